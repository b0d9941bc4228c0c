/*
 * Maps an eight-slot layout that contains one included toolbar onto the fields declared by
 * HomeListBinding. The public constructor gathers the views through mapBindings() using the
 * include table and the id table. The private constructor casts the slots, makes the toolbar a
 * contained binding, clears tags and marks everything dirty. invalidateAll(), executeBindings(),
 * hasPendingBindings() and setLifecycleOwner() each handle this binding's mDirtyFlags or lifecycle
 * and then forward to toolbarInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ManageNumberBinding extends HomeListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count passed to mapBindings().
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include occupies slot 3, which the private constructor casts to
        // ToolbarBinding.
        sIncludes.setIncludes(
            1, new String[] {"layout_main_toolbar"}, new int[] {3},
            new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        // Ids fill slots 2 and 4 to 7. Slots 0, 1 and 3 are the root, the include parent and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMainContent, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.manage_number_text, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvSection2, 7);
    }

    /**
     * Starts with every bit set and becomes 0x2 once the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ManageNumberBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Five id slots plus root, include parent and include gives 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ManageNumberBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The slot 3 cast relies on mapBindings() having placed a binding there rather than a
        // view, which the include table arranges.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[2]
            , (ToolbarBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        // Clears the tag that mapBindings() used to find this view.
        this.containerLayout.setTag(null);
        // the included toolbar binding is contained by this one
        ViewDataBinding binding = this.toolbarInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Same tag clearing for the second tagged view.
        this.bottomLayout.setTag(null);
        // Registers this binding on the root under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after toolbarInclude is linked, because invalidateAll() forwards to it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pass after this binding's flag is cleared. It does work only if
        // the toolbar has pending bindings.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are already 0, and outside the lock.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Writes 0x2, which is 1 shifted by the single include. hasPendingBindings() then reports pending work until
     * executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed change marks this binding dirty.
        return false;
    }
}
