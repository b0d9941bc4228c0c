/*
 * Holds a small input panel's views: an icon, a submit button, a Material text field with its
 * TextInputLayout wrapper, a container and a label. The constructor stores each argument in a
 * final field, and getBtnConfirm and getLblTitle re-expose two of them under layout-id names.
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

public abstract class InputFormBinding2 extends ViewDataBinding {
    public final ImageView inputIcon;
    public final Button submitButton;
    /**
     * Read or set the entered text on inputField; inputLayout is the wrapper around it that shows
     * hints and errors.
     */
    public final TextInputEditText inputField;
    public final ConstraintLayout inputContainer;
    public final TextView inputHint;
    public final TextInputLayout inputLayout;

    public InputFormBinding2(Object component,
                               View root,
                               int flags,
                               ImageView iconView,
                               Button actionButton,
                               TextInputEditText textInput,
                               ConstraintLayout containerLayout,
                               TextView hintLabel,
                               TextInputLayout inputLayoutView) {
        super(component, root, flags);

        this.inputIcon = iconView;
        this.submitButton = actionButton;
        this.inputField = textInput;
        this.inputContainer = containerLayout;
        this.inputHint = hintLabel;
        this.inputLayout = inputLayoutView;
    }

    // Views under their layout_bs_env_password ids (constructor order is alphabetical by id).
    public Button getBtnConfirm() { return submitButton; }
    /**
     * The title getter returns inputHint, the TextView passed as hintLabel; there is no separate
     * title field.
     */
    public TextView getLblTitle() { return inputHint; }
}
