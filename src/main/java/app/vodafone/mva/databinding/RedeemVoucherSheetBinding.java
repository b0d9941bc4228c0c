/*
 * Binds a sheet with five views found by id and one included layout, whose binding becomes a child
 * of this one. Mapping fills seven slots: the root, the five views, and the include at slot 6.
 * Dirty state lives in mDirtyFlags and in the child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each deal with this binding first and then with
 * progressInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_bs_my_voucher_redeem: each view of ProgressActionBinding is looked up by the id named after its field.
 */
public class RedeemVoucherSheetBinding extends ProgressActionBinding {

    /**
     * Seven entries, matching the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The single include sits inside the root view at slot 6, after the five id slots.
        sIncludes.setIncludes(0, new String[] {"layout_bs_top_up_numbers"}, new int[] {6}, new int[] {R.layout.layout_bs_top_up_numbers});
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
    }

    public long mDirtyFlags = -1L;

    public RedeemVoucherSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RedeemVoucherSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the include, so bit 0x1 is that field and 0x2 marks invalidate-all.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (StripBinding) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        // Routes the child's rebind requests through this binding, so both are scheduled together.
        setContainedBinding(this.progressInclude);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, one above the single field bit 0x1.
            mDirtyFlags = 0x2L;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet still counts as pending while the include has unrun bindings, even when its
        // own flags are clear.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner right after this binding takes it.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings right after this binding clears its own flags.
        executeBindingsOn(progressInclude);
    }
}
