/*
 * Binds a 10-slot layout holding a TabLayout, a ViewPager2, a label, an image and two included
 * layouts, the main toolbar at slot 3 and a second toolbar layout at slot 4. mapBindings fills the
 * array from the includes and id tables, and the private constructor casts each slot for the
 * superclass and registers headerPanel and toolbarPanel as contained bindings. Every invalidate,
 * pending check, lifecycle change and execution then handles this binding's own flag first, then
 * headerPanel, then toolbarPanel.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import om.vodafone.mva.R;

public class PlanPagerBinding extends TabbedPagerBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public PlanPagerBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 10 slots: tlIndicator at 9 is the highest index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includes, viewsWithIds));
    }

    private PlanPagerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 is read as RecyclerTextBinding because the includes table puts
        // layout_buy_new_sim_toolbar there. Casts run in the superclass parameter order, so slot 6
        // is read before slot 5.
        super(component, root, 2, (ImageView) bindings[6], (ConstraintLayout) bindings[5], (View) bindings[2], (ConstraintLayout) bindings[1], (ToolbarBinding) bindings[3], (RecyclerTextBinding) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[7], (TabLayout) bindings[9], (ViewPager2) bindings[8]);
        // -1L marks every bit until invalidateAll() sets 4L.
        this.mDirtyFlags = -1L;
        this.contentRoot.setTag(null);
        // Each included binding is registered as contained only if mapBindings filled its slot.
        ViewDataBinding viewDataBinding = this.headerPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.toolbarPanel;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // pagerRoot's tag is cleared like contentRoot's, after both included bindings are
        // registered.
        this.pagerRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L goes with the 2 local fields passed to super.
            this.mDirtyFlags = 4L;
        }
        // Both included bindings are reset along with this one, before requestRebind().
        this.headerPanel.invalidateAll();
        this.toolbarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in the order invalidateAll() resets them: headerPanel, then toolbarPanel.
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the owner after the superclass call.
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
        this.toolbarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flag is cleared under the lock before either included binding runs.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerPanel);
        // toolbarPanel runs after headerPanel, the same order used for invalidation.
        executeBindingsOn(this.toolbarPanel);
    }

    static {
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(10);
        includes = dVar;
        // Slot 1 holds both includes. Slots 3 and 4 and their layouts must stay in the order the
        // constructor casts them: ToolbarBinding, then RecyclerTextBinding.
        dVar.setIncludes(1, new String[]{"layout_main_toolbar", "layout_buy_new_sim_toolbar"}, new int[]{3, 4}, new int[]{R.layout.layout_main_toolbar, R.layout.layout_buy_new_sim_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 0, 1, 3 and 4 are not listed: slots 3 and 4 come from the includes table.
        sparseIntArray.put(R.id.layProgress, 2);
        sparseIntArray.put(R.id.layMain, 5);
        sparseIntArray.put(R.id.imgHelp, 6);
        sparseIntArray.put(R.id.lblPlanDescription, 7);
        sparseIntArray.put(R.id.vpPlan, 8);
        sparseIntArray.put(R.id.tlIndicator, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
