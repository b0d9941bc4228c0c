/*
 * Holds the root ConstraintLayout and the single TextView of the item_environment layout, and
 * creates that binding through two static inflate overloads.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding3 extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ConstraintLayout layoutRoot;
    public final TextView labelText;

    public LabelBinding3(Object obj, View view, int localFieldCount,
                         ConstraintLayout rootLayout,
                         TextView labelText) {
        super(obj, view, localFieldCount);
        this.layoutRoot = rootLayout;
        this.labelText = labelText;
    }

    public static LabelBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so both overloads yield the same kind
        // of binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LabelBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_environment under root and returns its binding; if attachToRoot is true
        // the new view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_environment, root, attachToRoot, component);
    }
}
