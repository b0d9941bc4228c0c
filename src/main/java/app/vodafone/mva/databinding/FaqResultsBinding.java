/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView, a divider and two TextViews,
 * with no variables and no observed fields. The constructor collects the views through VIEW_IDS,
 * hands them to the parent and marks itself dirty. executeBindings only clears that flag, so a
 * rebind changes no view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class FaqResultsBinding extends ListBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * rvFaqResults goes to slot 1 and reaches the parent as the last argument, a RecyclerView.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvFaqResults, 1);
        VIEW_IDS.put(R.id.lnDivider, 2);
        VIEW_IDS.put(R.id.lblShowMoreOrLess, 3);
        VIEW_IDS.put(R.id.lblNoResults, 4);
    }

    public long dirtyFlags;

    public FaqResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FaqResultsBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingFields) {
        // Slots are passed in the order 0, 4, 3, 2, 1; changing that order would hand a view to a
        // different parent parameter.
        super(bindings, root, 0, (ConstraintLayout) bindingFields[0], (TextView) bindingFields[4], (TextView) bindingFields[3], (View) bindingFields[2], (RecyclerView) bindingFields[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
