/*
 * Holds a large form's views: a save button, six text inputs with five TextInputLayout wrappers,
 * an avatar, three cards, four constraint sections, a divider, two labels, three RecyclerViews and
 * a nested toolbar binding. The constructor forwards the binding plumbing to ViewDataBinding, then
 * stores each view in a final field. The getters at the end re-expose sections and wrappers under
 * the form's own ids, and those ids do not follow the field names, so check a getter's body before
 * assuming which view it returns.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final Button saveButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText postcodeInput;
    public final ImageView avatarImage;
    public final CardView profileCard;
    public final ConstraintLayout personalSection;
    public final ConstraintLayout contactSection;
    public final ConstraintLayout addressSection;
    public final CardView preferencesCard;
    public final View dividerView;
    public final ToolbarBinding headerSection;
    public final CardView securityCard;
    public final ConstraintLayout securityContent;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout postcodeLayout;

    /**
     * The arguments are positional and many share a type: six TextInputEditTexts, three
     * ConstraintLayouts in a row, three RecyclerViews, and five TextInputLayouts at the end,
     * matched in the order name, email, phone, address, postcode.
     */
    public SettingsFormBinding(Object component,
                                 View root,
                                 int bindingFlags,
                                 Button saveBtn,
                                 TextInputEditText nameEditText,
                                 TextInputEditText emailEditText,
                                 TextInputEditText phoneEditText,
                                 TextInputEditText addressEditText,
                                 TextInputEditText cityEditText,
                                 TextInputEditText postcodeEditText,
                                 ImageView avatarView,
                                 CardView profileCardView,
                                 ConstraintLayout personalLayout,
                                 ConstraintLayout contactLayout,
                                 ConstraintLayout addressLayout,
                                 CardView preferencesCardView,
                                 TextInputLayout dividerSpacer,
                                 View line,
                                 ToolbarBinding toolbarBinding,
                                 CardView securityCardView,
                                 ConstraintLayout securityLayout,
                                 TextView titleLabel,
                                 TextView subtitleLabel,
                                 RecyclerView recycler1,
                                 RecyclerView recycler2,
                                 RecyclerView recycler3,
                                 TextInputLayout nameInputLayout,
                                 TextInputLayout emailInputLayout,
                                 TextInputLayout phoneInputLayout,
                                 TextInputLayout addressInputLayout,
                                 TextInputLayout postcodeInputLayout) {
        super(component, root, bindingFlags);

        this.saveButton = saveBtn;
        this.nameInput = nameEditText;
        this.emailInput = emailEditText;
        this.phoneInput = phoneEditText;
        this.addressInput = addressEditText;
        this.cityInput = cityEditText;
        this.postcodeInput = postcodeEditText;
        this.avatarImage = avatarView;
        this.profileCard = profileCardView;
        this.personalSection = personalLayout;
        this.contactSection = contactLayout;
        // Here addressLayout is the ConstraintLayout parameter, which shadows the TextInputLayout
        // field of the same name; that field is reached only as this.addressLayout further down.
        this.addressSection = addressLayout;
        this.preferencesCard = preferencesCardView;
        // dividerView takes the plain View argument named line.
        this.dividerView = line;
        // headerSection is a nested ToolbarBinding, and its own fields hold the toolbar's views.
        this.headerSection = toolbarBinding;
        this.securityCard = securityCardView;
        this.securityContent = securityLayout;
        this.titleText = titleLabel;
        this.subtitleText = subtitleLabel;

        this.firstList = recycler1;
        this.secondList = recycler2;
        this.thirdList = recycler3;

        this.nameLayout = nameInputLayout;
        this.emailLayout = emailInputLayout;
        this.phoneLayout = phoneInputLayout;
        // this is required here: without it, addressLayout would name the ConstraintLayout
        // parameter, and assigning a TextInputLayout to it would not compile.
        this.addressLayout = addressInputLayout;
        this.postcodeLayout = postcodeInputLayout;
    }

    // The port-in transfer form (fragment_port_number_form) under the names its screen reads.
    public ConstraintLayout getLayMain() { return personalSection; }
    /**
     * getLayContent returns contactSection, the second ConstraintLayout argument, and getLayNumber
     * returns the third, addressSection; getLayMain above returns the first.
     */
    public ConstraintLayout getLayContent() { return contactSection; }
    public ConstraintLayout getLayNumber() { return addressSection; }
    /**
     * The input getters do not map by field name: name returns emailLayout, number returns
     * phoneLayout, operator returns addressLayout, connection returns nameLayout, and type of
     * number returns postcodeLayout. For example, setting an error on getInputName() marks the
     * wrapper passed as emailInputLayout.
     */
    public TextInputLayout getInputName() { return emailLayout; }
    public TextInputLayout getInputNumber() { return phoneLayout; }
    public TextInputLayout getInputOperator() { return addressLayout; }
    public TextInputLayout getInputConnection() { return nameLayout; }
    public TextInputLayout getInputTypeOfNumber() { return postcodeLayout; }
}
