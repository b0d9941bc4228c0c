/*
 * Binds an 8-slot layout holding a root ConstraintLayout, a FrameLayout, two images, a label and a
 * divider, plus one included binding held as framePanel. mapBindings fills the slots from the
 * includes table and the id table, and the private constructor casts them for the superclass and
 * registers framePanel as contained. Each later invalidate, pending check, lifecycle change and
 * execution acts on this binding first and on framePanel second.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BribetraBinding extends FrameCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public BribetraBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 8 slots, indexes 0 to 7. The highest is imgIcon2 at 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includes, viewsWithIds));
    }

    private BribetraBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 is read as FrameLayout, matching frgBribetra in viewsWithIds.
        super(component, root, 1, (FrameLayout) bindings[4], (ImageView) bindings[6], (ImageView) bindings[7], (ConstraintLayout) bindings[1], (View) bindings[2], (ToolbarBinding) bindings[3], (TextView) bindings[5]);
        // -1L marks every bit dirty until invalidateAll() sets 2L.
        this.mDirtyFlags = -1L;
        this.frameRoot.setTag(null);
        // The included binding is registered as contained only if mapBindings filled its slot.
        ViewDataBinding viewDataBinding = this.framePanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is this binding's own bit and goes with the one local field passed to super.
            this.mDirtyFlags = 2L;
        }
        // framePanel is reset before requestRebind(), so the scheduled pass also finds it dirty.
        this.framePanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the included binding counts as pending for this one.
        if (this.framePanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        this.framePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared under the lock, then executeBindingsOn() is called on the toolbar outside it.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.framePanel);
    }

    static {
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(8);
        includes = dVar;
        // One include, layout_main_toolbar, at slot 3 under slot 1. The constructor reads slot 3
        // as ToolbarBinding.
        dVar.setIncludes(1, new String[]{"layout_main_toolbar"}, new int[]{3}, new int[]{R.layout.layout_main_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 0, 1 and 3 are not listed: slot 3 comes from the includes table, and slots 0 and 1
        // are found without an id.
        sparseIntArray.put(R.id.layProgress, 2);
        sparseIntArray.put(R.id.frgBribetra, 4);
        sparseIntArray.put(R.id.lblInstruction, 5);
        sparseIntArray.put(R.id.imgIcon, 6);
        sparseIntArray.put(R.id.imgIcon2, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
