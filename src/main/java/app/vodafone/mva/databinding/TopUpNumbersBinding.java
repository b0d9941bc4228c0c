/*
 * Builds a view binding for a top-up number picker: a ConstraintLayout root holding a headline, a
 * frame, a selected-number row with its label and edit icon, and a RecyclerView list, all found by
 * id. The constructor passes the seven slots to the StripBinding superclass and requests a first
 * pass. Each pass just clears the one dirty flag, because no values are bound by expression.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class TopUpNumbersBinding extends StripBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Gives slots 1 to 6 to the six views. Slot 5 holds the edit control, which the code casts
        // to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblHeadline, 1);
        sViewsWithIds.put(R.id.layTopUpNumbers, 2);
        sViewsWithIds.put(R.id.laySelectedTopUpNumber, 3);
        sViewsWithIds.put(R.id.lblSelectedTopUpNumber, 4);
        sViewsWithIds.put(R.id.btnEditTopUpNumber, 5);
        sViewsWithIds.put(R.id.rvTopUpNumbers, 6);
    }

    public TopUpNumbersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 7 covers the root at 0 and the six mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TopUpNumbersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit icon at slot 5 comes first and the list at slot 6 comes last, following the
        // superclass parameters rather than slot numbers.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (RecyclerView) bindings[6]
        );
        // Removes the tag used to locate this view during mapping.
        stripRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 equals 1 << 0, for the 0 local fields passed to the superclass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false and never triggers a rebind.
        return false;
    }
}
