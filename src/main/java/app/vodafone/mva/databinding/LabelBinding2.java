/*
 * Wraps a layout that has a single value label, exposed as labelText.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

      public LabelBinding2(Object bindingComponent, View view, int localFieldCount, TextView lblValue) {
        super(bindingComponent, view, localFieldCount);
        this.labelText = lblValue;
    }

    /**
     * Set once in the constructor from the value label passed in.
     */
    public final TextView labelText;
}
