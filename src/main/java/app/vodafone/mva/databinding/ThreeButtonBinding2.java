/*
 * Holds a three-section item's views as public final fields: an action button, two images, three
 * containers and three labels, set once by the constructor. Static inflate methods create an
 * instance from the item_eio_detailed layout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding2 extends ViewDataBinding {

    public static final int ZERO_VALUE = 0;

    public final Button actionButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    /**
     * The three containers are left, center and right in parameter order.
     */
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout centerLayout;
    public final ConstraintLayout rightLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Arguments are taken by position; the containers and labels come in same-typed triples, so a
     * misordered call still compiles.
     */
    public ThreeButtonBinding2(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView leftImage,
                               ImageView rightImage, ConstraintLayout leftLayout, ConstraintLayout centerLayout,
                               ConstraintLayout rightLayout, TextView firstText, TextView secondText,
                               TextView thirdText) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ThreeButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ThreeButtonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal() returns the layout's generated binding cast to this type; a layout
        // whose binding is not a subclass fails at this cast.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_eio_detailed, root, attachToRoot, component);
    }
}
