/*
 * Abstract binding for the item_chat layout, created through its static inflate methods. The
 * constructor stores three icons, a card, two layouts and four text views under role-based field
 * names. Argument names and field names differ, so the field each view lands in follows from its
 * position in the call, not from matching names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding2 extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final CardView summaryCard;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView noteText;

  public SummaryCardBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView headerIcon,
      ImageView imgIcon,
      ImageView imgPayBillWarning,
      CardView layPaperBillStatement,
      ConstraintLayout layPayBillExpiryData,
      ConstraintLayout layPaymentAmount,
      TextView lblPaymentAmount,
      TextView lblPaymentAmountOmr,
      TextView lblPaymentAmountValue,
      TextView lblPaymentBillDate,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = headerIcon;
    this.secondIcon = imgIcon;
    this.thirdIcon = imgPayBillWarning;
    // The card argument becomes summaryCard, and the two layouts that follow become headerLayout
    // and bodyLayout.
    this.summaryCard = layPaperBillStatement;
    this.headerLayout = layPayBillExpiryData;
    this.bodyLayout = layPaymentAmount;
    this.titleText = lblPaymentAmount;
    // lblPaymentAmountOmr is subtitleText and lblPaymentAmountValue is amountText.
    this.subtitleText = lblPaymentAmountOmr;
    this.amountText = lblPaymentAmountValue;
    this.noteText = lblPaymentBillDate;
  }

  public static SummaryCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SummaryCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource named here is item_chat; the binding the runtime creates for it is
    // returned typed as this class.
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_chat, root, attachToRoot, component);
  }
}
