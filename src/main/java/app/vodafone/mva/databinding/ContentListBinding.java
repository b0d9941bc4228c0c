/*
 * Abstract data-binding holder for a screen with a back button, a header image, several
 * ConstraintLayouts, seven labels and a RecyclerView. Two included layouts arrive as their own
 * binding objects, ToolbarBinding and CheckBoxListBinding, not as plain views, so their inner
 * views are reached through those objects. The three getters at the end return the same objects as
 * fields under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final CheckBoxListBinding includedLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final RecyclerView itemList;

    /**
     * Takes more views than it keeps: forwardButton, tag2 and the ConstraintLayout passed as
     * firstLayout are not stored. The three layout fields are filled in order from the
     * secondLayout, thirdLayout and contentLayout arguments, so firstLayout holds the view passed
     * as secondLayout.
     */
    public ContentListBinding(
            Object _bindingComponent, View _root, int _localFieldCount, Button backButton, ImageView headerImage,
            ImageView forwardButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            ConstraintLayout thirdLayout, CheckBoxListBinding includedLayout, View divider, ToolbarBinding toolbar,
            ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
            TextView labelSeven, View tag2, RecyclerView itemList) {

        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerImage = headerImage;
        this.firstLayout = secondLayout;
        this.secondLayout = thirdLayout;
        this.includedLayout = includedLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        this.thirdLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.itemList = itemList;

    }

    // The resubscribe review's parts, under the names the screen reads them by.
    public ToolbarBinding getLayTopContent() { return toolbar; }
    /**
     * Returns the includedLayout field itself, the nested binding of the included list, with no
     * copy or lookup.
     */
    public CheckBoxListBinding getLayPaymentCards() { return includedLayout; }
    /**
     * getLayMain returns firstLayout, which is the view that was passed to the constructor as
     * secondLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return firstLayout; }
}
