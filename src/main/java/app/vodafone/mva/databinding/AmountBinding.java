/*
 * Binds a layout whose root ConstraintLayout holds one TextView, which is handed to
 * SingleTextBinding. There are no variables or observed fields, so a binding pass has nothing to
 * write and only clears dirtyFlags. The constructor maps the views, registers this binding on the
 * root and marks everything dirty, and requestRebind then schedules executeBindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class AmountBinding extends SingleTextBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Fills slot 1 of the array built by mapBindings; slot 0 is the root, so the array needs 2
        // entries.
        viewIds.put(R.id.lblAmount, 1);
    }

    public long dirtyFlags;

    public AmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ConstraintLayout constraintLayout;
        this.dirtyFlags = -1L;
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Stores this binding on the root so the data binding library can find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locked so this clear and the set in invalidateAll, possibly on another thread, don't
        // interleave.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
