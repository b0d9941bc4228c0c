/*
 * Holds the views of a result layout: two buttons, an icon, a root layout and seven text views,
 * each set once by the constructor. The getters return the same objects under the top-up settings
 * names. Generic fields such as valueOne map to specific labels and values. Nothing here binds
 * data.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {
   @NonNull
   public final Button primaryButton;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final Button secondaryButton;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView valueOne;

   @NonNull
   public final TextView valueTwo;

   @NonNull
   public final TextView valueThree;

   @NonNull
   public final TextView valueFour;

   @NonNull
   public final TextView valueFive;

   /**
    * Two arguments are Button and seven are TextView, so a misordered argument within either group
    * still compiles; each one must match the field it is stored in.
    */
   public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button primaryButton, ImageView icon, Button secondaryButton, ConstraintLayout rootLayout,
       TextView titleText, TextView subtitleText, TextView valueOne, TextView valueTwo,
       TextView valueThree, TextView valueFour, TextView valueFive) {
      // Java requires the super call to come before any field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.primaryButton = primaryButton;
      this.icon = icon;
      this.secondaryButton = secondaryButton;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueOne = valueOne;
      this.valueTwo = valueTwo;
      this.valueThree = valueThree;
      this.valueFour = valueFour;
      this.valueFive = valueFive;
   }

    // The auto top-up detail's views (layout_bs_top_up_settings), under the names the sheet reads them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayTopUpSettingsContent() { return rootLayout; }
    /**
     * The title is titleText, and the number row is subtitleText as the label with valueOne as its
     * value.
     */
    public android.widget.TextView getLblTitle() { return titleText; }
    /**
     * The back control is the ImageView icon, not a Button.
     */
    public android.widget.ImageView getBtnBack() { return icon; }
    public android.widget.Button getBtnCancel() { return secondaryButton; }
    public android.widget.Button getBtnTopUp() { return primaryButton; }
    public android.widget.TextView getLblTopUpNumber() { return subtitleText; }
    public android.widget.TextView getLblTopUpNumberValue() { return valueOne; }
    /**
     * The remaining fields pair up as label and value: valueTwo and valueThree for the amount,
     * valueFour and valueFive for the recurrence.
     */
    public android.widget.TextView getLblAmount() { return valueTwo; }
    public android.widget.TextView getLblAmountValue() { return valueThree; }
    public android.widget.TextView getLblRecurrence() { return valueFour; }
    public android.widget.TextView getLblRecurrenceValue() { return valueFive; }
}
