/*
 * Binds item_account by mapping a six-slot array and casting slots 1 to 5 into its own final
 * fields. It extends ViewDataBinding directly, with no intermediate base. Two inflate helpers
 * create it through the library, and the shorter one supplies the default component. No variables
 * are bound: the constructor's invalidateAll sets mDirtyFlags, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/item_account. One account of the auto top-up list.
 */
public class ItemAccountBinding extends ViewDataBinding {

    /**
     * Slot numbers used by mapBindings. Each must match the index cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardTitle, 1);
        sViewsWithIds.put(R.id.contentArea, 2);
        sViewsWithIds.put(R.id.imgRedArrow, 3);
        sViewsWithIds.put(R.id.lblTopup, 4);
        sViewsWithIds.put(R.id.lblViewSettings, 5);
    }

    public final TextView cardTitle;
    public final ConstraintLayout contentArea;
    public final ImageView imgRedArrow;
    public final TextView lblTopup;
    public final TextView lblViewSettings;

    /**
     * Written under the lock by invalidateAll and executeBindings and read by hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five views. null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If a view is missing from the layout, its slot stays null. A null cast succeeds, so the
        // field ends up null instead of failing here.
        this.cardTitle = (TextView) bindings[1];
        this.contentArea = (ConstraintLayout) bindings[2];
        this.imgRedArrow = (ImageView) bindings[3];
        this.lblTopup = (TextView) bindings[4];
        this.lblViewSettings = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings resets the flag to zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public static ItemAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding is the one the library registered for item_account.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_account, root, attachToRoot, component);
    }
}
