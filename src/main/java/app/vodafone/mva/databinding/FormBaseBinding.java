/*
 * Abstract base that keeps final references to a button, an image, a text input with its layout, a
 * title text and a root constraint layout, each assigned once from the views a subclass maps.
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

public abstract class FormBaseBinding extends ViewDataBinding {
    public final Button actionButton;

    public final ImageView imageView;

    public final TextInputEditText inputField;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextInputLayout inputLayout;

    /**
     * Arguments are positional, so a subclass's casts have to follow this order; selfBinding is
     * stored as rootLayout.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Button actionButton, ImageView imageView, TextInputEditText inputField,
                           ConstraintLayout selfBinding, TextView titleText, TextInputLayout inputLayout) {
        // The local field count is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.inputField = inputField;
        this.rootLayout = selfBinding;
        this.titleText = titleText;
        this.inputLayout = inputLayout;
    }

}
