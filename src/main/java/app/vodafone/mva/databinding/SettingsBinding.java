/*
 * Holds typed references for a screen with an action button, an icon, a root layout, eight text
 * views, a progress bar and a switch, plus accessors that expose them under the ids screens use.
 * Most accessors return a stored field; getCrdBill, getLayBillDetails, getImgBill and getImgInfo
 * instead search the root view's tree by id on every call. A subclass supplies the views to the
 * constructor, which forwards the component, root and slot count to ViewDataBinding first.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView detailOne;
    public final TextView detailTwo;
    public final TextView detailThree;
    public final TextView detailFour;
    public final TextView detailFive;
    public final ProgressBar loadingBar;
    public final SwitchCompat toggleSwitch;

    /**
     * Order matters: eight TextViews sit next to each other, and the accessors below depend on
     * which argument landed in which field, e.g. getLblAmount returns subtitleText, the second
     * TextView argument.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount,
                              Button actionButton, CardView unusedCard, ImageView profileImage,
                              ImageView profileIcon, ImageView iconImage, ConstraintLayout iconLayout,
                              ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
                              TextView valueText, TextView detailOne, TextView detailTwo,
                              TextView detailThree, TextView detailFour, TextView detailFive,
                              ProgressBar loadingBar, SwitchCompat toggleSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.loadingBar = loadingBar;
        this.toggleSwitch = toggleSwitch;
    }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return rootLayout; }
    /**
     * findViewById walks the root view's tree on each call and returns null when no descendant has
     * the crdBill id.
     */
    public androidx.cardview.widget.CardView getCrdBill() { return getRoot().findViewById(om.vodafone.mva.R.id.crdBill); }
    /**
     * findViewById is generic, so the declared return type fixes the view type; a view of another
     * class under this id fails with ClassCastException where the result is used.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayBillDetails() { return getRoot().findViewById(om.vodafone.mva.R.id.layBillDetails); }
    public android.widget.ImageView getImgBill() { return getRoot().findViewById(om.vodafone.mva.R.id.imgBill); }
    /**
     * detailFive is the last of the eight TextView arguments.
     */
    public android.widget.TextView getLblTotalOutstanding() { return detailFive; }
    public android.widget.TextView getLblAutopayment() { return valueText; }
    public androidx.appcompat.widget.SwitchCompat getSwAutoPay() { return toggleSwitch; }
    /**
     * Same view as getSwAutoPay: both return toggleSwitch, so a checked-change listener set
     * through one replaces a listener set through the other.
     */
    public androidx.appcompat.widget.SwitchCompat getSwitchAutopayment() { return toggleSwitch; }
    /**
     * detailOne is the fourth TextView argument, after titleText, subtitleText and valueText.
     */
    public android.widget.TextView getLblAutopaymentValue() { return detailOne; }
    public android.widget.TextView getLblAmount() { return subtitleText; }
    public android.widget.TextView getLblCurrency() { return detailTwo; }
    public android.widget.TextView getLblDueDate() { return detailThree; }
    public android.widget.Button getBtnPay() { return actionButton; }
    /**
     * Looked up by id on each call, unlike getImgMonths, which returns the stored iconImage.
     */
    public android.widget.ImageView getImgInfo() { return getRoot().findViewById(om.vodafone.mva.R.id.imgInfo); }
    public android.widget.TextView getLblAccountCreditLimit() { return titleText; }
    public android.widget.ImageView getImgMonths() { return iconImage; }
    public android.widget.TextView getLblMonths() { return detailFour; }
    public android.widget.ProgressBar getPbProgressSpend() { return loadingBar; }

    /**
     * Same object as getPbProgressSpend and the loadingBar field.
     */
    public android.widget.ProgressBar getProgressBar() { return loadingBar; }
}
