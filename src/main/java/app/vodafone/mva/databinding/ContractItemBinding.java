/*
 * Binds a list-row layout with a label, an arrow image, a value text, a nested RecyclerView and a
 * divider, none of them driven by binding expressions. The public constructor maps six slots from
 * the view tree, and the private one casts them in the superclass's parameter order. The flag
 * methods only record whether executeBindings() has run since the last invalidation.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ContractItemBinding extends RecyclerRowBinding {

    /**
     * Maps view ids to slots for mapBindings; slot 0, the root layout, is located by its binding
     * tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblText, 1);
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.lblValue, 3);
        sViewsWithIds.put(R.id.rvContractItem, 4);
        sViewsWithIds.put(R.id.lnDivider, 5);
    }

    public ContractItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 through 5. Adding an entry to sViewsWithIds means raising this count so the
        // new index stays in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ContractItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, which is why slot 2
        // comes first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        // Clears the binding tag that marked this view for mapBindings, now that mapping is done.
        this.itemLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags; there is nothing else to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Flags start at -1L and invalidateAll() sets 0x1, so this stays true until executeBindings() clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables; every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
