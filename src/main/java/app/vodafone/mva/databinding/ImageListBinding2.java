/*
 * Keeps an image, its container, a title and a list, handed in by a subclass constructor, as
 * public final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {

    public final ImageView imgItem;
    public final ConstraintLayout layContainer;
    public final TextView lblTitle;
    public final RecyclerView rvItems;

    /**
     * Instantiates a new Image list binding 2.
     */
    public ImageListBinding2(final Object _bindingComponent,
                             final View _root,
                             final int _localFieldCount,
                             final ImageView _aImgItem,
                             final ConstraintLayout _aLayContainer,
                             final TextView _aLblTitle,
                             final RecyclerView _aRvItems) {
        // Each parameter has a different view type, so passing them in the wrong order fails to
        // compile instead of wiring the wrong view.
        super(_bindingComponent, _root, _localFieldCount);

        // initialize
        imgItem = _aImgItem;

        layContainer = _aLayContainer;

        lblTitle = _aLblTitle;

        rvItems = _aRvItems;
    }

}
