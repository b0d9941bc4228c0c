/*
 * Abstract holder for a loading layout's root ConstraintLayout, an ImageView and a
 * ShimmerFrameLayout, stored as public final fields by the constructor.
 */
package app.vodafone.mva.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that LoadingBinding binds, one field a view.
 */
public abstract class ShimmerLoadingBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imgLoading;
    /**
     * Nothing here starts or stops the shimmer animation; whoever holds the binding drives it.
     */
    public final ShimmerFrameLayout shimmer_view_container;

    public ShimmerLoadingBinding3(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            ImageView imgLoading,
            ShimmerFrameLayout shimmer_view_container) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgLoading = imgLoading;
        this.shimmer_view_container = shimmer_view_container;
    }
}
