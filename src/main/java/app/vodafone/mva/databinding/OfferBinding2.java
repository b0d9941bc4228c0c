/*
 * Keeps the views of an intro or offer panel, handed in by a subclass constructor, as public final
 * fields. Getters return six of them again under second names, so code using either naming reaches
 * the same view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OfferBinding2 extends ViewDataBinding {

    public final Button btnAction;
    public final ConstraintLayout layoutRoot;
    public final TextView lblSubtitle;
    public final TextView lblDetail;
    public final ImageView imgIcon;
    public final TextView lblTitle;

    /**
     * Instantiates a new Offer binding 2.
     */
    public OfferBinding2(final Object _bindingComponent,
                         final View _root,
                         final int _localFieldCount,
                         final ImageView _aImgIcon,
                         final Button _aBtnAction,
                         final ImageView _aImgSecondary,
                         final ConstraintLayout _aLayoutRoot,
                         final TextView _aLblSubtitle,
                         final TextView _aLblDetail,
                         final TextView _aLblFooter,
                         final TextView _aLblTitle) {
        // The TextView arguments come as subtitle, detail, footer and then title. Because they
        // share a type, a change in the subclass's order compiles but fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        imgIcon = _aImgIcon;

        btnAction = _aBtnAction;

        layoutRoot = _aLayoutRoot;

        lblTitle = _aLblTitle;

        lblSubtitle = _aLblSubtitle;

        lblDetail = _aLblDetail;
    }

    // Views under the names the my-account screens read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getIntroductionLayout() { return layoutRoot; }
    /**
     * getBackButton returns imgIcon, and getContinueButton returns btnAction.
     */
    public android.widget.ImageView getBackButton() { return imgIcon; }
    public android.widget.Button getContinueButton() { return btnAction; }
    public android.widget.TextView getTitleText() { return lblTitle; }
    /**
     * getDescriptionText returns lblDetail and getAvailableText returns lblSubtitle, so the two
     * texts below the title are easy to mix up.
     */
    public android.widget.TextView getDescriptionText() { return lblDetail; }
    public android.widget.TextView getAvailableText() { return lblSubtitle; }
}
