/*
 * Abstract data-binding holder for a result box made of an icon, an indicator view and a title.
 * The four getters return these views under the names a screen reads them by.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textOne;

    /**
     * contentLayout takes the headerLayout argument, and the other three views are stored under
     * their own names.
     */
    public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                               View divider, ConstraintLayout headerLayout, TextView textOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.divider = divider;
        this.contentLayout = headerLayout;
        this.textOne = textOne;

    }

    // The verification result box (primary_info_layout) under the names the KYC screen reads.
    public ConstraintLayout getLayContent() { return contentLayout; }
    /**
     * The indicator getter returns the plain View stored as divider.
     */
    public View getViewIndicator() { return divider; }
    public ImageView getImgIcon() { return image; }
    public TextView getLblTitle() { return textOne; }
}
