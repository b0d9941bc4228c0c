/*
 * Concrete binding for a layout that declares no variables: the constructor collects the layout's
 * views into a seven-slot array, passes them to the superclass, and then only tracks whether a
 * rebind is pending. dirtyFlags carries that state; invalidateAll sets it and asks for a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero, each under
 * the object's lock. Variables and field changes are ignored.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class ActiveServicesBinding extends ScrollableListBinding3 {

    /**
     * Maps each layout id to an array slot; slot 0 is the root, cast to NestedScrollView in the
     * constructor, so the ids take 1 to 6.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.layMainContent, 1);
        sparseIntArray.put(R.id.lblActiveServices, 2);
        sparseIntArray.put(R.id.rvActivePlans, 3);
        sparseIntArray.put(R.id.lblInactiveServices, 4);
        sparseIntArray.put(R.id.rvInactivePlans, 5);
        sparseIntArray.put(R.id.btnChangePlan, 6);
    }

    public ActiveServicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids, and no includes. Example: rvActivePlans goes to
        // slot 3 and reaches the superclass as a RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped from the layout.
    private ActiveServicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[6], (NestedScrollView) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[3], (RecyclerView) bindings[5]);
        // All bits stay set until invalidateAll() leaves exactly bit 0.
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(view) can find it
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as handled and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
