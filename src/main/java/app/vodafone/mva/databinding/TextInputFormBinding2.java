/*
 * Holds a text-entry form's views as public final fields: a Material TextInputLayout with its
 * TextInputEditText, an icon, a clear image, a submit button, a container and four labels. The
 * constructor stores them once from a subclass's arguments. There are no getters.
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

public abstract class TextInputFormBinding2 extends ViewDataBinding {

    public final ImageView iconImage;
    public final Button submitButton;
    /**
     * The edit field whose text the form reads.
     */
    public final TextInputEditText inputField;
    public final ImageView clearImage;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView errorText;
    /**
     * The Material wrapper around inputField; it is kept as a separate field from the edit text.
     */
    public final TextInputLayout inputLayout;

    /**
     * Arguments are taken by position; the three ImageViews and four TextViews each share a type,
     * so swaps still compile.
     */
    public TextInputFormBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, Button submitButton,
                                 TextInputEditText inputField, ImageView prefixImage, ImageView clearImage,
                                 ConstraintLayout mainLayout, TextView titleText, TextView labelText, TextView hintText,
                                 TextView errorText, TextInputLayout inputLayout) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.clearImage = clearImage;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
    }
}
