/*
 * Holds the views of a personal-details form: a submit button, a terms checkbox, seven text inputs
 * with their TextInputLayouts, a photo, an image include and a toolbar include, containers and a
 * column of labels. The constructor stores every argument one to one. The getters at the end
 * rename some fields. Fields named for address and email are read through getters named for expiry
 * date and birth date, so one view carries two different meanings depending on which name is used.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PersonalDetailsFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final CheckBox termsCheckBox;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText postcodeInput;
    public final ImageView photoImage;
    /**
     * An include binding, not a view. getLayInfoContent returns this same object.
     */
    public final ImageViewBinding headerInclude;
    public final ConstraintLayout formLayout;
    public final ConstraintLayout detailsLayout;
    public final View dividerView;
    public final ToolbarBinding footerInclude;
    public final ConstraintLayout summaryLayout;
    /**
     * Heads the label column. There is no labelOne field, and labelTwo to labelNine follow it.
     */
    public final TextView titleText;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    /**
     * The seven TextInputLayouts pair with the seven inputs in the same order: first name, last
     * name, email, phone, address, city and postcode.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout postcodeLayout;
    /**
     * Each of the 32 view arguments is stored in the field of the same name, so none is dropped.
     * The seven TextInputEditText arguments and the seven TextInputLayout arguments each form a
     * same-typed run, so their order alone decides which field each one fills.
     */
    public PersonalDetailsFormBinding(Object bindingComponent, View root, int localFieldCount,
                                         Button submitButton, CheckBox termsCheckBox, TextInputEditText firstNameInput,
                                         TextInputEditText lastNameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
                                         TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText postcodeInput,
                                         ImageView photoImage, ImageViewBinding headerInclude, ConstraintLayout formLayout,
                                         ConstraintLayout detailsLayout, View dividerView, ToolbarBinding footerInclude,
                                         ConstraintLayout summaryLayout, TextView titleText, TextView labelTwo, TextView labelThree,
                                         TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
                                         TextView labelEight, TextView labelNine, TextInputLayout nameLayout,
                                         TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
                                         TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout postcodeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.photoImage = photoImage;
        this.headerInclude = headerInclude;
        this.formLayout = formLayout;
        this.detailsLayout = detailsLayout;
        this.dividerView = dividerView;
        this.footerInclude = footerInclude;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.nameLayout = nameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.postcodeLayout = postcodeLayout;
    }

    // The KYC details form (fragment_kyc_personal_details) under the names its screen reads.
    public ConstraintLayout getLayMain() { return formLayout; }
    /**
     * Returns headerInclude, an ImageViewBinding, so callers reach that include's own views
     * through it.
     */
    public ImageViewBinding getLayInfoContent() { return headerInclude; }
    /**
     * The expiry-date field is the view held as addressLayout and addressInput. getTilExpiryDate
     * and getEtExpiryDate must stay paired to that same layout and input, or error text set on the
     * layout would show under a different input.
     */
    public TextInputLayout getTilExpiryDate() { return addressLayout; }
    public TextInputEditText getEtExpiryDate() { return addressInput; }
    /**
     * Likewise, the date-of-birth pair is emailLayout and emailInput. Code that reads emailInput
     * directly gets this date field.
     */
    public TextInputLayout getTilDateBirth() { return emailLayout; }
    public TextInputEditText getEtDateBirth() { return emailInput; }
}
