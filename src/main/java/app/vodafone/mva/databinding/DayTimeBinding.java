/*
 * Binds a two-label layout to the fields of TwoLabelBinding: a day label in slot 1 and a time
 * label in slot 2, under the root ConstraintLayout at slot 0. No data is bound, and dirtyFlags
 * alone tracks whether a rebind is pending, guarded by the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class DayTimeBinding extends TwoLabelBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.lblDay, 1);
        viewIds.put(R.id.lblTime, 2);
    }

    public DayTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views collected by mapBindings
    private DayTimeBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // The casts must match the layout: slot 0 must be a ConstraintLayout and slots 1 and 2
        // must be TextViews, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
            (ConstraintLayout) baseBinding[0],
            (TextView) baseBinding[1],
            (TextView) baseBinding[2]);
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding key on the root, so it can be found from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 marks pending work, and executeBindings() clears it.
            dirtyFlags = 0x1;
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
