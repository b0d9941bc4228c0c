package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Tile binding that owns two included bindings, offerSummary and offerHeader, and folds their
 * state into its own dirty flags in executeBindings(), hasPendingBindings() and invalidateAll().
 */
public class DashboardSecondaryTileBinding extends OfferBinding {

    /**
     * Sized for the same 15 view slots passed to mapBindings() below. The include names, slot indices {2, 3}
     * and layout ids must stay aligned entry by entry.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The loading and error tiles are included inside the view at index 1
        sIncludes.setIncludes(1, new String[]{"layout_dashboard_secondary_tile_loading", "layout_dashboard_secondary_tile_error"}, new int[]{2, 3}, new int[]{R.layout.layout_dashboard_secondary_tile_loading, R.layout.layout_dashboard_secondary_tile_error});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 14 come from this map. Slots 0 to 3 are the root, the view at 1 and the
        // includes at 2 and 3, so a new id needs index 15 and both counts raised to 16.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.layMain, 5);
        sViewsWithIds.put(R.id.imgIcon, 6);
        sViewsWithIds.put(R.id.lblTitle, 7);
        sViewsWithIds.put(R.id.lblItem, 8);
        sViewsWithIds.put(R.id.lblPlan, 9);
        sViewsWithIds.put(R.id.lblEta, 10);
        sViewsWithIds.put(R.id.imgLow6Avatar, 11);
        sViewsWithIds.put(R.id.lblLink, 12);
        sViewsWithIds.put(R.id.imgFitLogo, 13);
        sViewsWithIds.put(R.id.layLow6EditArea, 14);
    }

    /**
     * -1L has all 64 bits set. The constructor's invalidateAll() call replaces it with 4L before the binding
     * is returned.
     */
    public long mDirtyFlags = -1L;

    public DashboardSecondaryTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DashboardSecondaryTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments are positional and must follow the superclass parameter order. Slot 2 is cast
        // to ShimmerLoadingBinding and slot 3 to TextPairBinding, matching the include arrays.
        super(bindingComponent, view, 2,
                (CardView) objects[4],
                (ImageView) objects[13],
                (ImageView) objects[6],
                (ImageView) objects[11],
                (TextPairBinding) objects[3],
                (View) objects[14],
                (ConstraintLayout) objects[5],
                (ShimmerLoadingBinding) objects[2],
                (TextView) objects[10],
                (TextView) objects[8],
                (TextView) objects[12],
                (TextView) objects[9],
                (TextView) objects[7],
                (ConstraintLayout) objects[0]);
        // Link the included bindings back to this one
        ViewDataBinding binding = this.offerHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.offerSummary;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        this.offerFooter.setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it dereferences offerSummary and offerHeader, which only exist once
        // super has run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is only read or written under this instance's monitor.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This method only clears its own flags and then passes executeBindingsOn() to both includes; it computes
        // nothing itself.
        executeBindingsOn(this.offerSummary);
        executeBindingsOn(this.offerHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the includes are queried, so no child is asked while this
        // monitor is held.
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }

        // Short-circuits: summary is checked before header, and the first true wins.
        if (this.offerSummary.hasPendingBindings()) return true;
        if (this.offerHeader.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        // Own flags are set and both includes reset before requestRebind() runs.
        this.offerSummary.invalidateAll();
        this.offerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Both includes get the same owner as this binding.
        this.offerSummary.setLifecycleOwner(lifecycleOwner);
        this.offerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
