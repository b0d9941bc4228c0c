/*
 * Holds an input form's text field, its TextInputLayout, two containers and hint and error labels.
 * It also offers static inflate methods that build it from the item_server_url layout through
 * ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding3 extends ViewDataBinding {

    /**
     * Set to 0 in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;
    public final TextInputEditText inputField;
    public final ConstraintLayout formLayout;

    public final ConstraintLayout buttonLayout;

    public final TextView hintText;

    public final TextView errorText;

    public final TextInputLayout inputLayout;

    static {
        NONE = 0;
    }

    public InputFormBinding3(Object bindingComponent, View root, int localFieldCount,
                                TextInputEditText inputField, ConstraintLayout formLayout, ConstraintLayout buttonLayout,
                                TextView hintText, TextView errorText, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
    }

    /**
     * Delegates with DataBindingUtil's default binding component. That component is null unless
     * the app has set one.
     */
    public static InputFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InputFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_server_url and returns the result as InputFormBinding3, so that
        // layout must produce a binding of this type. When attachToRoot is true, the inflated view
        // is also added to root.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_server_url, root, attachToRoot, component);
    }
}
