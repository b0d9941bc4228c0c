package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding for a layout with eleven id-tagged views and no variables; its only state is
 * mDirtyFlags.
 */
public class QrScanBinding extends CameraFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the eleven ids take slots 1 to 11.
        sViewsWithIds.put(R.id.lblTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.lblDescription1, 3);
        sViewsWithIds.put(R.id.lblDescription2, 4);
        sViewsWithIds.put(R.id.vCamera, 5);
        sViewsWithIds.put(R.id.imgCameraFrozen, 6);
        sViewsWithIds.put(R.id.lblDescription3, 7);
        sViewsWithIds.put(R.id.tilQrCode, 8);
        sViewsWithIds.put(R.id.etQrCode, 9);
        sViewsWithIds.put(R.id.lblValidation, 10);
        sViewsWithIds.put(R.id.btnAddVoucher, 11);
    }

    public QrScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private QrScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by position, so each must read its id's slot. The five TextViews sit at 3, 4,
        // 7, 1 and 10, and a swap among them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[5]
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
