/*
 * Holds a row's icon, label and root ConstraintLayout, assigned once after the component, root and
 * slot count are passed to ViewDataBinding; a subclass supplies the views in that order.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;

    public IconTextBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView iconImage, TextView labelText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
}
