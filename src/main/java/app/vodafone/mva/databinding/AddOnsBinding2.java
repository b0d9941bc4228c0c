/*
 * Holds the views of the add-ons screen. mapBindings() walks the inflated tree once and fills a
 * 16-slot array, and the private constructor casts each slot to the type the ChipFilterBinding
 * constructor expects. The included toolbar layout is kept as a nested ToolbarBinding.
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each also act
 * on that toolbar binding. No variable is bound, so a pass only clears mDirtyFlags and runs the
 * toolbar's own work.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import om.vodafone.mva.R;

public class AddOnsBinding2 extends ChipFilterBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the count passed to mapBindings(). Slots 0 to 15 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits in the view at slot 0, the root, and its layout_main_toolbar binding
        // goes to slot 1, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_main_toolbar"}, new int[] {1}, new int[] {R.layout.layout_main_toolbar});
        // Each id is mapped to the slot where mapBindings() puts that view; ids take slots 2 to
        // 15, since 0 is the root and 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHelp, 2);
        sViewsWithIds.put(R.id.lblShopAddons, 3);
        sViewsWithIds.put(R.id.lblAddMore, 4);
        sViewsWithIds.put(R.id.layAddOnCategories, 5);
        sViewsWithIds.put(R.id.chsAddOnCategories, 6);
        sViewsWithIds.put(R.id.lnAddOnList1, 7);
        sViewsWithIds.put(R.id.lblTitlePrimary, 8);
        sViewsWithIds.put(R.id.lblTitleSecondary, 9);
        sViewsWithIds.put(R.id.layAddOnsOneTime, 10);
        sViewsWithIds.put(R.id.rvAddOnsOneTime, 11);
        sViewsWithIds.put(R.id.lblEmptyAddonsOneTime, 12);
        sViewsWithIds.put(R.id.layAddOnsRecurring, 13);
        sViewsWithIds.put(R.id.rvAddOnsRecurring, 14);
        sViewsWithIds.put(R.id.lblEmptyAddonsRecurring, 15);
    }

    /**
     * All bits are set until the constructor's invalidateAll() call narrows them to one.
     */
    public long mDirtyFlags = -1L;
    public AddOnsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 is the top slot, 15, plus one; a view given slot 16 would fall outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private AddOnsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. The casts follow the super
        // parameter order, not the slot order, so moving a view to another slot breaks its cast
        // here.
        super(bindingComponent, view, 1
                , (ChipGroup) bindings[6]
                , (ImageView) bindings[2]
                , (HorizontalScrollView) bindings[5]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (ToolbarBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[7]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[14]
        );
        // Register this binding as the container of the included layout.
        if (this.headerIncluded != null) {
            // Makes this binding the container of the toolbar binding, so rebind requests from the
            // toolbar are routed through this one.
            setContainedBinding(this.headerIncluded);
        }
        // mapBindings() has already read this tag, so clearing it leaves the slot array unchanged.
        this.layoutFooter.setTag(null);
        // Keeps the binding on the root view under the library's dataBinding key, which is where
        // DataBindingUtil.getBinding() looks for it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings in the same pass as this one.
        executeBindingsOn(headerIncluded);
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here too.
        if (headerIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, the bit just above the single local field counted in the super call.
            mDirtyFlags = 2;
        }
        headerIncluded.invalidateAll();
        // Schedules executeBindings() to run later instead of running it now.
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
