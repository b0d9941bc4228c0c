package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar views, final and set once. ContentListBinding holds one of these as its toolbar field.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrowLeft;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgDP;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView lblToolbarTitle;

    /**
     * Three ImageViews lead. Passing them in a different order compiles but puts the wrong icon in
     * each field.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrowLeft,
                             ImageView imgSearch, ImageView imgDP, ConstraintLayout contentLayout,
                             TextView lblToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowLeft = imgArrowLeft;
        this.imgSearch = imgSearch;
        this.imgDP = imgDP;
        this.contentLayout = contentLayout;
        this.lblToolbarTitle = lblToolbarTitle;

    }
}
