/*
 * Abstract base storing a root constraint layout and an image view taken from a subclass's mapped
 * views.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    /**
     * Arguments are positional, so a subclass's casts have to follow this order; selfBinding
     * becomes rootLayout.
     */
    public ShimmerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout selfBinding, ImageView imageView, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = selfBinding;
        this.imageView = imageView;
    }

}
