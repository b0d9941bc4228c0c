/*
 * Binds a dashboard tile with prepaid and postpaid panels, and includes loading and error layouts
 * inside the view at slot 1. Static tables give mapBindings the include layouts and the slot of
 * each id, and the constructor casts the filled array into the base class's fields. Each lifecycle
 * method first handles this binding's own dirtyFlags under a lock, then makes the same call on
 * both included bindings, chart before header. No variables or observed fields are used, so a
 * rebind only clears flags and rebinds the includes.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class DashboardTertiaryBinding extends PaymentSummaryBinding3  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Fifteen slots: 0 is the root, 1 the include container, 2 and 3 the includes, and 4 to 14
        // the id-mapped views.
        final ViewDataBinding.IncludedLayouts includeLayoutBinding = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includeLayoutBinding;
        // The parallel arrays put the loading layout at slot 2 and the error layout at slot 3. The
        // constructor casts these to ShimmerLoadingBinding3 and HeaderBinding.
        includeLayoutBinding.setIncludes(1, new String[]{"layout_dashboard_tertiary_tile_loading", "layout_dashboard_tertiary_tile_error"}, new int[]{2, 3}, new int[]{R.layout.layout_dashboard_tertiary_tile_loading, R.layout.layout_dashboard_tertiary_tile_error});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vHelper, 4);
        viewIdMap.put(R.id.layMainPrepaid, 5);
        viewIdMap.put(R.id.imgIconPrepaid, 6);
        viewIdMap.put(R.id.lblTitlePrepaid, 7);
        viewIdMap.put(R.id.lblPricePrepaid, 8);
        viewIdMap.put(R.id.lblInfoPrepaid, 9);
        viewIdMap.put(R.id.layMainPostpaid, 10);
        viewIdMap.put(R.id.imgIconPostpaid, 11);
        // Example: lblPricePostpaid maps to 12, so bindings[12] is cast to TextView and passed as
        // the tenth view argument.
        viewIdMap.put(R.id.lblPricePostpaid, 12);
        viewIdMap.put(R.id.lblTitlePostpaid, 13);
        viewIdMap.put(R.id.lblInfoPostpaid, 14);
    }

    public long dirtyFlags;

    public DashboardTertiaryBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includedLayouts, viewIdMap));
    }

    private DashboardTertiaryBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two includes.
        super(component, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (ShimmerLoadingBinding3) bindings[2]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (HeaderBinding) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (View) bindings[4]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each include's back-reference is set only when present, but executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() call
        // both includes without a null check.
        if (header != null) {
            setContainedBinding(header);
        }
        if (chart != null) {
            setContainedBinding(chart);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the includes run, so an invalidation that
        // arrives while they rebind stays set for the next pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(chart);
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (chart.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is 1 << 2, the bit just above the two field slots declared to super.
            dirtyFlags = 0x4L;
        }
        chart.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chart.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
