/*
 * Binds item_bs_store_locator_service by mapping a three-slot array and passing slots 1 and 2, a
 * constraint layout and a text, to the ValueRowBinding constructor. It adds two inflate helpers
 * and the usual dirty-flag cycle. invalidateAll sets mDirtyFlags and requests a rebind,
 * executeBindings clears the flag, and no variable is bound.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/item_bs_store_locator_service: each view of ValueRowBinding is looked up by the id named after its field.
 */
public class ItemBsStoreLocatorServiceBinding extends ValueRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.root is an id inside the layout and maps to slot 1. It is separate from the
        // inflated root view at slot 0.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.valueText, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemBsStoreLocatorServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBsStoreLocatorServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The binding starts dirty, so the first rebind clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public static ItemBsStoreLocatorServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBsStoreLocatorServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_bs_store_locator_service and returns the binding the library registered
        // for it.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_bs_store_locator_service, root, attachToRoot, component);
    }
}
