/*
 * Wraps an inflated account selection layout in a binding that exposes its views and two included
 * layouts. The static tables tell mapBindings which slot of the bindings array each view fills.
 * The constructor hands those slots to the superclass, registers both includes and tags the root
 * view. Invalidation, pending checks, execution and the lifecycle owner then act on this binding's
 * own dirty flag first and on the two included bindings after it. No variables are bound here.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class AccountSelectionBinding extends BaseLayoutBinding {

    /**
     * Sized for 13 slots: the toolbar layout fills slot 4 inside the container at slot 1, and the
     * account item layout fills slot 5 inside the container at slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor replaces the value with the single full-rebind bit.
     */
    public long dirtyFlags = -1;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
                1,
                new String[]{ "layout_main_toolbar" },
                new int[]{ 4 },
                new int[]{ R.layout.layout_main_toolbar });
        includes.setIncludes(
                2,
                new String[]{ "item_user_account" },
                new int[]{ 5 },
                new int[]{ R.layout.item_user_account });

        // Maps each view id to its slot; slots 0 to 2 are left out because mapBindings finds those
        // views by binding tag, and 4 and 5 belong to the includes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layProgress, 3);
        viewsWithIds.put(R.id.lblTitle, 6);
        viewsWithIds.put(R.id.btnAddAccount, 7);
        viewsWithIds.put(R.id.lblCurrentAccount, 8);
        viewsWithIds.put(R.id.lblOtherAccounts, 9);
        viewsWithIds.put(R.id.rvOtherAccounts, 10);
        viewsWithIds.put(R.id.btnConfirm, 11);
        viewsWithIds.put(R.id.btnCancel, 12);
    }

    public AccountSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 is the highest slot, 12 for btnCancel, plus one; a smaller count would leave no room
        // for the last views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    private AccountSelectionBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // The 2 is the count of local field slots reserved in the base binding and fixes the
        // full-rebind bit used in invalidateAll. Each cast must match the real view class at its
        // slot, or construction fails with a ClassCastException.
        super(
                c,
                view,
                2,
                (Button) bindings[7],
                (Button) bindings[12],
                (Button) bindings[11],
                (LabelBinding) bindings[5],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (View) bindings[3],
                (ToolbarBinding) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (RecyclerView) bindings[10]);

        // Register this binding as the container of the included layouts
        if (this.innerBinding != null) {
            setContainedBinding(this.innerBinding);
        }
        // Drops the binding tags that mapBindings used to locate the tagged views.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.bottomLayout.setTag(null);
        // Storing the binding under the library's dataBinding tag lets DataBindingUtil.getBinding
        // find it again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass also reaches both included bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll uses to set it.
            this.dirtyFlags = 0;
        }
        // Run the pending bindings of the included layouts
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flag is clear; the first include with pending work
        // answers true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, the bit just past the two local field slots passed to the superclass.
            this.dirtyFlags = 0x4;
        }
        this.toolbarBinding.invalidateAll();
        this.innerBinding.invalidateAll();
        // Schedules a pass for the next frame instead of running it now, so several invalidations
        // before then lead to one executeBindings.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps LiveData observed inside the includes tied to the same
        // lifecycle as this screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no field change marks this binding dirty.
        return false;
    }
}
