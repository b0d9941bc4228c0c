/*
 * Binds a screen to ListItemGroupBinding with five nested bindings: a toolbar inside the view at
 * slot 1, and four copies of one file layout inside the view at slot 2. mapBindings builds a
 * 13-entry array from sIncludes and sViewsWithIds. The private constructor passes the entries on
 * in the superclass's parameter order. Every invalidate, pending check, lifecycle-owner and
 * execute call is forwarded to all five nested bindings. The parent keeps one dirty bit above its
 * five observed-field bits.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class PortNumberBinding extends ListItemGroupBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 entries, matching the bindings array size in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Toolbar include: parent slot 1, binding slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_toolbar"},
            new int[] {4},
            new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        // The same file layout is included four times under slot 2, into slots 5 to 8. The name,
        // slot and resource arrays must stay the same length.
        sIncludes.setIncludes(2, 
            new String[] {"layout_port_number_file", "layout_port_number_file", "layout_port_number_file", "layout_port_number_file"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_port_number_file,
                            R.layout.layout_port_number_file, R.layout.layout_port_number_file,
                            R.layout.layout_port_number_file});
        // Covers slots 3 and 9 to 12. Slots 0 to 2 are found by tag, and slots 4 to 8 are filled
        // by the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 3);
        sViewsWithIds.put(R.id.imgHelp, 9);
        sViewsWithIds.put(R.id.layMainContent, 10);
        sViewsWithIds.put(R.id.lblDescription, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }

    public PortNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PortNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields reserve dirty bits 0 to 4. The four file-layout bindings are passed as
        // slots 5, 8, 7, 6, so superclass order differs from slot order.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (ServiceCardBinding) bindings[5]
                , (android.view.View) bindings[3]
                , (ServiceCardBinding) bindings[8]
                , (ServiceCardBinding) bindings[7]
                , (ServiceCardBinding) bindings[6]
                , (ToolbarBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                );
        this.rootLayout.setTag(null);
        // Each nested binding is marked as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.fourthItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.footerInclude);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is 1 << 5, the bit just above the five observed-field bits.
                mDirtyFlags = 0x20L;
        }
        // Each nested binding's own flag is set as well, since this flag does not cover them.
        footerInclude.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the nested bindings in turn and returns at the first one with pending work.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches all five nested bindings, not just this one.
        super.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nested bindings run after the parent flag is cleared, in the same order as in
        // invalidateAll.
        executeBindingsOn(footerInclude);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
