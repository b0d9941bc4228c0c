/*
 * Holds the views of a price row. mapBindings() fills five slots: the root at 0 and the icon,
 * title, subtitle and price at 1 to 4. The constructor passes these to IconTextBinding4 in that
 * class's order (1, 4, 3, 2). Nothing is bound, so executeBindings() only clears mDirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class PriceItemBinding extends IconTextBinding4  {


    @Nullable
     
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.lblTitle, 2);
        sViewsWithIds.put(R.id.lblSubtitle, 3);
        sViewsWithIds.put(R.id.lblPrice, 4);
    }

    public long mDirtyFlags = -1L;
    public PriceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is slot 0 plus the four ids; a new id would need slot 5 and a count of 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private PriceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps the binding on the root view so that DataBindingUtil.getBinding() can find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is 1 << 0, because the super call counts no local fields.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Takes any id and keeps nothing; no state changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
