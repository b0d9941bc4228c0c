/*
 * Holds a row's two icons, root ConstraintLayout and label, assigned once by the constructor after
 * the component, root and slot count are handed to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualIconBinding extends ViewDataBinding {

    public static final int STATE_NONE = 0;

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final TextView labelText;

    /**
     * Views must arrive in this order; the two ImageViews are adjacent, so swapping them compiles
     * but swaps leftIcon and rightIcon.
     */
    public DualIconBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout,
                              TextView labelText, View unusedView) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
