/*
 * Holds final references to a grouped list item's views: a title, an action button, an icon, a
 * divider, two ConstraintLayouts, four nested service-card bindings and an included toolbar
 * binding. A subclass passes all of them once through the constructor. The constructor forwards
 * root and localFieldCount to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemGroupBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final ServiceCardBinding firstItem;
    public final ServiceCardBinding fourthItem;
    public final ConstraintLayout contentLayout;
    public final ToolbarBinding footerInclude;
    public final ServiceCardBinding secondItem;
    public final View dividerView;
    public final TextView titleText;
    public final ServiceCardBinding thirdItem;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must
     * follow this signature and not the field list.
     */
    public ListItemGroupBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView icon, ConstraintLayout header, ConstraintLayout headerLayout, ServiceCardBinding firstItem, View divider, ServiceCardBinding secondItem, ServiceCardBinding thirdItem, ServiceCardBinding fourthItem, ToolbarBinding footerInclude, ConstraintLayout contentLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = icon;
        // The rootLayout field is filled from the parameter named header.
        this.rootLayout = header;
        this.firstItem = firstItem;
        this.dividerView = divider;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.footerInclude = footerInclude;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
