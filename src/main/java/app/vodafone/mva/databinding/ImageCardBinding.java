/*
 * Abstract data-binding holder for a card with two images, two ConstraintLayouts, three text views
 * and a divider, each stored in the field of the same name. The fields carry no @NonNull
 * annotation. DEFAULT_VALUE is a static constant fixed at 0.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every view argument is kept, and none is dropped or redirected, so the fields match the
     * parameters one to one.
     */
    public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView firstImage, ImageView secondImage, ConstraintLayout firstLayout,
                               ConstraintLayout secondLayout, TextView firstText, TextView secondText,
                               TextView thirdText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }
}
