package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * This class represents the binding for a shimmer loading placeholder view.
 */
public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    /**
     * The main container layout for the shimmer loading view.
     */
    public final ConstraintLayout shimmerContainer;

    /**
     * The placeholder image view.
     */
    public final ImageView placeholderImage;

    /**
     * Constructor for ShimmerLoadingBinding.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view.
     * @param localFieldCount  The number of local field IDs.
     * @param shimmerContainer The main container layout.
     * @param placeholderImage The placeholder image view.
     * @param shimmerLayout    The ShimmerFrameLayout used for the shimmer effect.
     */
    public ShimmerLoadingBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout shimmerContainer,
            ImageView placeholderImage,
            ShimmerFrameLayout shimmerLayout
    ) {
        // localFieldCount is forwarded unchanged. The two stored views are final, so this
        // constructor is the only place they are set.
        super(bindingComponent, root, localFieldCount);
        this.shimmerContainer = shimmerContainer;
        this.placeholderImage = placeholderImage;
    }
}
