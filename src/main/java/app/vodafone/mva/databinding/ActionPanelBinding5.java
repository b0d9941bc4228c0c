/*
 * Holds typed references to the views of one inflated layout, including two nested bindings
 * (headerSection and toolbar), so a screen can use them without looking them up. The constructor
 * passes the root and local field count to ViewDataBinding, then stores each reference once in a
 * public final field. Two getters at the end return stored fields under other names. Binding work
 * itself, such as executeBindings, is left to a concrete subclass.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding5 extends ViewDataBinding {

    /**
     * A nested binding object, not a view; its own views are reached through its fields.
     */
    public final ListDetailBinding headerSection;
    public final Button buttonAction;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutMain;
    public final TextView labelHint;
    public final TextView labelPrimary;
    public final TextView labelSecondary;
    public final ToolbarBinding toolbar;
    public final View dividerView;

    public ActionPanelBinding5(Object obj, View root, int localFieldCount,
                               Button buttonAction,
                               ImageView imageView,
                               ListDetailBinding headerSection,
                               ConstraintLayout layoutMain,
                               View dividerView,
                               ToolbarBinding toolbar,
                               ConstraintLayout layoutFooter,
                               TextView labelPrimary,
                               TextView labelSecondary,
                               TextView labelHint,
                               View dividerView2) {
        super(obj, root, localFieldCount);
        this.headerSection = headerSection;
        this.buttonAction = buttonAction;
        this.layoutFooter = layoutFooter;
        this.layoutMain = layoutMain;
        this.labelHint = labelHint;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.toolbar = toolbar;
        this.dividerView = dividerView;
    }

    // The postpaid plan confirmation's parts, under the names the screen reads them by.
    public ConstraintLayout getLayMain() { return layoutMain; }
    /**
     * Returns the same object as the toolbar field, so a change made through either name reaches
     * one binding.
     */
    public ToolbarBinding getLayTopContent() { return toolbar; }
}
