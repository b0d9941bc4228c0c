/*
 * Binds a 7-slot panel layout (two ConstraintLayouts, a divider, two images, a title and a
 * RecyclerView) to the superclass fields, with no includes and no expressions. After mapping, the
 * constructor clears panelRoot's tag, stores itself on the root and schedules one rebind, and
 * executeBindings() completes it by clearing the 1L flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class EioDetailsBinding extends RecyclerPanelBinding {
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public EioDetailsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 7 slots: the RecyclerView at 6 is the highest index. Null means no includes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewsWithIds));
    }

    private EioDetailsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order, so slot 5 comes first. A mismatched
        // view type throws here.
        super(component, root, 0, (ImageView) bindings[5], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[4], (View) bindings[2], (RecyclerView) bindings[6]);
        // -1L marks every bit until invalidateAll() narrows the flag to 1L.
        this.mDirtyFlags = -1L;
        this.panelRoot.setTag(null);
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
        // Accepts any id and value and stores nothing.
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
        sparseIntArray.put(R.id.layMainContent, 1);
        sparseIntArray.put(R.id.lnDivider, 2);
        sparseIntArray.put(R.id.imgIcon, 3);
        sparseIntArray.put(R.id.lblTitle, 4);
        sparseIntArray.put(R.id.imgArrow, 5);
        sparseIntArray.put(R.id.rvEioDataDetailed, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
