/*
 * Concrete binding for a banner pager layout. The public constructor maps the view tree once into
 * an array, and the private one casts the root, the ViewPager2 and the TabLayout from it and hands
 * them to PagerLayoutBinding. The layout declares no variables, so binding work only touches
 * dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import om.vodafone.mva.R;

public class BannersBinding extends PagerLayoutBinding {

    /**
     * Maps view ids to slots in the bindings array, vpBanners to 1 and tlIndicator to 2; slot 0
     * holds the root, as the constructor casts it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.vpBanners, 1);
        VIEW_IDS.put(R.id.tlIndicator, 2);
    }

    /**
     * A size of 3 covers slot 0 for the root plus slots 1 and 2 from VIEW_IDS; null means no
     * included layouts.
     */
    public BannersBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed over to the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private BannersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[1]
        );
        // Clears the tag left on the root view before the binding attaches itself to it.
        this.pagerContainer.setTag(null);
        // Stores this binding in the view's tags under the library's dataBinding key, so code
        // holding only the view can retrieve it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // There are no variables, so every id is accepted and reported as handled.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses; any non-zero value counts as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
