/*
 * Holds the views of a selectable list row as public final fields: a title, a subtitle, a frame
 * container and a RadioButton. Static inflate methods create an instance from the item_tel_number
 * layout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {

    public static final int ZERO_VALUE = 0;

    public final TextView titleText;
    public final FrameLayout optionLayout;
    public final TextView subtitleText;
    /**
     * The RadioButton whose checked state the row shows.
     */
    public final RadioButton optionButton;

    public RadioOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, FrameLayout optionLayout,
                              TextView subtitleText, RadioButton optionButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.optionLayout = optionLayout;
        this.subtitleText = subtitleText;
        this.optionButton = optionButton;
    }

    /**
     * Passes the default component from DataBindingUtil.getDefaultComponent(), which is null
     * unless DataBindingUtil.setDefaultComponent() was called.
     */
    public static RadioOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RadioOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal() inflates the layout and returns its generated binding, typed by this
        // return type. The layout's binding must be a subclass of this class, or the unchecked
        // cast fails at this call. attachToRoot follows the LayoutInflater.inflate() rule.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_tel_number, root, attachToRoot, component);
    }
}
