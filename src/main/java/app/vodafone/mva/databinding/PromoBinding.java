/*
 * Keeps an icon, two buttons, a root layout and four labels of a promo panel, handed in by a
 * subclass constructor, as public final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromoBinding extends ViewDataBinding {

    public final ImageView imgIcon;
    public final Button btnFirst;
    public final Button btnSecond;
    public final ConstraintLayout layoutRoot;
    public final TextView lblSubtitle;
    public final TextView lblDetail;
    public final TextView lblFooter;
    public final TextView lblTitle;

    /**
     * Instantiates a new Promo binding.
     */
    public PromoBinding(final Object _bindingComponent,
                        final View _root,
                        final int _localFieldCount,
                        final ImageView _aImgIcon,
                        final Button _aBtnFirst,
                        final Button _aBtnSecond,
                        final ImageView _aImgSecondary,
                        final ConstraintLayout _aLayoutRoot,
                        final TextView _aLblSubtitle,
                        final TextView _aLblDetail,
                        final TextView _aLblFooter,
                        final TextView _aLblTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        imgIcon = _aImgIcon;

        // The two Button arguments share a type: btnFirst takes the first and btnSecond the
        // second, so a swap compiles unnoticed.
        btnFirst = _aBtnFirst;

        btnSecond = _aBtnSecond;

        layoutRoot = _aLayoutRoot;

        // lblTitle comes from the last parameter, after subtitle, detail and footer, even though
        // it is assigned first here.
        lblTitle = _aLblTitle;

        lblSubtitle = _aLblSubtitle;

        lblDetail = _aLblDetail;

        lblFooter = _aLblFooter;
    }

}
