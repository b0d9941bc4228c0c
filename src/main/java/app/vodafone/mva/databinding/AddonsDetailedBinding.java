/*
 * Builds a concrete binding for a layout holding a content container, a title label, an arrow
 * image and a recycler list. mapBindings() collects those views into a slot array, and the private
 * constructor casts each slot and passes it to the ListHeaderBinding parent. One dirty bit tracks
 * state: the constructor's invalidateAll() sets it and requests a rebind, executeBindings() clears
 * it, and hasPendingBindings() reports it. No variables or observables are bound, so setVariable()
 * and onFieldChange() only return constants.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class AddonsDetailedBinding extends ListHeaderBinding {

    /**
     * Maps each view id to the index of the slot that mapBindings() fills with that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and ids take 1 to 4, matching the 5 passed to mapBindings().
        sViewsWithIds.put(R.id.layMainContent, 1);
        sViewsWithIds.put(R.id.lblTitle, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.rvAddonsDataDetailed, 4);
    }

    /**
     * Starts with all 64 bits set; the constructor's invalidateAll() replaces it with 1 before the
     * instance is returned.
     */
    public long mDirtyFlags = -1L;

    public AddonsDetailedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings() walks the view tree and returns a 5-slot array, indexed as sViewsWithIds
        // gives.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private AddonsDetailedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 0 local fields means nothing observable is registered. The casts reorder the slots into
        // the parent's parameter order, so the arrow at slot 3 comes first and the root at slot 0
        // second.
        super(bindingComponent, view, 0,
                (ImageView) objects[3],
                (ConstraintLayout) objects[0],
                (ConstraintLayout) objects[1],
                (TextView) objects[2],
                (RecyclerView) objects[4]);
        this.listRoot.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, which is where
        // DataBindingUtil.getBinding(view) looks for it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Accepts any id and value without storing either.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same monitor that executeBindings() and invalidateAll() write under.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() schedules a later executeBindings() pass, which clears the flag set just
        // above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change ever asks for a rebind.
        return false;
    }
}
