/*
 * Holds typed references for a screen with two buttons, a toolbar binding, two heading texts,
 * eight value texts and three lists. A subclass passes the views to the constructor, which
 * forwards the component, root and slot count to ViewDataBinding and then assigns each final field
 * once. The accessors at the end expose some fields under a second name; both names return the
 * same object, so a change through either shows on the one view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout rootLayout;
    public final ToolbarBinding headerInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * With eight value TextViews and three RecyclerViews in a row, an order slip compiles but
     * binds the wrong view; valueOne to valueEight and firstList to thirdList are named by
     * argument position only.
     */
    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button primaryButton, Button secondaryButton, CardView unusedCard,
                                  ConstraintLayout rootLayout, ToolbarBinding headerInclude,
                                  TextView titleText, TextView subtitleText, TextView valueOne,
                                  TextView valueTwo, TextView valueThree, TextView valueFour,
                                  TextView valueFive, TextView valueSix, TextView valueSeven,
                                  TextView valueEight, RecyclerView firstList,
                                  RecyclerView secondList, RecyclerView thirdList) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    // Views under their fragment_env_switch ids (constructor order is alphabetical by id: btnLogs,
    // btnSave, layLanguage, root, toolbar, lblAppInfo, lblInfo, lblInfoHeader, lblLogs,
    // lblReleaseDate, lblResourceVersion, lblSelectEnv, lblUrls, lblUrlsHelp, lblVersion, lists).
    public Button getBtnHide() { return primaryButton; }
    /**
     * Returns secondaryButton, so getBtnSave and that field are one view.
     */
    public Button getBtnSave() { return secondaryButton; }
    /**
     * Returns valueSeven, the ninth TextView argument once titleText and subtitleText are counted.
     */
    public TextView getLblUrlsHelp() { return valueSeven; }
    /** The help line at the foot of the screen (lblInfo). */
    public TextView getLblHelp() { return subtitleText; }
}
