/*
 * Holds an icon, a container and a title/value label pair as public final fields, set once by the
 * constructor. Static inflate methods create an instance from the item_plan_addon_detailed layout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public static final int ZERO_VALUE = 0;

    public final ImageView iconImage;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The two TextViews are assigned by position, so swapping them compiles but exchanges the
     * title and the value.
     */
    public TextPairBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ConstraintLayout mainLayout,
                            TextView titleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Passes the default component, which is null unless DataBindingUtil.setDefaultComponent() was
     * called.
     */
    public static TextPairBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextPairBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout's generated binding must extend this class, or the unchecked cast from
        // inflateInternal() fails here.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_plan_addon_detailed, root, attachToRoot, component);
    }
}
