package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binds the tertiary dashboard tile into 15 slots. Slots 2 and 3 are the loading and error
 * includes, and slots 4–14 are the id-keyed views for the prepaid and postpaid variants.
 */
public class DashboardTertiaryBinding extends PaymentSummaryBinding3  {

    public static final ViewDataBinding.d includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Capacity 15 must equal the slot count given to ViewDataBinding.o.
        final ViewDataBinding.d includeLayoutBinding = new ViewDataBinding.d(15);
        includedLayouts = includeLayoutBinding;
        // Both includes are registered together; their names, slots {2, 3} and layout ids must
        // stay index-aligned.
        includeLayoutBinding.a(1, new String[]{"layout_dashboard_tertiary_tile_loading", "layout_dashboard_tertiary_tile_error"}, new int[]{2, 3}, new int[]{R.layout.layout_dashboard_tertiary_tile_loading, R.layout.layout_dashboard_tertiary_tile_error});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.vHelper, 4);
        viewIdMap.put(R.id.layMainPrepaid, 5);
        viewIdMap.put(R.id.imgIconPrepaid, 6);
        viewIdMap.put(R.id.lblTitlePrepaid, 7);
        viewIdMap.put(R.id.lblPricePrepaid, 8);
        viewIdMap.put(R.id.lblInfoPrepaid, 9);
        viewIdMap.put(R.id.layMainPostpaid, 10);
        viewIdMap.put(R.id.imgIconPostpaid, 11);
        viewIdMap.put(R.id.lblPricePostpaid, 12);
        viewIdMap.put(R.id.lblTitlePostpaid, 13);
        viewIdMap.put(R.id.lblInfoPostpaid, 14);
    }

    public long dirtyFlags;

    public DashboardTertiaryBinding(androidx.databinding.c component, View root) {
        this(component, root, ViewDataBinding.o(component, root, 15, includedLayouts, viewIdMap));
    }

    private DashboardTertiaryBinding(androidx.databinding.c component, View root, Object[] bindings) {
        super(component, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[11]
                , (ImageView) bindings[6]
                , (HeaderBinding) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (ShimmerLoadingBinding3) bindings[2]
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
        // Each include's back-reference is set only when present, but g(), j(), l() and r() call
        // both includes without a null check.
        if (headerInclude != null) {
            headerInclude.v = this;
        }
        if (footerInclude != null) {
            footerInclude.v = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears own flags, then the footer include, then the header include.
        footerInclude.h();
        headerInclude.h();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either include being dirty makes the whole binding dirty.
        if (footerInclude.j()) {
            return true;
        }
        if (headerInclude.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x4L is the sole initial bit; no variables are declared.
            dirtyFlags = 0x4L;
        }
        footerInclude.l();
        headerInclude.l();
        q();
    }

    @Override
    public boolean s(int variableId, Object variable) {
        // Accepts any id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void r(androidx.lifecycle.q lifecycleOwner) {
        super.r(lifecycleOwner);
        // The lifecycle owner is passed to both includes after the superclass.
        footerInclude.r(lifecycleOwner);
        headerInclude.r(lifecycleOwner);
    }
}
