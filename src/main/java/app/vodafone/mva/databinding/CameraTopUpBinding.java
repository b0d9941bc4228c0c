/*
 * Binds a camera top-up screen. A static table tells mapBindings which slot of its result array
 * each view id goes to, and the constructor casts those slots into the base class's view fields.
 * One included layout is nested in the view at slot 1. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each handle this binding's own dirtyFlags or lifecycle
 * first, then make the same call on the included binding held in cameraLoader. No variables are
 * read, so a rebind only clears flags and rebinds the include.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CameraTopUpBinding extends CameraPreviewBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Eight slots: 0 is the root, 1 the container of the include, 2 the include itself, and 3
        // to 7 the id-mapped views below.
        final ViewDataBinding.IncludedLayouts includeLayoutBinding = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = includeLayoutBinding;
        // The parallel arrays put layout_bs_top_up_numbers inside the view at slot 1, with its
        // binding stored at slot 2; all three arrays must stay the same length.
        includeLayoutBinding.setIncludes(1, new String[]{"layout_bs_top_up_numbers"}, new int[]{2}, new int[]{R.layout.layout_bs_top_up_numbers});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lblTitle, 3);
        // Example: btnClose maps to 4, so bindings[4] is cast to ImageView and passed as the
        // second view argument.
        viewIdMap.put(R.id.btnClose, 4);
        viewIdMap.put(R.id.vCamera, 5);
        viewIdMap.put(R.id.lblInstructions, 6);
        viewIdMap.put(R.id.btnBack, 7);
    }

    public CameraTopUpBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includedLayouts, viewIdMap));
    }

    private CameraTopUpBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the count of observed local fields handed to ViewDataBinding.
        super(component, root, 1

                , (Button) bindings[7]
                , (ImageView) bindings[4]
                , (StripBinding) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (PreviewView) bindings[5]
        );
        // -1L marks every flag bit dirty until invalidateAll() narrows it to 0x2L.
        this.dirtyFlags = -1L;
        // Only the back-reference is guarded against a null include; executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner()
        // dereference cameraLoader unconditionally.
        if (cameraLoader != null) {
            setContainedBinding(cameraLoader);
        }

        constraintLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The include is rebound only after this binding's flags are cleared under the lock.
        executeBindingsOn(cameraLoader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cameraLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is 1 << 1, the bit just above the single field slot declared to super.
            dirtyFlags = 0x2L;
        }
        cameraLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cameraLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
