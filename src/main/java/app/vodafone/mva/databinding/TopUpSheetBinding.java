/*
 * Binds a sheet made mostly of included layouts: six child bindings sit beside one root
 * ConstraintLayout found by id. The constructor maps eight slots, casts slots 2 to 7 to binding
 * types and slot 1 to the layout, and makes each child route its rebind requests through this
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding first. They then walk the six children in one fixed order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_bs_esim_download: each view of ProductDetailsBinding is looked up by the id named after its field.
 */
public class TopUpSheetBinding extends ProductDetailsBinding {

    /**
     * Eight entries, one per binding slot, although only slots 2 to 7 are includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six includes sit under the root at slots 2 to 7, paired in order with their names and
        // layout ids. layout_alert_error appears twice, so slots 2 and 7 become two separate
        // IconButtonRowBinding objects.
        sIncludes.setIncludes(0, new String[] {"layout_alert_error", "layout_bs_top_up_processing", "layout_bs_two_buttons", "layout_bs_esim_samsung_warning", "layout_bs_top_up_success", "layout_alert_error"}, new int[] {2, 3, 4, 5, 6, 7}, new int[] {R.layout.layout_alert_error, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_two_buttons, R.layout.layout_bs_esim_samsung_warning, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
        // The only plain view mapped by id, at slot 1.
        sViewsWithIds.put(R.id.root, 1);
    }

    public long mDirtyFlags = -1L;

    public TopUpSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopUpSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per include, so bits 0x1 through 0x20 belong to them.
        super(bindingComponent, root, 6
                , (IconButtonRowBinding) bindings[2]
                , (AnimationBinding) bindings[3]
                , (ButtonPanelBinding2) bindings[4]
                , (ActionPanelBinding3) bindings[5]
                , (ImageButtonsBinding) bindings[6]
                , (IconButtonRowBinding) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.contentInclude);
        setContainedBinding(this.priceInclude);
        setContainedBinding(this.actionsInclude);
        setContainedBinding(this.footerInclude);
        // Each of the six children now sends its rebind requests through this binding.
        setContainedBinding(this.secondaryHeaderInclude);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1 to 0x20 are taken by the six fields, so invalidate-all uses 1 << 6 = 0x40.
            mDirtyFlags = 0x40L;
        }
        headerInclude.invalidateAll();
        contentInclude.invalidateAll();
        priceInclude.invalidateAll();
        actionsInclude.invalidateAll();
        footerInclude.invalidateAll();
        secondaryHeaderInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work, so later children are not queried.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        if (priceInclude.hasPendingBindings()) {
            return true;
        }
        if (actionsInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (secondaryHeaderInclude.hasPendingBindings()) {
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
        // Each of the six includes is given the same owner after this binding takes it.
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        contentInclude.setLifecycleOwner(lifecycleOwner);
        priceInclude.setLifecycleOwner(lifecycleOwner);
        actionsInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        secondaryHeaderInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so the lock is not held while they execute.
            mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings now, in the same order they were invalidated.
        executeBindingsOn(headerInclude);
        executeBindingsOn(contentInclude);
        executeBindingsOn(priceInclude);
        executeBindingsOn(actionsInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(secondaryHeaderInclude);
    }
}
