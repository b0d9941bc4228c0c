/*
 * Maps the six views of a row layout (an icon, two labels, a divider and a SwitchCompat) into the
 * superclass fields, with no includes and no binding expressions. The public constructor has
 * mapBindings fill a six-slot array, the private one casts each slot for the superclass, and
 * invalidateAll() schedules a first rebind that executeBindings() ends by clearing the flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class AutoPaymentBinding2 extends SwitchRowBinding {
    /**
     * Gives mapBindings the slot for each view id. Slot 0 is not listed, and the constructor reads
     * it as a ConstraintLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public AutoPaymentBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // The count is 6 because the highest slot used is 5 (lnDivider), plus one. Null means the
        // layout has no includes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewsWithIds));
    }

    private AutoPaymentBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Casts run in the superclass parameter order, not slot order. A slot holding a different
        // view type throws ClassCastException while the binding is built.
        super(component, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[5], (SwitchCompat) bindings[4]);
        // -1L sets every bit until invalidateAll() below narrows the flag to 1L.
        this.mDirtyFlags = -1L;
        this.switchRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgIcon, 1);
        sparseIntArray.put(R.id.lblTitle, 2);
        sparseIntArray.put(R.id.lblSubTitle, 3);
        sparseIntArray.put(R.id.swAutoPayment, 4);
        sparseIntArray.put(R.id.lnDivider, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported field change never requests a rebind by itself.
        return false;
    }
}
