/*
 * Adds no views or behaviour of its own; it passes the component, root view and local field count
 * straight to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
