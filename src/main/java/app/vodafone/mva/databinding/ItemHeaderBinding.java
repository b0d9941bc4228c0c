/*
 * Holds final references to a header layout's views: a button, an icon, three TextViews and an
 * included toolbar binding. A subclass passes these in once through the constructor. The root view
 * and localFieldCount go straight to ViewDataBinding, which sizes its observed-field tracking from
 * that count.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconImage;
    public final ToolbarBinding headerInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView icon, ToolbarBinding header, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = icon;
        this.headerInclude = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
