/*
 * Holds an icon and a label from a small layout, plus two optional text views looked up by id from
 * the root.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

      public IconLabelBinding2(Object bindingComponent, View view, int localFieldCount, ImageView imgIcon, TextView lblLable) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = imgIcon;
        this.labelText = lblLable;
    }

    public final ImageView iconImage;
    public final TextView labelText;

    /** Views of layout/item_permission that PermissionAdapter reads (null in layouts without them). */
    public final TextView lblDescription = (TextView) getRoot().findViewById(om.vodafone.mva.R.id.lblDescription);
    /**
     * Field initialisers run after the super constructor, so getRoot() is already set when these
     * lookups run.
     */
    public final TextView lblValue = (TextView) getRoot().findViewById(om.vodafone.mva.R.id.lblValue);
}
