package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

/**
 * Binding with three included layouts under slot 1 and ten id-mapped views, 15 slots in all.
 */
public class ParkingDurationBinding extends PlanListBinding {

    public static final ViewDataBinding.d INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.d(15);
        // Slots 2 to 4 are the includes, attached under slot 1. VIEW_IDS takes slots 5 to 14, so
        // adding a view means raising the count of 15.
        INCLUDES.a(1,
                new String[]{"layout_bs_top_up_numbers", "layout_bs_public_parking_vehicles", "layout_bs_public_parking_cities"},
                new int[]{2, 3, 4}, new int[]{R.layout.layout_bs_top_up_numbers, R.layout.layout_bs_public_parking_vehicles, R.layout.layout_bs_public_parking_cities});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lblTitle, 5);
        VIEW_IDS.put(R.id.btnClose, 6);
        VIEW_IDS.put(R.id.lblSelectDuration, 7);
        VIEW_IDS.put(R.id.guideline1, 8);
        VIEW_IDS.put(R.id.guideline2, 9);
        VIEW_IDS.put(R.id.guideline3, 10);
        VIEW_IDS.put(R.id.lblMins, 11);
        VIEW_IDS.put(R.id.rvDurations, 12);
        VIEW_IDS.put(R.id.lblYourBalance, 13);
        VIEW_IDS.put(R.id.btnConfirmParking, 14);
    }

    public long dirtyFlags;

    public ParkingDurationBinding(androidx.databinding.c bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private ParkingDurationBinding(androidx.databinding.c bindings, View root, Object[] bindingFields) {
        // Slot 1, the ConstraintLayout that holds the includes, is not passed to super and is
        // reached only through bindingFields below. The 3 is localFieldCount.
        super(bindings, root, 3, (ImageView) bindingFields[6], (Button) bindingFields[14], (Guideline) bindingFields[8], (Guideline) bindingFields[9], (Guideline) bindingFields[10], (ProfileListBinding) bindingFields[4], (ConstraintLayout) bindingFields[0], (StripBinding) bindingFields[2], (ItemsListBinding) bindingFields[3], (TextView) bindingFields[11], (TextView) bindingFields[7], (TextView) bindingFields[5], (TextView) bindingFields[13], (RecyclerView) bindingFields[12]);
        this.dirtyFlags = -1;
        // Link each included binding back to this containing binding.
        ViewDataBinding p2 = this.profileListInclude;
        if (p2 != null) {
            p2.v = this;
        }
        this.rootLayout.setTag(null);
        ViewDataBinding p3 = this.stripInclude;
        if (p3 != null) {
            p3.v = this;
        }
        ViewDataBinding p4 = this.itemsListInclude;
        if (p4 != null) {
            p4.v = this;
        }
        ((ConstraintLayout) bindingFields[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.stripInclude.h();
        this.itemsListInclude.h();
        this.profileListInclude.h();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stripInclude.j()) {
            return true;
        }
        if (this.itemsListInclude.j()) {
            return true;
        }
        if (this.profileListInclude.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // 8 is 1 << 3, the bit above the three local fields. j() stays true until g() clears
            // it.
            this.dirtyFlags = 8;
        }
        this.stripInclude.l();
        this.itemsListInclude.l();
        this.profileListInclude.l();
        q();
    }

    @Override
    public boolean s(int variableId, Object value) {
        return true;
    }

    @Override
    public void r(androidx.lifecycle.q owner) {
        super.r(owner);
        this.stripInclude.r(owner);
        this.itemsListInclude.r(owner);
        this.profileListInclude.r(owner);
    }
}
