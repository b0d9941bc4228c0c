/*
 * Binds a layout with a title, a close image, three guidelines, several labels, a RecyclerView, a
 * confirm button and three included layouts held in an inner ConstraintLayout. One mapBindings
 * pass fills fifteen slots using INCLUDES and VIEW_IDS. The constructor passes fourteen of those
 * slots to the parent, links the three includes and clears the tags of both layouts. After that,
 * the execute, pending, invalidate and lifecycle calls each cover this binding and all three
 * includes.
 */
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

public class ParkingDurationBinding extends PlanListBinding {

    /**
     * The includes sit under slot 1, not under the root. layout_bs_top_up_numbers takes slot 2,
     * layout_bs_public_parking_vehicles takes slot 3 and layout_bs_public_parking_cities takes
     * slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id take slots 5 to 14, after the includes. For example, btnConfirmParking is
     * slot 14 and is cast to Button as the second parent argument.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(1,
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

    public ParkingDurationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, the inner layout, three includes and ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private ParkingDurationBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingFields) {
        // Slot 1, the layout that holds the includes, is not passed to the parent. The includes
        // arrive as slot 4 (ProfileListBinding), slot 2 (StripBinding) and slot 3
        // (ItemsListBinding).
        super(bindings, root, 3, (ImageView) bindingFields[6], (Button) bindingFields[14], (Guideline) bindingFields[8], (Guideline) bindingFields[9], (Guideline) bindingFields[10], (ProfileListBinding) bindingFields[4], (ConstraintLayout) bindingFields[0], (StripBinding) bindingFields[2], (ItemsListBinding) bindingFields[3], (TextView) bindingFields[11], (TextView) bindingFields[7], (TextView) bindingFields[5], (TextView) bindingFields[13], (RecyclerView) bindingFields[12]);
        this.dirtyFlags = -1;
        // Link each included binding back to this containing binding.
        ViewDataBinding p2 = this.itemsInclude;
        if (p2 != null) {
            setContainedBinding(p2);
        }
        this.rootLayout.setTag(null);
        ViewDataBinding p3 = this.stripInclude;
        if (p3 != null) {
            setContainedBinding(p3);
        }
        ViewDataBinding p4 = this.profileInclude;
        if (p4 != null) {
            setContainedBinding(p4);
        }
        ((ConstraintLayout) bindingFields[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared first; then the three includes bind in the order strip, profile,
        // items.
        executeBindingsOn(this.stripInclude);
        executeBindingsOn(this.profileInclude);
        executeBindingsOn(this.itemsInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Includes are polled outside the lock and must all be non-null; the first pending one
        // returns true.
        if (this.stripInclude.hasPendingBindings()) {
            return true;
        }
        if (this.profileInclude.hasPendingBindings()) {
            return true;
        }
        if (this.itemsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3, the bit above the three local fields. hasPendingBindings() stays true until executeBindings() clears
            // it.
            this.dirtyFlags = 8;
        }
        this.stripInclude.invalidateAll();
        this.profileInclude.invalidateAll();
        this.itemsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The parent receives the owner first, then each include.
        super.setLifecycleOwner(owner);
        this.stripInclude.setLifecycleOwner(owner);
        this.profileInclude.setLifecycleOwner(owner);
        this.itemsInclude.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
