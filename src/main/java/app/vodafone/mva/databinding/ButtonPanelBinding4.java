/*
 * Holds the views of a panel as public final fields: two buttons, an icon, two nested bindings for
 * included layouts, several containers and labels, and a recycler list. A subclass passes every
 * view to the constructor, which stores them once. There are no getters and no binding logic, so
 * callers read the fields directly.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonPanelBinding4 extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final ImageView iconImage;
    /**
     * Holds a nested ListDetailBinding rather than a view; its views are reached through that
     * binding's own fields.
     */
    public final ListDetailBinding toolbar;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ConstraintLayout bodyLayout;
    /**
     * Also a nested binding, typed ToolbarBinding, for a second included layout.
     */
    public final ToolbarBinding headerState;
    public final ConstraintLayout footerLayout;
    public final TextView labelK;
    public final TextView labelL;
    public final TextView labelM;
    public final TextView labelN;
    public final TextView labelO;
    public final View separator;
    public final RecyclerView itemList;

    /**
     * Arguments are taken by position, and many share a type, so a wrong order still compiles but
     * wires the wrong views.
     */
    public ButtonPanelBinding4(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton,
                               ImageView iconImage, ImageView sideImage, ListDetailBinding toolbar,
                               ConstraintLayout contentLayout, View divider, ConstraintLayout bodyLayout, ToolbarBinding headerState,
                               ConstraintLayout footerLayout, TextView labelK, TextView labelL, TextView labelM,
                               TextView labelN, TextView labelO, TextView extraLabel, View spacer,
                               View separator, RecyclerView itemList) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.bodyLayout = bodyLayout;
        this.headerState = headerState;
        this.footerLayout = footerLayout;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.separator = separator;
        this.itemList = itemList;
    }
}
