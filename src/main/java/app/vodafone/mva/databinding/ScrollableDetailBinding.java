/*
 * Holds the views of a scrolling detail screen as public final fields: two buttons, two images, a
 * nested loading binding, around twenty labels and five recycler lists, set once by the
 * constructor. Getters give them layout-id names, covering bill amount, dates, item label/value
 * pairs and download controls. The pairing does not follow field names; for example,
 * getLblAmount() returns titleLabel. Five getters search the root by id on every call instead of
 * reading a field.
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

public abstract class ScrollableDetailBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final ImageView iconImage;
    public final ImageView avatarImage;
    public final ConstraintLayout editArea;
    public final View divider;
    /**
     * A binding for an included layout rather than a view.
     */
    public final ToolbarBinding loadingState;
    public final ConstraintLayout mainLayout;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView priceLabel;
    public final TextView dateLabel;
    public final TextView nameLabel;
    public final TextView detailLabel;
    public final TextView statusLabel;
    public final TextView noteLabel;
    public final TextView linkLabel;
    public final TextView valueLabel;
    public final TextView helpLabel;
    public final TextView countLabel;
    public final TextView rateLabel;
    public final TextView footerLabel;
    public final TextView headingLabel;
    public final TextView captionLabel;
    public final TextView hintLabel;
    public final TextView actionLabel;
    public final TextView amountLabel;
    public final TextView errorLabel;
    public final TextView extraLabel;
    /**
     * The five lists are returned in field order by getRvItem1() to getRvItem5().
     */
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final RecyclerView tertiaryList;
    public final RecyclerView quaternaryList;
    public final RecyclerView quinaryList;

    /**
     * Arguments are taken by position. With long same-typed runs of TextView and RecyclerView
     * parameters, a misordered call compiles but wires the wrong views.
     */
    public ScrollableDetailBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, CardView cardView,
                                   ImageView sideImage, ImageView iconImage, ImageView avatarImage, ConstraintLayout detailLayout,
                                   ConstraintLayout editArea, ConstraintLayout footerLayout, NestedScrollView scrollView, View divider,
                                   ToolbarBinding loadingState, ConstraintLayout mainLayout, TextView titleLabel, TextView subtitleLabel,
                                   TextView priceLabel, TextView dateLabel, TextView nameLabel, TextView detailLabel,
                                   TextView statusLabel, TextView noteLabel, TextView linkLabel, TextView valueLabel,
                                   TextView helpLabel, TextView countLabel, TextView rateLabel, TextView footerLabel,
                                   TextView headingLabel, TextView captionLabel, TextView hintLabel, TextView actionLabel,
                                   TextView amountLabel, TextView errorLabel, TextView extraLabel, View spacerOne,
                                   View spacerTwo, View spacerThree, RecyclerView primaryList,
                                   RecyclerView secondaryList, RecyclerView tertiaryList, RecyclerView quaternaryList,
                                   RecyclerView quinaryList) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.editArea = editArea;
        this.divider = divider;
        this.loadingState = loadingState;
        this.mainLayout = mainLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.priceLabel = priceLabel;
        this.dateLabel = dateLabel;
        this.nameLabel = nameLabel;
        this.detailLabel = detailLabel;
        this.statusLabel = statusLabel;
        this.noteLabel = noteLabel;
        this.linkLabel = linkLabel;
        this.valueLabel = valueLabel;
        this.helpLabel = helpLabel;
        this.countLabel = countLabel;
        this.rateLabel = rateLabel;
        this.footerLabel = footerLabel;
        this.headingLabel = headingLabel;
        this.captionLabel = captionLabel;
        this.hintLabel = hintLabel;
        this.actionLabel = actionLabel;
        this.amountLabel = amountLabel;
        this.errorLabel = errorLabel;
        this.extraLabel = extraLabel;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
        this.quaternaryList = quaternaryList;
        this.quinaryList = quinaryList;
    }

    // Views under their layout ids, as the screens read them.
    public android.widget.Button getBtnPay() { return firstButton; }
    public android.widget.Button getBtnViewItemizedBill() { return secondButton; }
    public android.widget.ImageView getImgDownload() { return iconImage; }
    public android.widget.ImageView getImgHelp() { return avatarImage; }
    /**
     * The progress view is the plain View divider.
     */
    public android.view.View getLayProgress() { return divider; }
    /**
     * The download label is dateLabel; the due-on label is nameLabel, and the from-to label is
     * detailLabel.
     */
    public android.widget.TextView getLblDownload() { return dateLabel; }
    public android.widget.TextView getLblDueOn() { return nameLabel; }
    public android.widget.TextView getLblFromTo() { return detailLabel; }
    /**
     * The label for item 5 is headingLabel, and its value below is captionLabel.
     */
    public android.widget.TextView getLblItem5() { return headingLabel; }
    public android.widget.TextView getLblPaymentBreakdown() { return actionLabel; }
    /**
     * The show-more-or-less toggle label is amountLabel, and the VAT label is extraLabel.
     */
    public android.widget.TextView getLblShowMoreOrLess() { return amountLabel; }
    public android.widget.TextView getLblVatInfo() { return extraLabel; }
    public androidx.recyclerview.widget.RecyclerView getRvItem1() { return primaryList; }
    public androidx.recyclerview.widget.RecyclerView getRvItem2() { return secondaryList; }
    public androidx.recyclerview.widget.RecyclerView getRvItem3() { return tertiaryList; }
    public androidx.recyclerview.widget.RecyclerView getRvItem4() { return quaternaryList; }
    public androidx.recyclerview.widget.RecyclerView getRvItem5() { return quinaryList; }

    /**
     * Returns the editArea field, whereas getLayMainContent() searches by id.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return editArea; }
    /**
     * Runs findViewById on each call and returns null if the id is not in the root's tree; the
     * same holds for the card, bill-details, bill-image and scroll-view getters below.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMainContent() { return getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
    /**
     * The phone number label is errorLabel; the order number label is hintLabel, and the date
     * label is priceLabel.
     */
    public android.widget.TextView getLblTelNumber() { return errorLabel; }
    public android.widget.TextView getLblOrderNo() { return hintLabel; }
    public android.widget.TextView getLblDate() { return priceLabel; }
    public androidx.cardview.widget.CardView getCrdBill() { return getRoot().findViewById(om.vodafone.mva.R.id.crdBill); }
    public androidx.constraintlayout.widget.ConstraintLayout getLayBillDetails() { return getRoot().findViewById(om.vodafone.mva.R.id.layBillDetails); }
    /**
     * The amount is titleLabel and the currency is subtitleLabel.
     */
    public android.widget.TextView getLblAmount() { return titleLabel; }
    public android.widget.TextView getLblCurrency() { return subtitleLabel; }
    /**
     * Items 1 to 4 pair as label/value: statusLabel/noteLabel, linkLabel/valueLabel,
     * helpLabel/countLabel and rateLabel/footerLabel.
     */
    public android.widget.TextView getLblItem1() { return statusLabel; }
    public android.widget.TextView getLblItem1Value() { return noteLabel; }
    public android.widget.TextView getLblItem2() { return linkLabel; }
    public android.widget.TextView getLblItem2Value() { return valueLabel; }
    public android.widget.TextView getLblItem3() { return helpLabel; }
    public android.widget.TextView getLblItem3Value() { return countLabel; }
    public android.widget.TextView getLblItem4() { return rateLabel; }
    public android.widget.TextView getLblItem4Value() { return footerLabel; }
    public android.widget.TextView getLblItem5Value() { return captionLabel; }
    public android.widget.ImageView getImgBill() { return getRoot().findViewById(om.vodafone.mva.R.id.imgBill); }
    /**
     * The scroll container is found by id rather than stored as a field.
     */
    public androidx.core.widget.NestedScrollView getLayNestedScrollView() { return getRoot().findViewById(om.vodafone.mva.R.id.layNestedScrollView); }
}
