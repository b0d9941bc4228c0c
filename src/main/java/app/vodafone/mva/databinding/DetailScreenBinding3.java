/*
 * Holds final references to a detail layout's views: four included footer bindings, an included
 * toolbar, eighteen text views, two lists, a divider and three containers. A subclass resolves the
 * views and calls the constructor with them in order. The constructor copies them into fields,
 * renaming the footers and one container on the way. No binding work is done here.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class DetailScreenBinding3 extends ViewDataBinding {

    public final View viewDivider;
    /**
     * The footer fields are shifted by one against their parameter names: actionRowOne holds the
     * argument named actionRowTwo, and actionRowFour holds actionRowFive.
     */
    public final FooterBinding actionRowOne, actionRowThree, actionRowTwo, actionRowFour;
    public final ConstraintLayout layoutTop, layoutMiddle, layoutContent;
    public final RecyclerView recyclerTop, recyclerBottom;
    /**
     * Eighteen text views, each copied from the like-named argument.
     */
    public final TextView textItemOne, textItemTwo, textItemThree, textItemFour,
            textItemFive, textItemSix, textItemSeven, textItemEight,
            textItemNine, textItemTen, textItemEleven, textItemTwelve,
            textItemThirteen, textItemFourteen, textItemFifteen, textItemSixteen,
            textItemSeventeen, textItemEighteen;
    public final ToolbarBinding headerIncluded;

    /**
     * Arguments are positional, and several neighbours share a type (eighteen TextViews, four
     * FooterBindings). Swapping two of them compiles but wires the wrong view. variableCount is
     * passed to ViewDataBinding as its count of observed local fields.
     */
    public DetailScreenBinding3(Object component, View root, int variableCount,
                                   ImageView imageLeft, ConstraintLayout rowOneExtra, FooterBinding
                                           actionRowTwo, FooterBinding actionRowThree, ConstraintLayout
                                           layoutTop, ConstraintLayout layoutMiddle, View viewDivider,
                                   ConstraintLayout rowLeftTwo, ConstraintLayout rowRightTwo,
                                   FooterBinding actionRowFour,
                                   FooterBinding actionRowFive, ConstraintLayout rowLeftThree,
                                   ConstraintLayout rowRightThree, ToolbarBinding headerIncluded,
                                   ConstraintLayout layoutLeft, TextView textItemOne, TextView textItemTwo,
                                   TextView textItemThree, TextView textItemFour,
                                   TextView textItemFive, TextView textItemSix, TextView textItemSeven,
                                   TextView textItemEight, TextView textItemNine,
                                   TextView textItemTen, TextView textItemEleven, TextView textItemTwelve,
                                   TextView textItemThirteen, TextView textItemFourteen, TextView textItemFifteen,
                                   TextView textItemSixteen, TextView textItemSeventeen, TextView textItemEighteen,
                                   View viewDividerFirst, View viewDividerSecond, View viewDividerThird, View viewDividerFourth,
                                   RecyclerView recyclerTop, RecyclerView recyclerBottom) {
        super(component, root, variableCount);
        // Example: the FooterBinding argument named actionRowTwo lands in actionRowOne, and the
        // one named actionRowThree lands in actionRowTwo.
        this.actionRowOne = actionRowTwo;
        this.actionRowTwo = actionRowThree;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.viewDivider = viewDivider;
        this.actionRowThree = actionRowFour;
        this.actionRowFour = actionRowFive;
        // The included toolbar binding; its views are reached through it.
        this.headerIncluded = headerIncluded;
        // layoutContent takes the argument named layoutLeft.
        this.layoutContent = layoutLeft;
        this.textItemOne = textItemOne;
        this.textItemTwo = textItemTwo;
        this.textItemThree = textItemThree;
        this.textItemFour = textItemFour;
        this.textItemFive = textItemFive;
        this.textItemSix = textItemSix;
        this.textItemSeven = textItemSeven;
        this.textItemEight = textItemEight;
        this.textItemNine = textItemNine;
        this.textItemTen = textItemTen;
        this.textItemEleven = textItemEleven;
        this.textItemTwelve = textItemTwelve;
        this.textItemThirteen = textItemThirteen;
        this.textItemFourteen = textItemFourteen;
        this.textItemFifteen = textItemFifteen;
        this.textItemSixteen = textItemSixteen;
        this.textItemSeventeen = textItemSeventeen;
        this.textItemEighteen = textItemEighteen;
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
    }
}
