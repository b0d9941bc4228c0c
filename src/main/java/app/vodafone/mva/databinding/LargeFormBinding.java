/*
 * Holds typed references to the views of the item_plan layout: a button, two cards, four
 * containers, two nested bindings, a RecyclerView, eleven text views and seven plain views. The
 * constructor hands the root to ViewDataBinding and then stores each reference once in a public
 * final field, and the static inflate overloads create the binding from item_plan. The getters at
 * the end return those same field objects under the names screens use, so a change made through a
 * getter or through a field reaches the same view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LargeFormBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final Button actionButton;
    public final CardView cardMain;
    public final CardView cardSecondary;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutBody;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutExtra;
    /**
     * Nested binding objects, not views; their views are reached through their own fields.
     */
    public final ListHeaderBinding cardSection;
    public final InputFormBinding5 footerSection;
    /**
     * Shows nothing until a layout manager and an adapter are set on it.
     */
    public final RecyclerView listItems;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * Plain View fields; the getters below hand several of them out under stroke, helper and
     * white-space names.
     */
    public final View dividerTop;
    public final View dividerMiddle;
    public final View viewBadge;
    public final View viewOverlay;
    public final View viewBackdrop;
    public final View viewAccent;
    public final View viewShadow;

    public LargeFormBinding(Object obj, View view, int localFieldCount,
                            Button actionButton,
                            CardView cardTop,
                            ImageView imageBadge,
                            ListHeaderBinding cardSection,
                            InputFormBinding5 footerSection,
                            CardView cardMain,
                            NestedScrollView scrollView,
                            ConstraintLayout layoutHeader,
                            ConstraintLayout layoutBody,
                            ConstraintLayout layoutFooter,
                            CardView cardSecondary,
                            ConstraintLayout layoutExtra,
                            TextView labelSeven,
                            TextView labelEight,
                            TextView labelNine,
                            TextView labelTen,
                            TextView labelEleven,
                            TextView labelOne,
                            TextView labelTwo,
                            TextView labelThree,
                            TextView labelFour,
                            TextView labelFive,
                            TextView labelSix,
                            View dividerSecondary,
                            View dividerExtra,
                            View dividerTop,
                            RecyclerView listItems,
                            View dividerMiddle,
                            View spacerView,
                            View viewOverlay,
                            View viewBackdrop,
                            View viewAccent,
                            View viewShadow,
                            View viewBadge) {
        // Must run first; the fields below are final, so each is assigned exactly once in this
        // constructor.
        super(obj, view, localFieldCount);
        this.actionButton = actionButton;
        this.cardSection = cardSection;
        this.footerSection = footerSection;
        this.cardMain = cardMain;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.cardSecondary = cardSecondary;
        this.layoutExtra = layoutExtra;
        this.labelOne = labelSeven;
        this.labelTwo = labelEight;
        this.labelThree = labelNine;
        this.labelFour = labelTen;
        this.labelFive = labelEleven;
        this.labelSix = labelOne;
        this.labelSeven = labelTwo;
        this.labelEight = labelThree;
        this.labelNine = labelFour;
        this.labelTen = labelFive;
        this.labelEleven = labelSix;
        this.dividerTop = dividerTop;
        this.listItems = listItems;
        this.dividerMiddle = dividerMiddle;
        this.viewBadge = viewBadge;
        this.viewOverlay = viewOverlay;
        this.viewBackdrop = viewBackdrop;
        this.viewAccent = viewAccent;
        this.viewShadow = viewShadow;
    }

    public static LargeFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LargeFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result is cast to this type, so item_plan's generated binding must extend
        // LargeFormBinding; with attachToRoot true the new view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_plan, root, attachToRoot, component);
    }

    // Views under the names the manage-plan and plan-list screens read them by.
    public Button getBtnContinue() { return actionButton; }
    /**
     * Each getter returns a stored field, so calls cost nothing and never search the view tree.
     */
    public TextView getLblPromoText() { return labelSeven; }
    public View getVWhiteSpace() { return viewShadow; }
    public TextView getLblRecommendedManagePlan() { return labelNine; }
    public View getVStrokeRecommendedManagePlan() { return viewBackdrop; }
    /**
     * The plain and Ar variants come from two different fields, so they are separate views that
     * can be shown or hidden independently.
     */
    public View getVStrokeRecommendedManagePlanAr() { return viewAccent; }
    public TextView getLblRecommended() { return labelEight; }
    public View getVStrokeRecommended() { return viewBadge; }
    public View getVStrokeRecommendedAr() { return viewOverlay; }
    /**
     * Returns dividerMiddle, a plain View, under the helper name.
     */
    public View getVHelper() { return dividerMiddle; }
    public TextView getLblShowHideMoreDetails() { return labelTen; }
    public TextView getLblShowMore() { return labelEleven; }
    /**
     * Returns the nested binding itself, not a view.
     */
    public ListHeaderBinding getLayAddonsIncluded() { return cardSection; }
    /**
     * Both flag getters return CardViews: cardMain here, cardSecondary on the next line.
     */
    public CardView getLayDiccountFlag() { return cardMain; }
    public CardView getLayPrepaidFlag() { return cardSecondary; }
    /**
     * Returns the nested footer binding, typed InputFormBinding5.
     */
    public InputFormBinding5 getLayContracts() { return footerSection; }
    /**
     * Returns listItems, the same RecyclerView the public field exposes.
     */
    public RecyclerView getRvPlanFeatures() { return listItems; }
}
