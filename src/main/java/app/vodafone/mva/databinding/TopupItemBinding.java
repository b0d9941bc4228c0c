/*
 * Binds a row layout with two text labels, an arrow image and a divider, none of them driven by
 * binding expressions. The public constructor maps five slots from the view tree, and the private
 * constructor casts them in the superclass's parameter order. The flag methods only track whether
 * a rebind is pending.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TopupItemBinding extends ImageTextRowBinding {

    /**
     * Slots 1 to 4 are found by id, and slot 0, the root, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblTelNumber, 1);
        sViewsWithIds.put(R.id.lblTopup, 2);
        sViewsWithIds.put(R.id.imgRedArrow, 3);
        sViewsWithIds.put(R.id.lnDivider, 4);
    }

    public TopupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 through 4, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TopupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so invalidateAll() can use bit 0 for a full rebind. The
        // casts put slot 3 first because they follow the superclass parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                );
        // Clears the binding tag that marked this view for mapBindings, now that mapping is done.
        this.rowLayout.setTag(null);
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
     * True from construction until executeBindings() runs, since the flags start at -1L and invalidateAll() then sets 0x1.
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

    /**
     * Never requests a rebind, as there are no observed fields for a change to affect.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
