/*
 * Holds the views of the welcome screen. mapBindings() fills four slots: the root at 0, the
 * ViewPager2 at 1, the tab indicator at 2 and the dashboard button at 3. The constructor passes
 * these to TabbedPagerBinding3 in its parameter order. Nothing is bound, so executeBindings() only
 * clears mDirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import om.vodafone.mva.R;

public class WelcomeBinding extends TabbedPagerBinding3  {


    /**
     * No include table exists for this layout, so null is passed to mapBindings() in its place.
     */
    @Nullable
     
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpWelcome, 1);
        sViewsWithIds.put(R.id.tlIndicator, 2);
        sViewsWithIds.put(R.id.btnGoToDashboard, 3);
    }

    public long mDirtyFlags = -1L;
    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 is the root plus three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields are counted; the casts take slots 3, 0, 2 and 1 to match the super
        // parameters.
        super(bindingComponent, view, 0
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[1]
        );
        // mapBindings() has already read this tag, so clearing it leaves the slot lookup done.
        this.layoutRoot.setTag(null);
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
            // 1 is 1 << 0, since the super call counts no local fields.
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
