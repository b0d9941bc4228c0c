/*
 * Binds a steps section to the RecyclerTextBinding fields: a heading, a text label, a divider line
 * and a RecyclerView, with no variables or included layouts. The public constructor maps the root
 * into five slots, and the private one casts them, with the ConstraintLayout root at slot 0.
 * invalidateAll() sets one dirty bit and requests a rebind, and executeBindings() only clears that
 * bit.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class StepsBinding extends RecyclerTextBinding {

    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit, so hasPendingBindings() returns true before the constructor's invalidateAll() call and stays true
     * until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblHeading, 1);
        viewIds.put(R.id.lblText, 2);
        viewIds.put(R.id.lnDivider, 3);
        viewIds.put(R.id.rvSteps, 4);
    }

    public StepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root at 0 and the four ids of viewIds at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // views holds the bound views of the layout, indexed as in viewIds
    private StepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ConstraintLayout) views[0], (TextView) views[1], (TextView) views[2],
                (View) views[3], (RecyclerView) views[4]);
        layRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the same lock that hasPendingBindings() reads under, because
            // a plain long write is not guaranteed atomic in Java.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
