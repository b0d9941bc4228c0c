/*
 * Abstract holder for one TextView, with static inflate helpers that create the item_top_up_amount
 * layout and return its binding.
 */
package app.vodafone.mva.databinding;

import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that AmountBinding binds, one field a view.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView lblAmount;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount,
            TextView lblAmount) {
        super(bindingComponent, root, localFieldCount);
        this.lblAmount = lblAmount;
    }

    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without their own component can
        // use this three-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The returned object is the binding registered for that layout. If it is not a
        // SingleTextBinding, the cast implied by the return type fails at run time.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_top_up_amount, root, attachToRoot, component);
    }
}
