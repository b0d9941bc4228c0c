/*
 * Binding for a layout with a root ConstraintLayout and one text view. Two static inflate helpers
 * create it from the item_vehicle_code layout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ValueRowBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

      /**
       * The label view is stored as valueText.
       */
      public ValueRowBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layDoubleDotsLabelValues, TextView lblLabel) {
        super(bindingComponent, view, localFieldCount);
        this.root = layDoubleDotsLabelValues;
        this.valueText = lblLabel;
    }

    public final ConstraintLayout root;
    public final TextView valueText;

    /**
     * Takes the default DataBindingComponent from DataBindingUtil and delegates to the
     * four-argument overload.
     */
    public static ValueRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ValueRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates item_vehicle_code and returns its binding, and the result is
        // cast to this type. If the binding for that layout is not a ValueRowBinding, the call
        // fails with a ClassCastException. When attachToRoot is true, the inflated view is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_vehicle_code, root, attachToRoot, component);
    }
}
