/*
 * Binds an alert layout whose root view holds three included layouts and two container layouts,
 * and hands all five to the base binding. The constructor finds every view in one mapBindings
 * pass, attaches each included binding to this one, tags the root with this binding and marks it
 * dirty. Later calls fan out to the three includes. invalidateAll dirties them and schedules a
 * rebind, executeBindings clears the local flags and then runs each include, and
 * hasPendingBindings stays true while this binding or any include still has work.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class AlertsBinding extends NestedBindingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // flags of bindings still waiting to be executed
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 holds three includes, whose bindings go into slots 2, 3 and 4. Each is inflated
        // from the resource at the same array position, so slot 2 gets
        // layout_bs_cancel_plan_confirm and slot 4 gets layout_alert_error.
        sIncludes.setIncludes(0
                , new String[]{"layout_bs_cancel_plan_confirm", "layout_bs_add_on_success", "layout_alert_error"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.layout_bs_cancel_plan_confirm, R.layout.layout_bs_add_on_success, R.layout.layout_alert_error});
    }

    public AlertsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 5 slots. The slot, not the view's place
        // in the tree, decides which cast the private constructor applies.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    // receives the views found once by mapBindings, indexed as in the layout
    private AlertsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count for the base binding, one per include. Slot 2 is cast to
        // DualButtonRowBinding because the layout_bs_cancel_plan_confirm include landed there.
        super(bindingComponent, root, 3
                , (DualButtonRowBinding) bindings[2]
                , (IconButtonRowBinding) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ImageTextBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
        );
        // Makes this binding the include's parent, so the include's rebind requests go through
        // here. A slot that mapBindings left empty is skipped.
        if (this.topInclude != null) {
            setContainedBinding(this.topInclude);
        }
        if (this.alertInclude != null) {
            setContainedBinding(this.alertInclude);
        }
        this.rootLayout.setTag(null);
        if (this.bottomInclude != null) {
            setContainedBinding(this.bottomInclude);
        }
        this.footerLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so an invalidate that arrives during
            // that run sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topInclude);
        executeBindingsOn(bottomInclude);
        executeBindingsOn(alertInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        if (alertInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is binary 1000, one bit above the three low bits. Any nonzero value counts as
            // pending.
            mDirtyFlags = 8;
        }
        topInclude.invalidateAll();
        bottomInclude.invalidateAll();
        alertInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
        alertInclude.setLifecycleOwner(lifecycleOwner);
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
