/*
 * Holds a card-based screen's views as public final fields: an action button, an icon, a nested
 * ToolbarBinding for an included header, a set of labels and three recycler lists. The constructor
 * stores them once from a subclass's arguments. Two getters exist: one returns the header binding,
 * and the other looks a container up by id each time it is called.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final View divider;
    /**
     * A binding for an included layout rather than a view; getLayTopContent() returns it.
     */
    public final ToolbarBinding headerState;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * Arguments are taken by position; the three CardView and three RecyclerView parameters each
     * share a type, so a swap still compiles.
     */
    public CardListBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView iconImage,
                           CardView cardOne, ConstraintLayout editArea, ConstraintLayout formCard,
                           CardView cardTwo, View divider, ToolbarBinding headerState, CardView cardThree,
                           ConstraintLayout footerLayout, TextView titleText, TextView subtitleText,
                           TextView detailText, RecyclerView firstList, RecyclerView secondList,
                           RecyclerView thirdList) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        // contentLayout is filled from the editArea parameter, so a caller wanting contentLayout
        // must pass that view in the editArea position.
        this.contentLayout = editArea;
        this.divider = divider;
        this.headerState = headerState;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return headerState; }
    /**
     * Searches the root's tree on every call rather than reading a field, and returns null when no
     * view has that id. The cast throws ClassCastException if the view found is not a
     * ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
}
