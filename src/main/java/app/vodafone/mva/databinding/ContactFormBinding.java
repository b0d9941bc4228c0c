/*
 * An abstract base that holds the views of a form layout as public final fields; it also holds the
 * StripBinding of an included layout. A subclass finds the views and passes them to the
 * constructor. The constructor hands the first three bookkeeping arguments to ViewDataBinding and
 * stores the rest unchanged.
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

public abstract class ContactFormBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final Button actionButton;
    public final TextInputEditText inputEditText;

    public final ConstraintLayout container;
    /**
     * Holds the binding object of an included layout rather than a view; that layout's views are
     * reached through it.
     */
    public final StripBinding toolbarInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextInputLayout editTextLayout;

    public ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Button actionButton, TextInputEditText inputEditText, ConstraintLayout container, StripBinding toolbarInclude, TextView titleText, TextView subtitleText, TextView descriptionText, TextInputLayout editTextLayout) {

        // The binding component, root and local field count go to ViewDataBinding as they are; the
        // view fields are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.actionButton = actionButton;
        this.inputEditText = inputEditText;

        this.container = container;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.editTextLayout = editTextLayout;
    }
}
