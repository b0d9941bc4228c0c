/*
 * Holds a root ConstraintLayout with a title and a subtitle label, all set once by the
 * constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    public TwoLabelBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
