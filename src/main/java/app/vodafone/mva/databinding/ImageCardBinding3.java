/*
 * Holds an image view and a card view, and builds that binding from R.layout.item_banner through
 * two static inflate overloads.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding3 extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ImageView imageView;
    public final CardView cardView;

    public ImageCardBinding3(Object obj, View view, int localFieldCount,
                             ImageView imageView,
                             CardView cardView,
                             ConstraintLayout rootLayout) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
    }

    public static ImageCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the component that DataBindingUtil keeps as default, which is null unless the app
        // set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ImageCardBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The generic result is cast to this type, so item_banner's generated binding must extend
        // ImageCardBinding3; with attachToRoot true the new view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_banner, root, attachToRoot, component);
    }
}
