/*
 * Binds a ConstraintLayout that holds a label TextView and a value TextView, with no variables and
 * no observed fields. The constructor maps the three views, passes them to the parent in slot
 * order, tags the root with this binding and calls invalidateAll. executeBindings later clears the
 * pending flag without touching any view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class LabelValueBinding extends FooterBinding {
    /**
     * lblLabel takes slot 1 and lblValue takes slot 2; slot 0 is kept for the root
     * ConstraintLayout, which gives the three slots the constructor asks for.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lblLabel, 1);
        VIEW_IDS.put(R.id.lblValue, 2);
    }

    public long dirtyFlags;

    public LabelValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private LabelValueBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingFields) {
        super(bindings, root, 0, (ConstraintLayout) bindingFields[0], (TextView) bindingFields[1], (TextView) bindingFields[2]);
        // Sets every bit so the binding counts as pending from the start; invalidateAll then
        // narrows the value to 1.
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
            // Only bit 0 is set, as localFieldCount is 0. hasPendingBindings() reports true until executeBindings() clears it.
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
