/*
 * Holds the icon, root layout and label of the item_primary_icon_dropdown_label layout, and offers
 * static inflate methods that create that view and its binding together.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelIconBinding extends ViewDataBinding {

    public static final int STATE_NONE = 0;

    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView labelText;

    public LabelIconBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView iconImage, ConstraintLayout rootLayout, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, so callers without a custom
     * component can inflate with three arguments.
     */
    public static LabelIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns its binding, typed here as LabelIconBinding;
     * attachToRoot decides whether the new view is added to root, as with LayoutInflater.inflate.
     */
    public static LabelIconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_primary_icon_dropdown_label, root, attachToRoot, component);
    }
}
