/*
 * Includes two copies of the same voucher item layout inside a ConstraintLayout root and holds
 * their bindings as leftItem and rightItem. The public constructor maps the root into three slots
 * with no viewIds: the root at 0 and the two included bindings at 1 and 2. Both includes are made
 * contained bindings. They then follow this binding through invalidateAll(), executeBindings(),
 * hasPendingBindings() and setLifecycleOwner(), left before right.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class VoucherPairBinding extends DualItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // item_voucher is included twice, and the copies get separate slots, 1 and 2, so each has
        // its own binding.
        includedLayouts.setIncludes(0, new String[]{"item_voucher", "item_voucher"}, new int[]{1, 2}, new int[]{R.layout.item_voucher, R.layout.item_voucher});
    }

    public VoucherPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    // views holds the bound views and included bindings of the layout
    private VoucherPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The third argument is 2, one per include; invalidateAll() writes 4, which is 1 << 2.
        super(bindingComponent, root, 2, (CardSummaryBinding) views[1], (CardSummaryBinding) views[2]);
        ViewDataBinding binding = leftItem;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = rightItem;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding's own flag is cleared first, then each item runs its own pending bindings,
        // left before right.
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // An item is only asked once this binding's own flag reads 0, and leftItem having work
        // ends the check before rightItem is asked.
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        // The rebind is requested after both items are marked, so one scheduled pass reaches them
        // through executeBindings().
        requestRebind();
    }

    /**
     * The lifecycle owner is also set on the included items
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
