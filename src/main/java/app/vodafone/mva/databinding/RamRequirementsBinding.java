/*
 * Binds a grid section whose root holds four includes of the same item layout, a terms include and
 * a header label. The constructor resolves seven slots in one mapBindings pass, attaches all five
 * included bindings to this one, tags the root and marks everything dirty. Every later call visits
 * the includes in the same order, buttonOne to buttonFour and then includedSection. invalidateAll
 * dirties them, executeBindings runs them after clearing the local flags, hasPendingBindings stops
 * at the first one with work, and setLifecycleOwner hands each the same owner.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class RamRequirementsBinding extends GridSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // flags of bindings still waiting to be executed
    public long mDirtyFlags = -1;

    static {
        // There are 7 slots: the root, five includes and one id. All five includes sit in the root
        // view at slot 0 and fill slots 1 to 5. The same item layout is listed four times, so
        // slots 1 to 4 each get their own binding of it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_ram_req_4_item", "layout_ram_req_4_item", "layout_ram_req_4_item", "layout_ram_req_4_item", "layout_ram_req_4_terms"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.layout_ram_req_4_item, R.layout.layout_ram_req_4_item, R.layout.layout_ram_req_4_item, R.layout.layout_ram_req_4_item, R.layout.layout_ram_req_4_terms});
        sViewsWithIds = new SparseIntArray();
        // The header label takes slot 6, after the include slots.
        sViewsWithIds.put(R.id.lblHeader4, 6);
    }

    public RamRequirementsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // receives the views found once by mapBindings, indexed as in the layout
    private RamRequirementsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per included binding. Slots 1 to 4 become
        // ImageTwoTextBinding and slot 5 becomes ViewPlanFooterBinding.
        super(bindingComponent, root, 5
                , (ImageTwoTextBinding) bindings[1]
                , (ImageTwoTextBinding) bindings[2]
                , (ImageTwoTextBinding) bindings[3]
                , (ImageTwoTextBinding) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ViewPlanFooterBinding) bindings[5]
                , (TextView) bindings[6]
        );
        // Each include is made a child of this binding so its rebind requests come here. Empty
        // slots are skipped.
        if (this.buttonOne != null) {
            setContainedBinding(this.buttonOne);
        }
        if (this.buttonTwo != null) {
            setContainedBinding(this.buttonTwo);
        }
        if (this.buttonThree != null) {
            setContainedBinding(this.buttonThree);
        }
        if (this.buttonFour != null) {
            setContainedBinding(this.buttonFour);
        }
        this.titleText.setTag(null);
        if (this.includedSection != null) {
            setContainedBinding(this.includedSection);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes run only after the flags are cleared, so an invalidate arriving meanwhile
        // is kept.
        executeBindingsOn(buttonOne);
        executeBindingsOn(buttonTwo);
        executeBindingsOn(buttonThree);
        executeBindingsOn(buttonFour);
        executeBindingsOn(includedSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first include with work; later includes are not asked.
        if (buttonOne.hasPendingBindings()) {
            return true;
        }
        if (buttonTwo.hasPendingBindings()) {
            return true;
        }
        if (buttonThree.hasPendingBindings()) {
            return true;
        }
        if (buttonFour.hasPendingBindings()) {
            return true;
        }
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is binary 100000, the bit just above the five low bits. Any nonzero value counts
            // as pending.
            mDirtyFlags = 32;
        }
        buttonOne.invalidateAll();
        buttonTwo.invalidateAll();
        buttonThree.invalidateAll();
        buttonFour.invalidateAll();
        includedSection.invalidateAll();
        // Schedules one rebind after all five includes are dirtied. That rebind runs them through
        // executeBindings.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner reaches the base binding first and then each include in the fixed order.
        buttonOne.setLifecycleOwner(lifecycleOwner);
        buttonTwo.setLifecycleOwner(lifecycleOwner);
        buttonThree.setLifecycleOwner(lifecycleOwner);
        buttonFour.setLifecycleOwner(lifecycleOwner);
        includedSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
