/*
 * Holds the views of a detail layout as final fields that a subclass fills through the
 * constructor. These are a button, images, an inner SwitchRowBaseBinding, a CheckBoxListBinding, a
 * ToolbarBinding, several layouts, eighteen text labels and a list. Screens reach the toolbar, the
 * checkbox-list binding, the switch-row binding and the content layout through getters with other
 * names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiViewBinding extends ViewDataBinding  {

    public final Button btnPrimary;
    public final ImageView imgPrimary;
    public final ImageView imgSecondary;
    /**
     * Typed as SwitchRowBaseBinding; getLayAutoPay() returns it.
     */
    public final SwitchRowBaseBinding innerBinding;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    /**
     * The CheckBoxListBinding that getLayPaymentCards() returns.
     */
    public final CheckBoxListBinding headerBinding;
    public final View dividerView;
    public final ToolbarBinding toolbarBinding;
    public final ConstraintLayout contentLayout;
    public final TextView labelTitle;
    public final TextView labelDate;
    public final TextView labelAmount;
    public final TextView labelStatus;
    public final TextView labelPrice;
    public final TextView labelOrder;
    public final TextView labelChannel;
    public final TextView labelDetail1;
    public final TextView labelDetail2;
    public final TextView labelDetail3;
    public final TextView labelDetail4;
    public final TextView labelDetail5;
    public final TextView labelDetail6;
    public final TextView labelDetail7;
    public final TextView labelDetail8;
    public final TextView labelDetail9;
    public final TextView labelDetail10;
    public final TextView labelDetail11;
    public final RecyclerView recyclerView;

    /**
     * The first three arguments go to ViewDataBinding, with index as its local observable field
     * count. Each field is final and set only here, so a subclass must pass every view in this
     * exact parameter order. Swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    public MultiViewBinding(Object bindingComponent, View parent, int index, Button btnPrimary, ImageView imgPrimary, ImageView secondaryImgTop, ImageView middleImg, ImageView secondaryImgBottom, ImageView lastImg, SwitchRowBaseBinding innerBinding, ConstraintLayout layoutTop, ConstraintLayout secondaryLayoutTop, ConstraintLayout secondaryLayoutBottom, ConstraintLayout layoutBottom, CheckBoxListBinding headerBinding, View dividerView, ToolbarBinding toolbarBinding, ConstraintLayout contentLayout, TextView labelTitle, TextView labelDate, TextView labelAmount, TextView labelStatus, TextView labelPrice, TextView labelOrder, TextView labelChannel, TextView labelDetail1, TextView labelDetail2, TextView labelDetail3, TextView labelDetail4, TextView labelDetail5, TextView labelDetail6, TextView labelDetail7, TextView labelDetail8, TextView labelDetail9, TextView labelDetail10, TextView labelDetail11, View labelDetail12, View middleDivider, View labelDetail13, RecyclerView recyclerView) {
        super(bindingComponent, parent, index);
        this.btnPrimary = btnPrimary;
        this.imgPrimary = imgPrimary;
        this.imgSecondary = secondaryImgBottom;
        this.innerBinding = innerBinding;
        this.layoutTop = secondaryLayoutBottom;
        this.layoutBottom = layoutBottom;
        this.headerBinding = headerBinding;
        this.dividerView = dividerView;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.labelTitle = labelTitle;
        this.labelDate = labelDate;
        this.labelAmount = labelAmount;
        this.labelStatus = labelStatus;
        this.labelPrice = labelPrice;
        this.labelOrder = labelOrder;
        this.labelChannel = labelChannel;
        this.labelDetail1 = labelDetail1;
        this.labelDetail2 = labelDetail2;
        this.labelDetail3 = labelDetail3;
        this.labelDetail4 = labelDetail4;
        this.labelDetail5 = labelDetail5;
        this.labelDetail6 = labelDetail6;
        this.labelDetail7 = labelDetail7;
        this.labelDetail8 = labelDetail8;
        this.labelDetail9 = labelDetail9;
        this.labelDetail10 = labelDetail10;
        this.labelDetail11 = labelDetail11;
        this.recyclerView = recyclerView;
    }

    // The plan change review's parts, under the names the screen reads them by.
    public ToolbarBinding getLayTopContent() { return toolbarBinding; }
    /**
     * Payment cards come from the headerBinding field, and auto pay from the innerBinding field.
     */
    public CheckBoxListBinding getLayPaymentCards() { return headerBinding; }
    public SwitchRowBaseBinding getLayAutoPay() { return innerBinding; }
    /**
     * Gives contentLayout, the layout passed right after toolbarBinding.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return contentLayout; }
}
