/*
 * Holds the views of a list screen: a submit button, logo and icon images, a nested toolbar
 * include binding, the root container, four text labels and the RecyclerView that shows the items.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final Button submitButton;
    public final ImageView logoImage;
    public final ImageView iconImage;
    /**
     * This is a whole ToolbarBinding rather than a view, so the toolbar's own views are reached
     * through it.
     */
    public final ToolbarBinding headerInclude;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final TextView footerText;
    public final RecyclerView itemList;
    /**
     * Every argument is stored in the field of the same name. No view is dropped or renamed.
     */
    public ListScreenBinding2(Object bindingComponent, View root, int localFieldCount,
                                 Button submitButton, ImageView logoImage, ImageView iconImage, ToolbarBinding headerInclude,
                                 ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView emptyText,
                                 TextView footerText, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.headerInclude = headerInclude;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.itemList = itemList;
    }
}
