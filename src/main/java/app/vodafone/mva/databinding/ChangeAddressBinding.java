/*
 * Holds the views of a five-slot address layout for StatusBannerBinding: an image, two text labels
 * and a divider under a ConstraintLayout root. The constructor casts the mapped slots into the
 * superclass fields, clears the root tag and registers the binding on the root view. mDirtyFlags
 * alone tracks pending work, set by invalidateAll() and cleared by executeBindings(), with every
 * access made under the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Five slots, 0 to 4, and no includes. The 5 passed to mapBindings must stay the highest index plus one.
 */
public class ChangeAddressBinding extends StatusBannerBinding  {

    /**
     * Ids fill slots 1 to 4. Slot 0, the root, has no id entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.lblAddress1, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblAddress2, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnChangeAddress, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnDivider, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() writes 0x1.
     */
    public long mDirtyFlags = -1L;

    public ChangeAddressBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChangeAddressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The button id in slot 3 is cast to ImageView here, so the view at that slot must be an
        // ImageView or a subclass, or the cast throws at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the root tag is set. It writes 0x1 and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writing 0 is all this pass does, because no variables or fields are bound.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so observed changes never trigger a rebind.
        return false;
    }
}
