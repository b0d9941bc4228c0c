/*
 * Holds a selectable row's icon, root ConstraintLayout, label, divider and RadioButton, each
 * stored once after ViewDataBinding receives the component, root and slot count.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public static final int STATE_NONE = 0;

    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView labelText;
    public final View dividerView;
    public final RadioButton radioButton;

    /**
     * Positional: a subclass must pass icon, layout, label, divider and radio button in exactly
     * this order for each field to get the right view.
     */
    public RadioItemBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView iconImage, ConstraintLayout rootLayout, TextView labelText,
                               View dividerView, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.radioButton = radioButton;
    }
}
