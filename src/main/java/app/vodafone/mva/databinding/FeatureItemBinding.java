/*
 * Holds the views of a feature row. mapBindings() fills four slots: the root at 0 and the icon,
 * title and description at 1 to 3. The constructor hands these to ImageTextBinding3 in that
 * class's parameter order. With no include and no variable, executeBindings() only clears
 * mDirtyFlags.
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

public class FeatureItemBinding extends ImageTextBinding3  {


    @Nullable
     
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFeatureIcon, 1);
        sViewsWithIds.put(R.id.lblFeatureTitle, 2);
        sViewsWithIds.put(R.id.lblFeatureDescription, 3);
    }

    public long mDirtyFlags = -1L;
    public FeatureItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private FeatureItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[3] is passed before bindings[2] because the casts follow the super parameters,
        // not the slot numbers.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // 1 is 1 << 0, the first bit, because the super call counts zero local fields.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Takes any id and keeps nothing; no state of this binding changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
