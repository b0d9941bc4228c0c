/*
 * Holds a welcome item's two images, container and two labels as public final fields, set once by
 * the constructor. Static inflate methods create an instance from the item_welcome layout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public static final int ZERO_VALUE = 0;

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Both images and both labels are assigned by position, so swapping a same-typed pair still
     * compiles.
     */
    public TwoImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage,
                           ConstraintLayout mainLayout, TextView titleText, TextView valueText) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static TwoImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent()
        // was called.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TwoImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout's generated binding must extend this class, or the unchecked cast fails here.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_welcome, root, attachToRoot, component);
    }
}
