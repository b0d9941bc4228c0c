/*
 * Concrete binding for a screen whose root ConstraintLayout holds seven included layouts, named in
 * the static block, and one more ConstraintLayout. The constructor maps nine slots, hands the
 * includes and containers to the superclass, links each include to this binding and invalidates.
 * Afterwards invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each handle
 * this binding's own state and then pass the call on to all seven includes, so the whole tree is
 * dirtied, rebound, queried and given a lifecycle owner together. Variables and field changes are
 * ignored.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TopUpFlowBinding extends HomeBinding {

    /**
     * Describes where the included layouts sit in the slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = layouts;
        // Entry i of the name array pairs with entry i of the slot array: layout_bs_top_up_form
        // goes to slot 2 and layout_alert_error to slot 8. The leading 0 says all seven sit
        // directly under the view in slot 0.
        layouts.setIncludes(0, new String[]{"layout_bs_top_up_form", "layout_bs_top_up_qr_scan", "layout_bs_top_up_qr_success", "layout_bs_top_up_add_number", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.layout_bs_top_up_form, R.layout.layout_bs_top_up_qr_scan, R.layout.layout_bs_top_up_qr_success, R.layout.layout_bs_top_up_add_number, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public TopUpFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root, one more ConstraintLayout in slot 1, and seven includes;
        // viewsWithIds is null because no view is found by id alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, null));
    }

    // Receives the views and included bindings mapped from the layout.
    private TopUpFlowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 gives seven local fields, matching the seven includes. Example: slot 5 holds the
        // layout_bs_top_up_add_number binding and is cast to PaymentFormBinding.
        super(bindingComponent, view, 7, (PaymentFormBinding) bindings[5], (IconButtonRowBinding) bindings[8], (AnimationBinding) bindings[6], (ConstraintLayout) bindings[1], (ImageButtonsBinding) bindings[7], (PlanListBinding2) bindings[2], (CameraPreviewBinding4) bindings[3], (DualButtonsBinding) bindings[4], (ConstraintLayout) bindings[0]);
        // invalidateAll() overwrites this with 128 before the constructor returns.
        this.dirtyFlags = -1L;
        // Link each included binding back to this one.
        ViewDataBinding viewDataBinding = this.headerInclude;
        // setContainedBinding makes the include send its rebind requests through this binding; the
        // null check skips an include the layout did not produce.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.bannerInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.listInclude;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // Clears the layout tag left on this container for mapping.
        this.contentContainer.setTag(null);
        ViewDataBinding viewDataBinding4 = this.footerInclude;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.summaryInclude;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.detailsInclude;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.actionInclude;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        this.bottomContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty bits under the lock, then calls executeBindingsOn() on every include. Unlike the
     * constructor, this does not null-check the includes.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each include's pending bindings now, inside this binding's pass, after the lock is
        // released.
        executeBindingsOn(this.summaryInclude);
        executeBindingsOn(this.detailsInclude);
        executeBindingsOn(this.actionInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.listInclude);
        executeBindingsOn(this.footerInclude);
        executeBindingsOn(this.bannerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the includes are asked after it is released, in
            // order, stopping at the first that has work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.summaryInclude.hasPendingBindings() || this.detailsInclude.hasPendingBindings() || this.actionInclude.hasPendingBindings() || this.headerInclude.hasPendingBindings() || this.listInclude.hasPendingBindings() || this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return this.bannerInclude.hasPendingBindings();
    }

    /**
     * Sets only bit 7 (128 = 1 << 7), the first bit above local-field slots 0 to 6. Then it calls
     * invalidateAll() on each include before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.summaryInclude.invalidateAll();
        this.detailsInclude.invalidateAll();
        this.actionInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.listInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.bannerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is reported as handled and its value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        // Forwards the owner to each include, so LiveData in those layouts is observed with the
        // same lifecycle as this binding.
        super.setLifecycleOwner(LifecycleOwner);
        this.summaryInclude.setLifecycleOwner(LifecycleOwner);
        this.detailsInclude.setLifecycleOwner(LifecycleOwner);
        this.actionInclude.setLifecycleOwner(LifecycleOwner);
        this.headerInclude.setLifecycleOwner(LifecycleOwner);
        this.listInclude.setLifecycleOwner(LifecycleOwner);
        this.footerInclude.setLifecycleOwner(LifecycleOwner);
        this.bannerInclude.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field change is handled here, so nothing marks this binding dirty through this
        // path.
        return false;
    }
}
