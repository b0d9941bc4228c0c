/*
 * Holds the views of a radio choice row. mapBindings() fills five slots: the root ConstraintLayout
 * at 0 and the icon, title, radio button and divider at 1 to 4. The constructor hands these to
 * RadioOptionBinding3 in its own parameter order. With no variable or observed field, a pass only
 * clears mDirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class RadioChoiceItemBinding2 extends RadioOptionBinding3  {


    @Nullable
     
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.lblTitle, 2);
        sViewsWithIds.put(R.id.rbChoice, 3);
        sViewsWithIds.put(R.id.lnDivider, 4);
    }

    public long mDirtyFlags = -1L;
    public RadioChoiceItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the root plus four ids; a new id would need slot 5 and a count of 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private RadioChoiceItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields are counted. The casts take slots 1, 0, 2, 4 and 3 to match the super
        // parameters.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (RadioButton) bindings[3]
        );
        // mapBindings() has already read this tag, so clearing it leaves the slots unchanged.
        this.rootLayout.setTag(null);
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
            // 1 is 1 << 0, the first bit, because no local field is counted.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
