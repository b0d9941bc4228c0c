/*
 * Binds a camera screen that holds a PreviewView to CameraPreviewBinding3's fields. mapBindings
 * fills eight slots using sViewsWithIds, and the private constructor casts them into the
 * superclass's parameter order. The root ConstraintLayout in slot 0 is not passed to the
 * superclass; the constructor only clears its tag. Dirty tracking uses one bit, and there is no
 * data to bind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CameraBinding extends CameraPreviewBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these seven ids fill slots 1 to 7 of an eight-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.vCamera, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnClose, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.layBottomContent, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblDescription, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.helper, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgTobi, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnTakePicture, 7);
    }

    public CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order: slot 2 (btnClose) comes first and
        // slot 1 (vCamera, the PreviewView) comes last. localFieldCount is 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (PreviewView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found again from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, 0x1 is the lowest free bit and the only one this class
                // sets.
                mDirtyFlags = 0x1L;
        }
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so an invalidateAll on another thread either runs before or
            // after this and is not lost.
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
