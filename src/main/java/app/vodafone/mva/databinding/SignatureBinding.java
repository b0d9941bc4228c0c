/*
 * Maps a thirteen-slot signature layout onto the fields declared by PlanSelectionBinding. The
 * layout has two parallel sets of back button, title, clean button, confirm button and signature
 * area, the second set carrying ids with the Ar suffix. The constructor casts the mapped slots,
 * clears tags and registers the binding on the root view. mDirtyFlags is the only state.
 * invalidateAll() sets it and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reads it under the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SignatureBinding extends PlanSelectionBinding  {

    /**
     * Ids fill slots 1 to 12. Slots 1 to 6 mirror slots 7 to 12, id for id, with the Ar suffix.
     * Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layMain, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnBack, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblTitle, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnClean, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnConfirm, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.laySignatureView, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMainAr, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnBackAr, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblTitleAr, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnCleanAr, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnConfirmAr, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.laySignatureViewAr, 12);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() writes 0x1.
     */
    public long mDirtyFlags = -1L;

    public SignatureBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // No include table. Twelve id slots plus the root gives 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SignatureBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Each pair is passed side by side, the plain slot first and then its Ar counterpart. For
        // example, back buttons 2 and 8 are followed by clean buttons 4 and 10. The back buttons
        // are cast to ImageView, so those views must be ImageViews.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (Button) bindings[4]
            , (Button) bindings[10]
            , (Button) bindings[5]
            , (Button) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the tag that mapBindings() used to find this view.
        this.rowFiveLayout.setTag(null);
        // Registers this binding on the root under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root tag is set. With no includes, invalidateAll() only writes the flag and calls
        // requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writing 0 is the whole pass, since nothing here is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this flag is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 is 1 shifted by zero includes. hasPendingBindings() stays true until executeBindings() writes 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never request a rebind.
        return false;
    }
}
