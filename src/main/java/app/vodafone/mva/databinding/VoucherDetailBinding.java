/*
 * Holds final references to a detail screen's views, passed in once by a subclass through the
 * constructor. They include an action button, icons, a card, layouts, many TextViews, a
 * RecyclerView and an included toolbar binding. The getters below return these fields under other
 * names. One getter instead looks a layout up from the root view on each call.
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

public abstract class VoucherDetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageView iconImage;
    public final ImageView secondIcon;
    public final TextView valueText;
    public final CardView summaryCard;
    public final TextView labelText;
    public final ImageView arrowImage;
    public final TextView hintText;
    public final TextView noteText;
    public final ImageView statusImage;
    public final ConstraintLayout headerLayout;
    public final View dividerView;
    public final ToolbarBinding footerInclude;
    public final TextView footerText;
    public final RecyclerView itemsList;
    public final TextView amountText;
    public final TextView infoText;
    public final TextView descriptionText;
    public final ConstraintLayout contentLayout;
    public final TextView statusText;
    public final TextView balanceText;
    public final TextView typeText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView dateText;

    /**
     * Several fields are filled from parameters with other names: valueText from moreText,
     * labelText from dataSMBBText, hintText from validitySMBBText, noteText from coperHintCMBB,
     * footerText from destinationText and summaryCard from status.
     */
    public VoucherDetailBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView icon, ImageView secondIcon, CardView status, CardView state, ImageView arrowImage, ImageView cancelImage, ImageView payImage, ImageView statusImage, ConstraintLayout headerLayout, ConstraintLayout awbLayout, View divider, ToolbarBinding footerInclude, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView amountText, TextView dateText, TextView statusText, TextView typeText, TextView descriptionText, TextView infoText, TextView balanceText, TextView moreText, TextView dataSMBBText, TextView validitySMBBText, TextView coperHintCMBB, TextView destinationText, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, RecyclerView itemsList) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = icon;
        this.secondIcon = secondIcon;
        this.summaryCard = status;
        this.arrowImage = arrowImage;
        this.statusImage = statusImage;
        this.headerLayout = headerLayout;
        this.dividerView = divider;
        this.footerInclude = footerInclude;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.balanceText = balanceText;
        this.valueText = moreText;
        this.labelText = dataSMBBText;
        this.hintText = validitySMBBText;
        this.noteText = coperHintCMBB;
        this.footerText = destinationText;
        this.itemsList = itemsList;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return footerInclude; }
    /**
     * getBtnEditNickname returns secondIcon, and getBtnEditEmail below returns iconImage; both are
     * ImageViews set in the constructor.
     */
    public android.widget.ImageView getBtnEditNickname() { return secondIcon; }
    public android.widget.ImageView getBtnEditEmail() { return iconImage; }
    /**
     * Returns the card stored from the parameter named status.
     */
    public androidx.cardview.widget.CardView getBtnIdCard() { return summaryCard; }
    /**
     * These four getters return TextViews whose names differ from their fields: dateText,
     * typeText, infoText and balanceText, in that order.
     */
    public android.widget.TextView getLblHeaderNumber() { return dateText; }
    public android.widget.TextView getLblHolderName() { return typeText; }
    public android.widget.TextView getLblIdCardNumber() { return infoText; }
    public android.widget.TextView getLblIdCardName() { return balanceText; }
    /**
     * Unlike the other getters, this one keeps no field and searches the root's view tree by id on
     * every call. It returns null when no view has the id layMainContent, and the cast fails if
     * the view found is not a ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
}
