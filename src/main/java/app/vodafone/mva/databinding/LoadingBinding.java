/*
 * Binds a loading placeholder to ShimmerLoadingBinding3: a ShimmerFrameLayout holding an image
 * inside a ConstraintLayout root. No variables are bound, and this code never starts or stops the
 * shimmer; the binding pass only clears dirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import om.vodafone.mva.R;

public class LoadingBinding extends ShimmerLoadingBinding3 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmer_view_container, 1);
        // The shimmer container takes slot 1 and the image slot 2; the superclass receives root,
        // image, then shimmer.
        viewIds.put(R.id.imgLoading, 2);
    }

    public long dirtyFlags;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ShimmerFrameLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a pass that simply clears it again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // Returns false only once executeBindings has run after the latest invalidateAll.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports success for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
