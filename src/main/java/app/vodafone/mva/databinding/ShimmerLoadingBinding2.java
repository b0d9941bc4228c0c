/*
 * Concrete binding for a variable-free loading layout: a root ConstraintLayout with a
 * ShimmerFrameLayout and an ImageView. The constructor maps them into a three-slot array, passes
 * them to the superclass, tags the root with this binding and invalidates. dirtyFlags, read and
 * written under the object's lock, is the only state; it stays nonzero until executeBindings,
 * which has no views to update, clears it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import om.vodafone.mva.R;

public class ShimmerLoadingBinding2 extends ShimmerLoadingBinding {

    /**
     * shimmer_view_container takes slot 1 and imgLoading slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_view_container, 1);
        sparseIntArray.put(R.id.imgLoading, 2);
    }

    public ShimmerLoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots and no includes. The superclass receives slot 0, then slot 2 as the
        // ImageView, then slot 1 as the ShimmerFrameLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped from the layout.
    private ShimmerLoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ShimmerFrameLayout) bindings[1]);
        // invalidateAll() replaces this with 1 before the constructor returns.
        this.dirtyFlags = -1L;
        this.shimmerContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
