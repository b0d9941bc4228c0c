/*
 * Holds a list item's image, container and two text labels. The image and both labels are exposed
 * under two field names each. The class also inflates layout item_primary_icon_label_value for
 * itself.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextCardBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final ConstraintLayout itemContainer;

    public final TextView itemTitle;
    public final TextView itemSubtitle;


    // Views under their layout ids, as the Java screens read them.
    public final ImageView imgIcon;
    public final TextView lblTitle;
    public final TextView lblDescription;
    public ItemTextCardBinding(Object component,
                                  View root,
                                  int flags,
                                  ImageView imageView,
                                  ConstraintLayout containerLayout,
                                  TextView primaryText,
                                  TextView secondaryText) {
        super(component, root, flags);

        this.itemImage = imageView;
        this.itemContainer = containerLayout;

        this.itemTitle = primaryText;
        this.itemSubtitle = secondaryText;
        // The alias fields are copied from the fields just assigned, so these lines must stay
        // after them, because Java will not compile a read of a blank final field before it is
        // definitely assigned. Afterwards imgIcon and itemImage hold the same ImageView.
        this.imgIcon = itemImage;
        this.lblTitle = itemTitle;
        this.lblDescription = itemSubtitle;
    }

    /**
     * This is the only inflate form here, and it always uses DataBindingUtil's default component.
     */
    public static ItemTextCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_primary_icon_label_value, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
