/*
 * Connects an inflated row layout with two text views to its base binding class. The public
 * constructor walks the view tree once into a three-slot array, and the private constructor casts
 * those slots into the superclass. The other methods only track one dirty bit, because the layout
 * has no variables or expressions to evaluate.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CardValueBinding extends TitleRowBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0, the root, has no
     * entry because it is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblCardType, 1);
        sViewsWithIds.put(R.id.lblValue, 2);
    }

    public CardValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 is lblCardType and 2 is lblValue. Every index in
        // sViewsWithIds must stay below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rowLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags; there is nothing else to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction until executeBindings() clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables; every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
