package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes one image, a container and a title/subtitle pair. Fields are final and set once.
 */
public abstract class ItemTextCardBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final ConstraintLayout itemContainer;

    public final TextView itemTitle;
    public final TextView itemSubtitle;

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

        // primaryText becomes itemTitle and secondaryText becomes itemSubtitle. Swapping the
        // arguments swaps what each field shows.
        this.itemTitle = primaryText;
        this.itemSubtitle = secondaryText;
    }
}
