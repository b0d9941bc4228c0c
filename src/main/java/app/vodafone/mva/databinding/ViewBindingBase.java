/*
 * Passes the root view and localFieldCount straight to ViewDataBinding and adds no views, state or
 * behaviour of its own.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
