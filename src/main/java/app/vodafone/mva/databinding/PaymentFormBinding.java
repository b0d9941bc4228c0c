/*
 * Holds a form's views: two buttons, two Material text fields, two icons, two constraint
 * containers, two labels and one TextInputLayout. The constructor forwards the binding plumbing to
 * ViewDataBinding and stores those views in final fields. The field names and the getter names
 * describe the same views differently, and the getters map one set onto the other.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public final Button payButton;
    public final ImageView cardIcon;
    public final Button cancelButton;
    public final TextInputEditText cardNumberInput;
    public final TextInputEditText expiryInput;
    public final ImageView securityIcon;
    public final ConstraintLayout formContainer;
    public final ConstraintLayout summaryContainer;

    public final TextView amountLabel;
    public final TextView amountValue;
    public final TextInputLayout cvvLayout;

    /**
     * Several arguments share a type (two Buttons, two ImageViews, two TextInputEditTexts and two
     * TextViews), so only their position tells them apart.
     */
    public PaymentFormBinding(Object component,
                                 View root,
                                 int flags,
                                 Button payButtonView,
                                 ImageView cardIconView,
                                 Button cancelButtonView,
                                 TextInputEditText cardNumberView,
                                 TextInputEditText expiryDateView,
                                 ImageView securityIconView,
                                 ConstraintLayout formLayout,
                                 ConstraintLayout summaryLayout,
                                 TextInputLayout spacerOne,
                                 ConstraintLayout spacerTwo,
                                 TextView amountLabelView,
                                 TextView amountValueView,
                                 TextInputLayout cvvInputLayout) {
        super(component, root, flags);

        this.payButton = payButtonView;
        this.cardIcon = cardIconView;
        this.cancelButton = cancelButtonView;
        this.cardNumberInput = cardNumberView;
        this.expiryInput = expiryDateView;
        this.securityIcon = securityIconView;
        this.formContainer = formLayout;
        this.summaryContainer = summaryLayout;

        this.amountLabel = amountLabelView;
        this.amountValue = amountValueView;
        this.cvvLayout = cvvInputLayout;
    }

    // The add-number panel's views (layout_bs_top_up_add_number), under the names the sheet reads them by.
    public com.google.android.material.textfield.TextInputEditText getEtPhoneNumber() { return cardNumberInput; }
    /**
     * The country-code getter returns expiryInput, the second text field argument, while
     * getEtPhoneNumber above returns the first, cardNumberInput.
     */
    public com.google.android.material.textfield.TextInputEditText getEtCountryCode() { return expiryInput; }
    /**
     * getLayPhoneInput returns cvvLayout, the TextInputLayout passed last.
     */
    public com.google.android.material.textfield.TextInputLayout getLayPhoneInput() { return cvvLayout; }
    /**
     * The validation-status image is securityIcon, and the close control is the ImageView
     * cardIcon, not a Button.
     */
    public android.widget.ImageView getImgStatusOfValidation() { return securityIcon; }
    public android.widget.ImageView getBtnClose() { return cardIcon; }
    /**
     * Title and info text map to amountLabel and amountValue, the two TextViews in argument order.
     */
    public android.widget.TextView getLblTitle() { return amountLabel; }
    public android.widget.TextView getLblInfo() { return amountValue; }
    /**
     * Next is payButton, the first Button argument, and back is cancelButton, the second.
     */
    public android.widget.Button getBtnNext() { return payButton; }
    public android.widget.Button getBtnBack() { return cancelButton; }
    /**
     * The content container is formContainer and the root container is summaryContainer, stored
     * from formLayout and summaryLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayAddTopUpNumberContent() { return formContainer; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayRoot() { return summaryContainer; }
}
