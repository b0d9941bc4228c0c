/*
 * Holds a three-slot item layout for BannerItemBinding: an icon image and a text label inside a
 * ConstraintLayout root. The constructor casts the mapped slots, clears the root tag and stores
 * the binding on the root view. mDirtyFlags is the only state kept. invalidateAll() sets it and
 * schedules a rebind, executeBindings() clears it, and hasPendingBindings() reads it, all under
 * the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ParkingCityBinding extends BannerItemBinding  {

    /**
     * Ids fill slots 1 and 2, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.imgParkingCityIcon, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblParkingCityText, 2);
    }

    /**
     * Starts with every bit set until the constructor writes 0x1.
     */
    public long mDirtyFlags = -1L;

    public ParkingCityBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // No include table. The 3 is two id slots plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ParkingCityBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings() used to find the root layout.
        this.itemLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last. It writes 0x1 and calls requestRebind(), so hasPendingBindings() reports pending work until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writing 0 is the whole pass, since nothing is bound here.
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
