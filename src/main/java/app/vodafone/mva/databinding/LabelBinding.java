/*
 * Abstract data-binding holder for a label row made of a ConstraintLayout, one text view and a
 * divider, with a getter that returns the text view under another name.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout contentLayout;
    public final TextView labelText;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * contentLayout takes layoutDashboard and divider takes divider2, so the argument named
     * divider is not kept.
     */
    public LabelBinding(Object bindingComponent, View root, int localFieldCount,
                           ConstraintLayout layoutDashboard, TextView labelText, View divider, View divider2) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = layoutDashboard;
        this.labelText = labelText;
        this.divider = divider2;
    }

    // Views under the names the my-account screens read them by.
    public android.widget.TextView getLblAccountName() { return labelText; }
}
