/*
 * Holds the views of a layout as final fields for subclasses to fill: three buttons, an inner
 * LabelBinding, a ToolbarBinding, three layouts, three text views and a list. Its getters expose
 * some of these under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutBinding extends ViewDataBinding  {

    public final Button btnPrimary;
    public final Button btnSecondary;
    public final Button btnTertiary;
    public final LabelBinding innerBinding;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final ToolbarBinding toolbarBinding;
    public final ConstraintLayout bottomLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;

    /**
     * The first three arguments go to ViewDataBinding, with index as its local observable field
     * count. Every other argument is stored once and never changed: b1 becomes btnPrimary, b2
     * becomes btnSecondary and firstSecondary becomes btnTertiary.
     */
    public BaseLayoutBinding(Object bindingComponent, View parent, int index, Button b1, Button b2, Button firstSecondary, LabelBinding innerBinding, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View dividerView, ToolbarBinding toolbarBinding, ConstraintLayout bottomLayout, TextView titleText, TextView descriptionText, TextView subtitleText, RecyclerView recyclerView) {
        super(bindingComponent, parent, index);
        this.btnPrimary = b1;
        this.btnSecondary = b2;
        this.btnTertiary = firstSecondary;
        this.innerBinding = innerBinding;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.toolbarBinding = toolbarBinding;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return toolbarBinding; }
    /**
     * Confirm is the third button, the one passed as firstSecondary; cancel is the second one,
     * passed as b2.
     */
    public android.widget.Button getBtnConfirm() { return btnTertiary; }
    public android.widget.Button getBtnCancel() { return btnSecondary; }
    /**
     * Returns contentLayout, not rootLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return contentLayout; }
}
