/*
 * Abstract binding for a card form: text inputs and their TextInputLayout wrappers, hint labels, a
 * save checkbox, a continue button, two lists, two cards, a scroll container and an included
 * toolbar binding. A concrete subclass maps the views and passes them to the constructor, which
 * stores each one in a final field; nothing here binds data or tracks changes. The accessors at
 * the end are a second way to reach the same fields. Each returns one field with no other work,
 * and several accessor names do not match the field returned, so the return statement is what
 * decides which view a caller gets.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentCardFormBinding extends ViewDataBinding {
  public final Button btnContinue;

  public final CheckBox chbSaveCard;

  public final TextInputEditText etCardNumber;

  public final TextInputEditText etDateValidity;

  public final TextInputEditText etSecurityCode;

  public final TextInputEditText etUserName;

  public final TextInputEditText etUserSurname;

  public final TextInputEditText etZipCodeCity;

  public final TextInputEditText etZipCodeCountry;

  public final TextInputEditText etAddress;

  public final ImageView imgBank;

  public final ImageView imgCardType;

  public final ImageView imgSecuirtyCode;

  public final ImageView ivBack;

  public final CardView layBottom;

  public final ConstraintLayout layBottomBottom;

  public final CardView layHeader;

  public final View line;

  /**
   * Held as its own binding, so the toolbar's views are read through this object, not as direct
   * fields.
   */
  public final ToolbarBinding toolbar;

  public final ConstraintLayout topChips;

  public final TextView tvTitle;

  public final TextView tvTop;

  public final TextView txtDescriptionPayment;

  public final TextView txtHintCardName;

  public final TextView txtHintCardNumber1;

  public final TextView txtHintCardNumber2;

  public final TextView txtHintCardNumber3;

  public final TextView txtHintCvc;

  public final TextView txtHintDateValidity1;

  public final TextView txtHintDateValidity2;

  public final TextView txtHintDateValidity3;

  public final TextView txtHintSecurityCode1;

  public final RecyclerView vpTop;

  public final RecyclerView vpUnlimited;

  public final NestedScrollView vpVertical;

  public final TextInputLayout wlUserInfoAddress;

  public final TextInputLayout wlUserInfoCPostCodeCity;

  public final TextInputLayout wlUserInfoCardNumber;

  public final TextInputLayout wlUserInfoDateValidity;

  public final TextInputLayout wlUserInfoNameUser;

  public final TextInputLayout wlUserInfoPosCodeCountry;

  public PaymentCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, CheckBox chbSaveCard, TextInputEditText etCardNumber,
      TextInputEditText etDateValidity, TextInputEditText etSecurityCode,
      TextInputEditText etUserName, TextInputEditText etUserSurname,
      TextInputEditText etZipCodeCity, TextInputEditText etZipCodeCountry,
      TextInputEditText etAddress, ImageView imgBank,
      ImageView imgCardType, ImageView imgSecuirtyCode, ImageView ivBack, ImageView ivLogo,
      CardView layBottom, ConstraintLayout layBottomBottom, ConstraintLayout layBottomTop,
      CardView layHeader, CardView layHeaderTop, View line,
      ToolbarBinding toolbar, ConstraintLayout topChips, TextView tvTitle, TextView tvTop,
      TextView txtDescriptionPayment, TextView txtHintCardName, TextView txtHintCardNumber1,
      TextView txtHintCardNumber2, TextView txtHintCardNumber3, TextView txtHintCvc,
      TextView txtHintDateValidity1, TextView txtHintDateValidity2, TextView txtHintDateValidity3,
      TextView txtHintSecurityCode1,
      RecyclerView vpTop, RecyclerView vpUnlimited, NestedScrollView vpVertical,
      TextInputLayout wlUserInfoSecurityCode, TextInputLayout wlUserInfoAddress,
      TextInputLayout wlUserInfoCPostCodeCity, TextInputLayout wlUserInfoCardNumber,
      TextInputLayout wlUserInfoDateValidity, TextInputLayout wlUserInfoSurnameUser,
      TextInputLayout wlUserInfoNameUser, TextInputLayout wlUserInfoPosCodeCountry) {
    // The local field count comes from the concrete subclass; this class registers nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.chbSaveCard = chbSaveCard;
    this.etCardNumber = etCardNumber;
    this.etDateValidity = etDateValidity;
    this.etSecurityCode = etSecurityCode;
    this.etUserName = etUserName;
    this.etUserSurname = etUserSurname;
    this.etZipCodeCity = etZipCodeCity;
    this.etZipCodeCountry = etZipCodeCountry;
    this.etAddress = etAddress;
    this.imgBank = imgBank;
    this.imgCardType = imgCardType;
    this.imgSecuirtyCode = imgSecuirtyCode;
    this.ivBack = ivBack;
    this.layBottom = layBottom;
    this.layBottomBottom = layBottomBottom;
    this.layHeader = layHeader;
    this.line = line;
    this.toolbar = toolbar;
    this.topChips = topChips;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.txtDescriptionPayment = txtDescriptionPayment;
    this.txtHintCardName = txtHintCardName;
    this.txtHintCardNumber1 = txtHintCardNumber1;
    this.txtHintCardNumber2 = txtHintCardNumber2;
    this.txtHintCardNumber3 = txtHintCardNumber3;
    this.txtHintCvc = txtHintCvc;
    this.txtHintDateValidity1 = txtHintDateValidity1;
    this.txtHintDateValidity2 = txtHintDateValidity2;
    this.txtHintDateValidity3 = txtHintDateValidity3;
    this.txtHintSecurityCode1 = txtHintSecurityCode1;
    this.vpTop = vpTop;
    this.vpUnlimited = vpUnlimited;
    this.vpVertical = vpVertical;
    this.wlUserInfoAddress = wlUserInfoAddress;
    this.wlUserInfoCPostCodeCity = wlUserInfoCPostCodeCity;
    this.wlUserInfoCardNumber = wlUserInfoCardNumber;
    this.wlUserInfoDateValidity = wlUserInfoDateValidity;
    this.wlUserInfoNameUser = wlUserInfoNameUser;
    this.wlUserInfoPosCodeCountry = wlUserInfoPosCodeCountry;
  }

  // The passport details form (fragment_kyc_personal_details_passport, PassportFormBinding) under
  // the names its screen reads: passport name, nickname, country and nationality (with their
  // dropdown cards, arrows and lists), passport number, expiry and birth dates, email, terms.
  public ImageView getCloseIcon() { return ivBack; }
  /**
   * Returns the included toolbar binding itself, not a view.
   */
  public ToolbarBinding getIncludedBinding() { return toolbar; }
  /**
   * Returns imgSecuirtyCode, the same object as the field, so changes made through either name
   * reach one view.
   */
  public ImageView getActionIcon() { return imgSecuirtyCode; }
  /**
   * The seven getNoteText accessors return, in order, txtHintCardNumber2, txtHintCardNumber3,
   * txtHintCvc, the three txtHintDateValidity labels and txtHintSecurityCode1; txtHintCardNumber1
   * is reached through getHintText instead.
   */
  public TextView getNoteText1() { return txtHintCardNumber2; }
  public TextView getNoteText2() { return txtHintCardNumber3; }
  public TextView getNoteText3() { return txtHintCvc; }
  public TextView getNoteText4() { return txtHintDateValidity1; }
  public TextView getNoteText5() { return txtHintDateValidity2; }
  public TextView getNoteText6() { return txtHintDateValidity3; }
  public TextView getNoteText7() { return txtHintSecurityCode1; }
  public TextView getHintText() { return txtHintCardNumber1; }
  public TextView getTitleText() { return tvTitle; }
  public TextView getSubtitleText() { return tvTop; }
  public TextView getLabelText() { return txtHintCardName; }
  public TextView getErrorText() { return txtDescriptionPayment; }
  /**
   * Input accessors pair by return, not by name: getAddressInput gives etUserSurname, getCityInput
   * gives etZipCodeCountry, getPostcodeInput gives etZipCodeCity, and getCountryInput gives
   * etAddress, while the card number, holder name, expiry and cvv getters return the matching et
   * fields.
   */
  public TextInputEditText getAddressInput() { return etUserSurname; }
  public TextInputLayout getAddressLayout() { return wlUserInfoNameUser; }
  public TextInputEditText getCityInput() { return etZipCodeCountry; }
  public TextInputEditText getCardNumberInput() { return etCardNumber; }
  public TextInputEditText getPostcodeInput() { return etZipCodeCity; }
  public TextInputEditText getCountryInput() { return etAddress; }
  public TextInputEditText getHolderNameInput() { return etUserName; }
  public TextInputEditText getExpiryInput() { return etDateValidity; }
  public TextInputEditText getCvvInput() { return etSecurityCode; }
  /**
   * Layout accessors also pair by return: getHolderNameLayout gives wlUserInfoDateValidity,
   * getPostcodeLayout gives wlUserInfoPosCodeCountry, getExpiryLayout gives
   * wlUserInfoCPostCodeCity, getCardNumberLayout gives wlUserInfoAddress, getCvvLayout gives
   * wlUserInfoCardNumber, and getAddressLayout above gives wlUserInfoNameUser.
   */
  public TextInputLayout getHolderNameLayout() { return wlUserInfoDateValidity; }
  public TextInputLayout getPostcodeLayout() { return wlUserInfoPosCodeCountry; }
  public TextInputLayout getExpiryLayout() { return wlUserInfoCPostCodeCity; }
  public TextInputLayout getCardNumberLayout() { return wlUserInfoAddress; }
  public TextInputLayout getCvvLayout() { return wlUserInfoCardNumber; }
  public CheckBox getSaveCardCheckBox() { return chbSaveCard; }
  public Button getSubmitButton() { return btnContinue; }
  /**
   * Both lists are returned as stored; no adapter or layout manager is set in this class.
   */
  public RecyclerView getCardList() { return vpTop; }
  public RecyclerView getSuggestionList() { return vpUnlimited; }
  /**
   * getPrimaryCard is layBottom and getSecondaryCard is layHeader, both CardViews.
   */
  public CardView getPrimaryCard() { return layBottom; }
  public CardView getSecondaryCard() { return layHeader; }
  public ImageView getBankLogo() { return imgBank; }
  public ImageView getCardLogo() { return imgCardType; }
  public NestedScrollView getScrollView() { return vpVertical; }
  public ConstraintLayout getFormLayout() { return layBottomBottom; }
  public View getDivider() { return line; }
}
