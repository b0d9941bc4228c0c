package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Typed references to one layout's root and three labels, fixed by the constructor.
 */
public abstract class AnimationBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final TextView lblFooter;
    public final TextView lblSubtitle;
    public final TextView lblTitle;

    /**
     * Instantiates a new Animation binding.
     */
    public AnimationBinding(final Object _bindingComponent,
                            final View _root,
                            final int _localFieldCount,
                            final LottieAnimationView _aImgLottie,
                            final ConstraintLayout _aLayoutRoot,
                            final TextView _aLblTitle,
                            final TextView _aLblSubtitle,
                            final TextView _aLblFooter) {
        // The three TextView arguments arrive as title, subtitle, footer; position is all that
        // separates them.
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        layoutRoot = _aLayoutRoot;

        lblTitle = _aLblTitle;

        lblSubtitle = _aLblSubtitle;

        lblFooter = _aLblFooter;
    }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayProcessingContent() { return layoutRoot; }

    // The processing panel's texts, under the names the top-up screens read them by.
    public android.widget.TextView getLblHeadline() { return lblSubtitle; }
    public android.widget.TextView getLblDescription() { return lblFooter; }

    // Views under the names the my-account screens read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getProcessingContent() { return layoutRoot; }
    public android.widget.TextView getProcessingHeadline() { return lblSubtitle; }
}
