/*
 * Maps an 11-slot layout into the parent's fields. Slot 1 holds two different includes bound into
 * slots 3 and 4, and plain ids fill slot 2 and slots 5 to 10. The constructor casts the slots,
 * registers both includes and schedules the first pass. Each state method handles the one dirty
 * flag, then forwards to toolbar and summaryInclude in that order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class KycExpiredBinding extends OrderDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // 11 has to match the slot count passed to mapBindings in the public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 contains two include layouts, stored in slots 3 and 4 in that order; the
        // constructor casts slot 3 to ToolbarBinding and slot 4 to RecyclerTextBinding.
        INCLUDES.setIncludes(1, new String[]{"layout_main_toolbar", "layout_buy_new_sim_toolbar"}, new int[]{3, 4}, new int[]{R.layout.layout_main_toolbar, R.layout.layout_buy_new_sim_toolbar});
    }
    public static  final SparseIntArray VIEW_IDS;
    static {
        // Ids fill slot 2 and slots 5 to 10; slots 3 and 4 belong to the includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layProgress, 2);
        VIEW_IDS.put(R.id.layMain, 5);
        VIEW_IDS.put(R.id.imgIcon, 6);
        VIEW_IDS.put(R.id.lblKycExpiredTitle, 7);
        VIEW_IDS.put(R.id.lblKycExpiredDescription, 8);
        VIEW_IDS.put(R.id.lblDescription, 9);
        VIEW_IDS.put(R.id.btnContinute, 10);
    }

    public long dirtyFlags = -1L;

    public KycExpiredBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private KycExpiredBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 2. Slot 2, layProgress, is passed as a plain View, and slot 10,
        // btnContinute, comes first as a Button.
        super(bindingComponent, root, 2, (Button) objects[10], (ImageView) objects[6], (ConstraintLayout) objects[5], (View) objects[2], (ConstraintLayout) objects[1], (ToolbarBinding) objects[3], (RecyclerTextBinding) objects[4], (ConstraintLayout) objects[0], (TextView) objects[9], (TextView) objects[8], (TextView) objects[7]);
        // Clears the mapBindings tags on the two layouts that this class names directly.
        this.detailsLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.summaryInclude);
        this.footerLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Marks this binding and both includes dirty, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Evaluates no expressions of its own; this only flushes pending work in the two includes.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.summaryInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // The own flag is checked first, then toolbar, then summaryInclude; the first pending one
        // returns true.
        if (this.toolbar.hasPendingBindings()) return true;
        if (this.summaryInclude.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 shifted left by the two local fields, the bit just above them.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.summaryInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both includes.
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
