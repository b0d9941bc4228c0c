/*
 * Keeps a root ConstraintLayout and a value text view for a label-and-value row.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ValueTextBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

      /**
       * valueText takes lblValue, and root takes the outer ConstraintLayout.
       */
      public ValueTextBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout layDoubleDotsLabelValues, TextView lblLabel, TextView lblValue) {
        super(bindingComponent, view, localFieldCount);
        this.root = layDoubleDotsLabelValues;
        this.valueText = lblValue;
    }

    public final ConstraintLayout root;
    public final TextView valueText;
}
