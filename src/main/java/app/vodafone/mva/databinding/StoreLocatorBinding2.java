/*
 * Binds a store-locator screen, with a map, a search field and a points list, to MapFormBinding's
 * fields. The toolbar layout is included directly in the root and its binding fills slot 1.
 * sViewsWithIds fills slots 2 to 17, giving 18 slots, which the private constructor casts in
 * superclass order. After construction, headerState is registered as contained. Each invalidate,
 * pending-work check, lifecycle change and binding pass is applied to this binding and then to
 * headerState. No data is bound, so a pass only clears the flag and runs the contained binding.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;

public class StoreLocatorBinding2 extends MapFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the highest slot, 17, plus one, and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_main_toolbar"}, new int[] {1}, new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 receives the include's binding, so the ids start at 2.
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMainContent, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.mvMap, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.vHelper, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.cvLocateMe, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.layLocateMeIcon, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.layChangeTypeOfMap, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.layChangeTypeOfMapIcon, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.bottomArea, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblStoreDescription, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvPois, 12);
        sViewsWithIds.put(om.vodafone.mva.R.id.cvSearchArea, 13);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnSearch, 14);
        sViewsWithIds.put(om.vodafone.mva.R.id.laySearchIcon, 15);
        sViewsWithIds.put(om.vodafone.mva.R.id.laySearchBackground, 16);
        sViewsWithIds.put(om.vodafone.mva.R.id.etSearch, 17);
    }

    public StoreLocatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StoreLocatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows MapFormBinding's parameters: slot 10 (bottomArea) comes first and slot
        // 5 (vHelper) comes last. Reordering same-typed casts, such as the ConstraintLayouts or
        // LinearLayouts, would still compile but swap fields.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (CardView) bindings[6]
            , (CardView) bindings[13]
            , (TextInputEditText) bindings[17]
            , (ImageView) bindings[2]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (ToolbarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            , (MapView) bindings[4]
            , (RecyclerView) bindings[12]
            , (View) bindings[5]
            );
        // Registers headerState as a contained child of this binding.
        setContainedBinding(this.headerState);
        // Clears the tag that mapBindings used to find the main layout.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the one local field slot passed to super.
                mDirtyFlags = 0x2L;
        }
        // The contained binding keeps its own flags and is invalidated separately.
        headerState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero.
        if (headerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Uses the same owner as this binding, so the included layout observes the same lifecycle.
        headerState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before headerState runs, so an invalidate during the pass sets the flag
            // again.
            mDirtyFlags = 0;
        }
        // Pending work in headerState runs in this same pass.
        executeBindingsOn(headerState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field ever asks for a rebind.
        return false;
    }
}
