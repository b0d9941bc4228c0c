/*
 * Binds a 21-slot layout with three CardView sections, each with a label, a RecyclerView and an
 * empty-state label, plus a no-cards card, icons and an included toolbar at slot 1. mapBindings
 * fills the array from the includes and id tables, the private constructor casts each slot for the
 * superclass, and includedPanel is registered as a contained binding. Afterwards invalidateAll(),
 * hasPendingBindings(), setLifecycleOwner() and executeBindings() each handle this binding's own
 * flag before includedPanel.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class ServicesOverviewBinding extends HomeSectionsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public ServicesOverviewBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 21 slots: lblNoAutoTopUps at 20 is the highest index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, includes, viewsWithIds));
    }

    private ServicesOverviewBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The three RecyclerViews are read last, in the order 15, 19, 11. Swapping two slots of
        // the same type would not throw but would attach the wrong list.
        super(component, root, 1, (CardView) bindings[14], (CardView) bindings[18], (CardView) bindings[4], (CardView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (ToolbarBinding) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[9], (RecyclerView) bindings[15], (RecyclerView) bindings[19], (RecyclerView) bindings[11]);
        // -1L marks every bit until invalidateAll() sets 2L.
        this.mDirtyFlags = -1L;
        // includedPanel is registered as contained only when its slot was filled.
        ViewDataBinding viewDataBinding = this.includedPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // rootLayout's tag is cleared after the include is registered and before the binding is
        // stored on the root.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L goes with the one local field passed to super.
            this.mDirtyFlags = 2L;
        }
        // includedPanel is reset before requestRebind(), so the scheduled pass reaches it.
        this.includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in includedPanel counts as pending for this binding.
        if (this.includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // includedPanel gets the same lifecycle owner as this binding.
        this.includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs includedPanel's pending work once this binding's flag is cleared.
        executeBindingsOn(this.includedPanel);
    }

    static {
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(21);
        includes = dVar;
        // Slot 0 holds one include, layout_main_toolbar, placed at slot 1. The constructor reads
        // slot 1 as ToolbarBinding.
        dVar.setIncludes(0, new String[]{"layout_main_toolbar"}, new int[]{1}, new int[]{R.layout.layout_main_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 0 and 1 are not listed: slot 1 comes from the includes table.
        sparseIntArray.put(R.id.imgHelp, 2);
        sparseIntArray.put(R.id.layMainContent, 3);
        sparseIntArray.put(R.id.cvNoCards, 4);
        sparseIntArray.put(R.id.layNoCards, 5);
        sparseIntArray.put(R.id.layIcon, 6);
        sparseIntArray.put(R.id.imgIcon, 7);
        sparseIntArray.put(R.id.lblNoCards, 8);
        sparseIntArray.put(R.id.lblPlans, 9);
        sparseIntArray.put(R.id.cvPlans, 10);
        sparseIntArray.put(R.id.rvPlans, 11);
        sparseIntArray.put(R.id.lblNoPlans, 12);
        sparseIntArray.put(R.id.lblAddons, 13);
        sparseIntArray.put(R.id.cvAddons, 14);
        sparseIntArray.put(R.id.rvAddons, 15);
        sparseIntArray.put(R.id.lblNoAddons, 16);
        sparseIntArray.put(R.id.lblAutoTopUps, 17);
        sparseIntArray.put(R.id.cvAutoTopUps, 18);
        sparseIntArray.put(R.id.rvAutoTopUps, 19);
        sparseIntArray.put(R.id.lblNoAutoTopUps, 20);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
