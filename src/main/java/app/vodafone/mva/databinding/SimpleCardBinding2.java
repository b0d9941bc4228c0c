/*
 * Holds typed references for a card screen: a button, an icon, content and footer layouts, a
 * divider, a toolbar binding and three text views. The constructor forwards the component, root
 * and slot count to ViewDataBinding and assigns each final field once. getLayMain is not backed by
 * a field: it searches the root view for layMainContent on every call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding2 extends ViewDataBinding {

    public final Button primaryButton;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final ToolbarBinding headerInclude;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Arguments are positional: of the three ConstraintLayout arguments, footerLayout is the one
     * after headerInclude, and a swap still compiles.
     */
    public SimpleCardBinding2(Object bindingComponent, View root, int localFieldCount,
                                 Button primaryButton, ImageView iconImage, ConstraintLayout contentLayout,
                                 ConstraintLayout unusedFooterLayout, View dividerView,
                                 ToolbarBinding headerInclude, ConstraintLayout footerLayout,
                                 TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.headerInclude = headerInclude;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return headerInclude; }
    /**
     * Returns null when no view in the root's tree has the layMainContent id, and fails with
     * ClassCastException if that view is not a ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
}
