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

}
