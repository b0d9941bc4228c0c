/*
 * Maps a plan-usage row onto the fields declared by ProgressDetailBinding. The row has an icon,
 * title labels, amount labels in three colours, unlimited labels and three progress bars. The
 * constructor casts the mapped slots into the superclass fields, clears tags and registers the
 * binding on the root view. mDirtyFlags is the only state. invalidateAll() sets it to 0x1 and
 * schedules a rebind, executeBindings() clears it, and hasPendingBindings() reads it, all under
 * the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 14 slots, 0 to 13, and no includes. The 14 passed to mapBindings is the highest index plus one.
 */
public class PlanUsageBinding extends ProgressDetailBinding  {

    /**
     * Ids fill slots 1 to 13, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.vIconBg, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgIcon, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPlanTypeTitle, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPlanTypeTitleGray, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.layAmount, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblAmountRed, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblAmountGreen, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblAmountGray, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblUnlimited, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblUnlimitedGray, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.pbProgressGray, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.pbProgressRed, 12);
        sViewsWithIds.put(om.vodafone.mva.R.id.pbProgressGreen, 13);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() writes 0x1.
     */
    public long mDirtyFlags = -1L;

    public PlanUsageBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PlanUsageBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The amount labels go in
        // as slots 8, 7, 6 and the progress bars as 11, 13, 12. Each cast must match the view type
        // at its slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[13]
            , (ProgressBar) bindings[12]
            , (View) bindings[1]
            );
        // Clears the tag that mapBindings() used to find this view.
        this.contentLayout.setTag(null);
        // Registers this binding on the root under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the tags are set. It writes 0x1 and calls requestRebind().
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
        // 1 shifted by the count of 0 passed to super.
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
        // Always returns false, so no change marks this binding dirty.
        return false;
    }
}
