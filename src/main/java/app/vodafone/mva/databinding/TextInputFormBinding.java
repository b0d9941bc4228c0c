/*
 * Holds final references to a form's views: a close image, a confirm button, number and nickname
 * inputs, the number input's TextInputLayout, two ConstraintLayouts, a divider, a title and a
 * hint. A subclass supplies them once through the constructor. The constructor passes root and
 * localFieldCount to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final Button confirmButton;
    public final TextInputEditText numberInput;
    public final TextInputEditText nicknameInput;
    public final ConstraintLayout inputLayout;
    public final TextInputLayout numberLayout;
    public final ConstraintLayout formLayout;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView hintText;

    public TextInputFormBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImage, Button confirmButton, CardView card, TextInputEditText numberInput, TextInputEditText nicknameInput, ImageView arrowImage, ConstraintLayout divider, ConstraintLayout inputLayout, ConstraintLayout formLayout, TextInputLayout numberLayout, ConstraintLayout rootLayout, TextInputLayout nicknameLayout, View dividerView, ConstraintLayout contentLayout, TextView titleText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.numberInput = numberInput;
        this.nicknameInput = nicknameInput;
        this.inputLayout = inputLayout;
        this.numberLayout = numberLayout;
        // formLayout is filled from the parameter named rootLayout, and the rootLayout field is
        // filled from contentLayout below. Arguments must therefore follow this signature's order,
        // not the field names.
        this.formLayout = rootLayout;
        this.dividerView = dividerView;
        this.rootLayout = contentLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
