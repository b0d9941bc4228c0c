/*
 * Holds a three-slot row for DropDownItemBinding: a title label and a divider view under a
 * ConstraintLayout root. The constructor casts the mapped slots, clears the root tag and stores
 * the binding on the root view. mDirtyFlags is the only state. invalidateAll() sets it and
 * schedules a rebind, executeBindings() clears it, and hasPendingBindings() reads it under the
 * instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Three slots, 0 to 2, and no includes. The 3 passed to mapBindings is the highest index plus one.
 */
public class TitleDividerBinding extends DropDownItemBinding  {

    /**
     * Ids fill slots 1 and 2, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.lblTitle, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnDivider, 2);
    }

    /**
     * Starts with every bit set until the constructor writes 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleDividerBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleDividerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // Clears the tag that mapBindings() used to find the root layout.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after both tags are set. It leaves mDirtyFlags at 0x1, so hasPendingBindings() is true until executeBindings()
        // clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writing 0 is the whole pass, since nothing is bound to variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never mark this binding dirty.
        return false;
    }
}
