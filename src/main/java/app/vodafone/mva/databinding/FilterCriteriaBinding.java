/*
 * Concrete binding for a variable-free layout with two buttons, a RecyclerView and four plain
 * views under a root ConstraintLayout. The constructor maps them into an eight-slot array, passes
 * them in the order the superclass expects, tags the root with this binding and invalidates. From
 * then on dirtyFlags, guarded by the object's lock, is the only state: 1 after invalidateAll, 0
 * after executeBindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class FilterCriteriaBinding extends ListBinding2 {

    /**
     * The ids take slots 1 to 7; slot 0 is the root, which needs no entry here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.btnCancel, 1);
        sparseIntArray.put(R.id.btnDone, 2);
        sparseIntArray.put(R.id.rvCriteria, 3);
        sparseIntArray.put(R.id.vTopGradient, 4);
        sparseIntArray.put(R.id.vBottomGradient, 5);
        sparseIntArray.put(R.id.lnTop, 6);
        sparseIntArray.put(R.id.lnBottom, 7);
    }

    public FilterCriteriaBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus seven ids. Example: lnTop sits in slot 6 and is passed as the
        // fifth view argument, typed as a plain View.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped from the layout.
    private FilterCriteriaBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[1], (Button) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[7], (View) bindings[6], (RecyclerView) bindings[3], (View) bindings[5], (View) bindings[4]);
        this.dirtyFlags = -1L;
        // rootContainer is the view from slot 0; its mapping tag is no longer needed once the
        // array is filled.
        this.rootContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind, so hasPendingBindings stays true until it runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
