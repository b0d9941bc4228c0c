/*
 * Abstract data-binding holder for two buttons inside a ConstraintLayout, with static inflate
 * helpers that build it from the item_my_order_button layout. The three-argument overload fills in
 * the library's default binding component and delegates to the four-argument one.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        // DEFAULT_VALUE is a blank final, so this single assignment in the static initializer
        // fixes it at 0.
        DEFAULT_VALUE = 0;
    }

    public ButtonPairBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, Button firstButton, Button secondButton, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;

    }

    public static ButtonPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component the app registered, and
        // null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ButtonPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with root as parent and attaches it only when
        // attachToRoot is true. It returns the binding the library created for that layout, typed
        // as this class.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_my_order_button, root, attachToRoot, component);
    }
}
