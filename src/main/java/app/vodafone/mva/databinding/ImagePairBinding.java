/*
 * Holds a list item's two images, a content container, a caption and a divider, and inflates
 * layout item_vehicle for itself. The three-argument inflate fills in DataBindingUtil's default
 * component and delegates to the four-argument one, which calls ViewDataBinding.inflateInternal
 * and returns the binding typed as ImagePairBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout infoContainer;
    public final TextView captionText;
    public final View dividerView;

    /**
     * primaryImage becomes leftImage and secondaryImage becomes rightImage; only their position
     * tells the two ImageViews apart.
     */
    public ImagePairBinding(Object component,
                               View root,
                               int flags,
                               ImageView primaryImage,
                               ImageView secondaryImage,
                               ConstraintLayout contentLayout,
                               TextView descriptionText,
                               View spacer) {
        super(component, root, flags);

        this.leftImage = primaryImage;
        this.rightImage = secondaryImage;
        this.infoContainer = contentLayout;
        this.captionText = descriptionText;
        this.dividerView = spacer;
    }

    public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, which is what a list row
     * created for a parent needs; passing true adds the view to root at once.
     */
    public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_vehicle, root, attachToRoot, component);
    }
}
