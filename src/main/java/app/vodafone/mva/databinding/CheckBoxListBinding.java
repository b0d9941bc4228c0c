/*
 * Holds typed references to a form's views: three checkboxes, two included bindings, three
 * ConstraintLayouts, five labels and a RecyclerView, all assigned once by the constructor. A
 * second set of getters returns the same objects under the payment card layout's id names, so
 * callers written against those names reach these fields directly. The pay-by-card radio button
 * has no field. Its getter calls findViewById on the root each time and returns null if no view
 * with that id is in the tree.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckBoxListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chbOption1;

  @NonNull
  public final CheckBox chbOption2;

  @NonNull
  public final CheckBox chbOption3;

  /**
   * This is a binding of an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final SwitchRowBaseBinding includeHeader;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final CardTextBinding includeOption;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblHint;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblCounter;

  @NonNull
  public final RecyclerView rvItems;

  public CheckBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chbOption1, CheckBox chbOption2, CheckBox chbOption3,
      SwitchRowBaseBinding includeHeader, ConstraintLayout layRoot, CardTextBinding includeOption,
      ConstraintLayout layTop, ConstraintLayout layBottom, TextView lblTitle, TextView lblSubtitle,
      TextView lblHint, TextView lblStatus, TextView lblCounter, RecyclerView rvItems) {
    // Initializes ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chbOption1 = chbOption1;
    this.chbOption2 = chbOption2;
    this.chbOption3 = chbOption3;
    this.includeHeader = includeHeader;
    this.layRoot = layRoot;
    this.includeOption = includeOption;
    this.layTop = layTop;
    this.layBottom = layBottom;
    this.lblTitle = lblTitle;
    this.lblSubtitle = lblSubtitle;
    this.lblHint = lblHint;
    this.lblStatus = lblStatus;
    this.lblCounter = lblCounter;
    this.rvItems = rvItems;
  }

  // The same views under the ids of layout_payment_cards (constructor order is alphabetical by id:
  // chbSaveCard, chbUseBalance, chbUseBalanceGray, layAutoPay (include), ..., layRegisterCard (include), ...,
  // layUseBalance, lblBalanceText, lblBalanceValue, lblPaymentMethod, lblRegisterCardMandatory, lblSaveCardInfo, rvCards).
  public CheckBox getChbSaveCard() { return chbOption1; }
  /**
   * Each alias returns the field itself, so a listener or state set through either name lands on
   * the same CheckBox.
   */
  public CheckBox getChbUseBalance() { return chbOption2; }
  public CheckBox getChbUseBalanceGray() { return chbOption3; }
  /**
   * Hands out the included row's binding object, not a view.
   */
  public SwitchRowBaseBinding getLayAutoPay() { return includeHeader; }
  public ConstraintLayout getLayContent() { return layRoot; }
  /**
   * Also a binding for an included layout, not a single view.
   */
  public CardTextBinding getLayRegisterCard() { return includeOption; }
  /**
   * layTop gets no alias, and only layBottom is exposed as the balance row container.
   */
  public ConstraintLayout getLayUseBalance() { return layBottom; }
  public TextView getLblBalanceText() { return lblTitle; }
  public TextView getLblBalanceValue() { return lblSubtitle; }
  public TextView getLblPaymentMethod() { return lblHint; }
  /**
   * The five labels map in field order onto the balance, payment method, mandatory and save-card
   * names.
   */
  public TextView getLblRegisterCardMandatory() { return lblStatus; }
  public TextView getLblSaveCardInfo() { return lblCounter; }
  /**
   * Same RecyclerView as rvItems, so an adapter set through either name serves one list.
   */
  public RecyclerView getRvCards() { return rvItems; }
  /** The pay-by-card option (layout_payment_cards' rbPaymentCard), preselected by the payment screen. */
  public android.widget.RadioButton getRbPaymentCard() { return getRoot().findViewById(om.vodafone.mva.R.id.rbPaymentCard); }
}
