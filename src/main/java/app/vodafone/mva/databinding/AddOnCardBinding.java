/*
 * Binds the add-on card layout to the fields declared by CardItemBinding2 without binding any
 * data. mapBindings collects six views, and the constructor passes slots 1 to 5 to the superclass
 * and registers itself on the root view. The only own state is dirtyFlags, guarded by the instance
 * lock: invalidateAll() raises bit 0x1 and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class AddOnCardBinding extends CardItemBinding2 {
    /**
     * Maps five view ids to slots 1 to 5 of the array that mapBindings fills; slot 0 is kept for
     * the root, so the array size passed to mapBindings is 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.addOnCard, 1);
        viewIds.put(R.id.imgAddOnIcon, 2);
        viewIds.put(R.id.lblAddOnName, 3);
        viewIds.put(R.id.lblInfo, 4);
        viewIds.put(R.id.imgAddOnChevron, 5);
    }

    public AddOnCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views collected by mapBindings
    private AddOnCardBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // Argument order follows the superclass constructor, not slot order, so slot 5 comes
        // before slot 2. A layout view of another type makes these casts throw ClassCastException.
        super(bindingComponent, root, 0,
            (CardView) baseBinding[1],
            (ImageView) baseBinding[5],
            (ImageView) baseBinding[2],
            (TextView) baseBinding[3],
            (TextView) baseBinding[4]);
        ((ConstraintLayout) baseBinding[0]).setTag(null);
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
