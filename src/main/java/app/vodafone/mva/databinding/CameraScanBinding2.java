/*
 * Binds a camera scan screen to CameraPreviewBinding5: a title, a close button, an instructions
 * text and a CameraX PreviewView under a ConstraintLayout root. Nothing is bound from variables,
 * so dirtyFlags only tracks whether the one scheduled pass has run.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CameraScanBinding2 extends CameraPreviewBinding5 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.lblInstructions, 3);
        // The highest slot is 4, which is why mapBindings below is asked for 5 entries, counting
        // the root at 0.
        viewIds.put(R.id.vCamera, 4);
    }

    public long dirtyFlags;

    public CameraScanBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CameraScanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (PreviewView) bindings[4]);
        this.dirtyFlags = -1L;
        // Drops the plain view tag on controlsLayout; the binding itself is stored under a
        // separate key on the next line.
        this.controlsLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the bit.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
