/*
 * Maps a six-slot layout with no includes onto the image, text and view fields declared by
 * ImageOverlayBinding. The private constructor casts each slot, clears the root tag and registers
 * the binding on the root view. Only mDirtyFlags is kept here. invalidateAll() sets it and
 * schedules a rebind, executeBindings() clears it, and hasPendingBindings() reads it under the
 * same lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BuyNewSimStepBinding extends ImageOverlayBinding  {

    /**
     * Ids fill slots 1 to 5, and slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.lnBuyNewSimStepStart, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnBuyNewSimStepEnd, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgBuyNewSimStepOuter, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgBuyNewSimStepInner, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblBuyNewSimStepTitle, 5);
    }

    /**
     * Starts with every bit set and is reset to 0x1 by the constructor's invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public BuyNewSimStepBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // No include table is passed. The 6 is five id slots plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BuyNewSimStepBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the inner
        // image in slot 4 comes before the outer image in slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the tags are set. It writes 0x1 and calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing here is bound to a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, the answer rests on this flag alone.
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
