/*
 * Holds two labels as public final fields, set once by the constructor from a subclass's
 * arguments.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int ZERO_VALUE = 0;

    public final TextView leftText;
    public final TextView rightText;

    /**
     * The two TextViews are assigned by position, so swapping them compiles.
     */
    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView leftText, TextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
