/*
 * Binds a layout whose root holds a single included error layout. Invalidation, pending checks,
 * execution and the lifecycle owner each handle this binding's own dirty flag and then relay to
 * that one included binding. It declares no variables and observes no fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ErrorBinding extends ActivityIncludeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public long dirtyFlags = -1;

    static {
        // Two slots: the root at 0, and the included error layout at 1, placed directly under the
        // root.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(
                0,
                new String[]{ "layout_error" },
                new int[]{ 1 },
                new int[]{ R.layout.layout_error });
    }

    public ErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No id map is passed because the root and the include are the only views kept.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, null));
    }

    private ErrorBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // One local field slot, which makes 0x2 the full-rebind bit.
        super(
                c,
                view,
                1,
                (ViewPlanHeaderBinding) bindings[1]);

        // Register this binding as the container of the included layout
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Run the pending bindings of the included layout
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flag is clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the bit just past the single local field slot.
            this.dirtyFlags = 0x2;
        }
        this.toolbarBinding.invalidateAll();
        // The include is invalidated before the pass is scheduled, so it is already dirty when
        // executeBindingsOn reaches it.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData inside the include observed under the same owner as this layout.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
