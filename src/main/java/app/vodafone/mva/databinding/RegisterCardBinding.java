/*
 * Concrete binding for a card layout that maps five ids to array slots, builds its superclass
 * fields from that array and tracks pending work in one flag. No values are bound: executeBindings
 * only clears the flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class RegisterCardBinding extends CardTextBinding {

    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings;
     * invalidateAll sets 1 and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.field1, 1);
        VIEW_INDEX_MAP.put(R.id.field2, 2);
        VIEW_INDEX_MAP.put(R.id.field3, 3);
        VIEW_INDEX_MAP.put(R.id.field4, 4);
        VIEW_INDEX_MAP.put(R.id.lblRegisterCardTitle, 5);
    }

    public RegisterCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots, 0 to 5; VIEW_INDEX_MAP fills 1 to 5 by id, and slot 0 is cast to
        // ConstraintLayout in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEX_MAP));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private RegisterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (ConstraintLayout) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5]);
        this.layRoot.setTag(null);
        // Storing the binding under the data-binding tag on the root lets
        // DataBindingUtil.getBinding(root) return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set before requestRebind so that when the scheduled pass runs,
        // hasPendingBindings already sees work to do.
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }
}
