/*
 * Keeps the root layout and two text views of a header, handed in by a subclass constructor, as
 * public final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final TextView lblSubtitle;
    public final TextView lblTitle;

    /**
     * Instantiates a new Header binding.
     */
    public HeaderBinding(final Object _bindingComponent,
                         final View _root,
                         final int _localFieldCount,
                         final ConstraintLayout _aLayoutRoot,
                         final ImageView _aImgLogo,
                         final TextView _aLblTitle,
                         final TextView _aLblSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        layoutRoot = _aLayoutRoot;

        // The two TextView arguments share a type, so the compiler cannot catch a swap: lblTitle
        // takes the first and lblSubtitle the second.
        lblTitle = _aLblTitle;

        lblSubtitle = _aLblSubtitle;
    }

}
