/*
 * Binds a layout whose views are found through the six ids in sViewsWithIds and has no variables
 * or observed fields. The public constructor has mapBindings fill a seven-slot array from the
 * root's view tree, and the private constructor casts each slot into the superclass's fields.
 * After that, one mDirtyFlags value carries all state, under a lock on this object:
 * invalidateAll() sets it and requests a rebind, hasPendingBindings() tests it, and
 * executeBindings() clears it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CameraInstructionsBinding extends CameraPreviewBinding2 {

    /**
     * Gives each id its slot in the array that mapBindings fills. Slot 0 is kept for the root
     * layout, so the six ids take slots 1 to 6 and the array length passed below is 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.vCamera, 3);
        sViewsWithIds.put(R.id.lblInstructions1, 4);
        sViewsWithIds.put(R.id.lblInstructions2, 5);
        sViewsWithIds.put(R.id.btnDismiss, 6);
    }

    public CameraInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Null means no included layouts, so only the root and the ids in sViewsWithIds are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CameraInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example,
        // R.id.btnClose is slot 2, so bindings[2] is the ImageView passed first. A slot holding a
        // view of another type throws ClassCastException here. The count 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.layRoot.setTag(null);
        // links the root view to this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value with 1, so hasPendingBindings() is true until executeBindings() runs.
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings() or the
        // reset in executeBindings() on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout has no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // runs the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells the base class that no field change needs a rebind; with 0 local
     * fields, none are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
