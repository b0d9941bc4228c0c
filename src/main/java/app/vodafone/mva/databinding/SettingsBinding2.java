/*
 * Holds the views of a payment cards section as final fields: three check boxes, six row layouts,
 * eight labels, a cards RecyclerView, a switch and two images. Two sets of getters return the same
 * objects under other names, so a getter and its field always reach the same view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBinding2 extends ViewDataBinding {

  public final ImageView iconImage;
  public final CheckBox checkOne;
  public final CheckBox checkTwo;
  public final CheckBox checkThree;
  public final ImageView arrowImage;
  public final ConstraintLayout rowOne;
  public final ConstraintLayout rowTwo;
  public final ConstraintLayout rowThree;
  public final ConstraintLayout rowFour;
  public final ConstraintLayout rowFive;
  public final ConstraintLayout rowSix;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;
  public final TextView labelSeven;
  public final TextView labelEight;
  public final RecyclerView itemList;
  public final SwitchCompat toggleSwitch;

  /**
   * Twenty-three views arrive in a fixed order. The check boxes, row layouts and labels come in
   * runs of one type, so a swap within a run compiles but binds labelTwo, for example, to the view
   * meant for labelThree.
   */
  public SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CheckBox checkOne, CheckBox checkTwo, CheckBox checkThree,
      ImageView arrowImage, ConstraintLayout rowOne, ConstraintLayout rowTwo,
      ConstraintLayout rowThree, ConstraintLayout rowFour, ConstraintLayout rowFive,
      ConstraintLayout rowSix, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, View separatorOne, View separatorTwo, RecyclerView itemList,
      SwitchCompat toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.arrowImage = arrowImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.itemList = itemList;
    this.toggleSwitch = toggleSwitch;
  }

    // The payment cards section's views, under the names the top-up form reads them by.
    public android.widget.CheckBox getCbSaveCard() { return checkOne; }
    /**
     * Returns the root view itself rather than a stored field, so the result is whatever view this
     * binding was built on.
     */
    public android.view.View getLayContent() { return getRoot(); }
    /**
     * getCbSaveCard and getChbSaveCard both return checkOne; this getter pairs rowSix with the
     * layUseCard id, which comes last in the alphabetical run of layouts.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayUseCard() { return rowSix; }

    // The same views under their layout ids, for PaymentUtils (constructor order is alphabetical by id:
    // chbSaveCard, chbUseBalance, chbUseBalanceGray; layAutoPay ... layUseCard; lblAutoPaySwitch ... lblSaveCardInfo).
    public android.widget.CheckBox getChbSaveCard() { return checkOne; }
    public android.widget.CheckBox getChbUseBalance() { return checkTwo; }
    public android.widget.CheckBox getChbUseBalanceGray() { return checkThree; }
    /**
     * By that ordering, layAutoPay, layCards, laySelectedCard and layUseBalance sort in this
     * sequence, which is why they take rowOne through rowFour.
     */
    public ConstraintLayout getLayAutoPay() { return rowOne; }
    public ConstraintLayout getLayCards() { return rowTwo; }
    public ConstraintLayout getLaySelectedCard() { return rowThree; }
    public ConstraintLayout getLayUseBalance() { return rowFour; }
    /**
     * lblAutoPaySwitch, lblAutoPayText and lblAutoPayTitle sort in that order because S comes
     * before T and "Te" comes before "Ti", so Switch is labelOne and Title is labelThree.
     */
    public TextView getLblAutoPaySwitch() { return labelOne; }
    public TextView getLblAutoPayText() { return labelTwo; }
    public TextView getLblAutoPayTitle() { return labelThree; }
    public TextView getLblBalanceText() { return labelFour; }
    public TextView getLblBalanceValue() { return labelFive; }
    public TextView getLblEnding() { return labelSix; }
    public TextView getLblPaymentMethod() { return labelSeven; }
    public TextView getLblSaveCardInfo() { return labelEight; }
    public RecyclerView getRvCards() { return itemList; }
}
