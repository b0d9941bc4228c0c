/*
 * Binds an amount-entry form: an edit field, a button, two icons, four text views, a constraint
 * layout and a nested SettingsBinding2 for price details. The constructor stores these as public
 * final fields, and a block of getters hands them out again under the layout id names the screens
 * use, with no logic beyond returning a field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView leadIcon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView trailIcon;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final SettingsBinding2 priceInfo;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  @NonNull
  public final TextView hintText3;

  @NonNull
  public final TextView hintText4;

  /**
   * Arguments map by position: infoIcon becomes leadIcon, closeIcon becomes trailIcon,
   * searchContainer becomes formLayout, and titleText, subtitleText, helperText and amountText
   * become hintText1 to hintText4.
   */
  public InputFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIcon, Button submitButton, ImageView closeIcon, TextInputEditText editText,
      ImageView headerImage, ConstraintLayout promoLayout, ConstraintLayout searchLayout,
      ConstraintLayout searchContainer, SettingsBinding2 priceSummaryLayout, TextView titleText,
      TextView subtitleText, TextView helperText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadIcon = infoIcon;
    this.actionButton = submitButton;
    this.trailIcon = closeIcon;
    this.inputField = editText;
    this.formLayout = searchContainer;
    this.priceInfo = priceSummaryLayout;
    this.hintText1 = titleText;
    this.hintText2 = subtitleText;
    this.hintText3 = helperText;
    this.hintText4 = amountText;
  }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayConfirmContent() { return formLayout; }
    public app.vodafone.mva.databinding.SettingsBinding2 getLayPaymentCards() { return priceInfo; }
    public android.widget.Button getBtnConfirm() { return actionButton; }
    /**
     * getLblTitle returns hintText4, which holds the amountText argument, while getLblAmount
     * returns hintText1 from titleText; follow this chain before moving a view to a different
     * argument.
     */
    public android.widget.TextView getLblTitle() { return hintText4; }
    /**
     * getBtnClose returns leadIcon, built from infoIcon, and getBtnEditPaymentAmount returns
     * trailIcon, built from closeIcon.
     */
    public android.widget.ImageView getBtnClose() { return leadIcon; }
    public android.widget.TextView getLblText() { return hintText3; }
    public com.google.android.material.textfield.TextInputEditText getEtAmount() { return inputField; }
    public android.widget.TextView getLblCurrency() { return hintText2; }
    public android.widget.TextView getLblAmount() { return hintText1; }
    public android.widget.ImageView getBtnEditPaymentAmount() { return trailIcon; }
}
