/*
 * Abstract data-binding holder for a card with sixteen text views separated by seven divider
 * views, all in public final fields. Unlike most holders here, these fields carry no @NonNull
 * annotation. The constructor passes the component, root and local field count to ViewDataBinding
 * and stores each view. DEFAULT_VALUE is a static constant set to 0.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBinding extends ViewDataBinding {
    /**
     * This is a blank final, so Java requires the single assignment in the static block before the
     * class finishes initializing.
     */
    public static final int DEFAULT_VALUE;

    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final TextView textSixteen;
    public final View divider;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    public final View dividerSeven;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The field contentLayout takes the argument named dividerOne. The argument named
     * contentLayout is not kept.
     */
    public DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CardView cardView, ConstraintLayout contentLayout, ConstraintLayout dividerOne,
                                TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
                                TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
                                TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve,
                                TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen,
                                View divider, View dividerTwo, View dividerThree, View dividerFour, View dividerFive,
                                View dividerSix, View dividerSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = dividerOne;
        // The texts are assigned one to one by name, from textOne through textSixteen, and then
        // the seven dividers follow in parameter order.
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.divider = divider;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;

    }
}
