/*
 * Maps the nine view slots of an inflated layout, two of which are included toolbar layouts, onto
 * the typed fields declared by PaymentSummaryBinding. The public constructor collects the views
 * with mapBindings(). The private constructor casts each slot, registers both includes as
 * contained bindings, tags the root and marks everything dirty. mDirtyFlags is the only state kept
 * here. invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() act on
 * this binding and then pass the same call to toolbarInclude and footerInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BuyNewSimBinding extends PaymentSummaryBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under the view in slot 1 and fill slots 3 and 4. The slot array, the
        // layout names and the layout resources must stay aligned index by index.
        sIncludes.setIncludes(
            1, new String[] {"layout_main_toolbar", "layout_buy_new_sim_toolbar"}, new int[] {3, 4},
            new int[] {om.vodafone.mva.R.layout.layout_main_toolbar, om.vodafone.mva.R.layout.layout_buy_new_sim_toolbar});
        // Ids fill slots 2 and 5 to 8. Slot 0 is the root, and slots 1, 3 and 4 come from the
        // include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMain, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblDescription, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnContinute, 8);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 0x4, and
     * executeBindings() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public BuyNewSimBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Five id slots plus root, include parent and two includes gives 9. Adding a view means
        // raising this count and the size of sIncludes together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BuyNewSimBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 2 is the include count, and invalidateAll() writes 1 shifted left by it, which is 0x4.
        super(bindingComponent, root, 2
            , (Button) bindings[8]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ToolbarBinding) bindings[3]
            , (RecyclerTextBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            );
        // Clears the tag that mapBindings() used to locate this view.
        this.detailsLayout.setTag(null);
        // both included toolbar bindings are contained by this one
        ViewDataBinding binding = this.toolbarInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.footerInclude;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        this.footerLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the view can be
        // mapped back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after both includes are linked, because invalidateAll() forwards to each.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs first, then the footer. Each one does work only if it has pending
        // bindings of its own.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(footerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending source, checking this binding's flags, then the toolbar,
        // then the footer. The include checks run outside the lock.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x4 is 1 shifted left by the two includes passed to super. Both includes get invalidateAll() before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and discards the value without touching mDirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change requests a rebind.
        return false;
    }
}
