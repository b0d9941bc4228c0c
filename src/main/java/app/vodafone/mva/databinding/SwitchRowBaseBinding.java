/*
 * Abstract base keeping an icon, a root layout, three text views and a switch, assigned once from
 * the views a subclass maps. The getters below expose four of these again under layout-id names,
 * returning the same objects as the fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBaseBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final SwitchCompat toggleSwitch;

    /**
     * Arguments are positional; six of the eight views become fields, and a subclass has to pass
     * them in this order.
     */
    public SwitchRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView iconView, ConstraintLayout selfBinding, TextView primaryText,
                                TextView secondaryText, TextView tertiaryText, View guideline1,
                                View guideline2, SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = selfBinding;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.toggleSwitch = toggleSwitch;
    }

    // The same views under the ids of layout_payment_autopay (alphabetical: layContent, lblAutoPaySwitch,
    // lblAutoPayText, lblAutoPayTitle).
    public ConstraintLayout getLayContent() { return rootLayout; }
    /**
     * Each getter returns the stored field, so the layout-id name and the field name reach the
     * same view; for example, getLblAutoPayText returns secondaryText.
     */
    public TextView getLblAutoPaySwitch() { return primaryText; }
    public TextView getLblAutoPayText() { return secondaryText; }
    public TextView getLblAutoPayTitle() { return tertiaryText; }
}
