/*
 * Binds a layout whose root holds one included header layout and a RecyclerView, and keeps the
 * include in step with this binding. mapBindings fills three slots: 0 is the root, 1 is the
 * include's binding and 2 is the list. executeBindings(), hasPendingBindings(), invalidateAll()
 * and setLifecycleOwner() each act on this binding's own dirtyFlags or owner first and then on
 * listHeader. No variables or observed fields are bound.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class AddOnsBinding extends RecyclerHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        // The include item_products_plan_detailed sits inside the root, which is group 0, and its
        // binding lands in slot 1; IncludedLayouts(3) matches the three slots.
        includes.setIncludes(0, new String[] {"item_products_plan_detailed"}, new int[] {1}, new int[] {R.layout.item_products_plan_detailed});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvAddOns, 2);
    }

    public AddOnsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    // Receives the views collected by mapBindings
    private AddOnsBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // The 1 passed here is the local field count, which uses bit 0x1, so invalidateAll() uses
        // the next bit up, 0x2.
        super(bindingComponent, root, 1,
            (ProgressDetailBinding) baseBinding[1],
            (RecyclerView) baseBinding[2]);
        ViewDataBinding listHeaderVd = this.listHeader;
        if (listHeaderVd != null) {
            // Registering the include as contained sends its rebind requests through this binding,
            // so one pass of executeBindings() covers both.
            setContainedBinding(listHeaderVd);
        }
        ((ConstraintLayout) baseBinding[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Clears this binding's bits, then calls executeBindingsOn() on the include.
        executeBindingsOn(this.listHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        if (this.listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        this.listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listHeader.setLifecycleOwner(lifecycleOwner);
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
