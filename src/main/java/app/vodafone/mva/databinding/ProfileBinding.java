/*
 * Binds a profile screen to VoucherDetailBinding. The screen covers account detail rows, an
 * address list, a photo, an ID card row and one nested toolbar binding. mapBindings fills a
 * 33-entry array: the toolbar layout included inside the view at slot 1 becomes a binding in slot
 * 3, and the id table places the other views. The parent forwards invalidation, pending checks,
 * the lifecycle owner and execution to that nested binding, which the superclass holds as
 * footerInclude. It keeps one dirty bit above its single observed-field bit.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class ProfileBinding extends VoucherDetailBinding  {

    /**
     * Include table sized 33 to match the bindings array; only slot 1 has an include.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The toolbar layout under the slot 1 view is bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_toolbar"},
            new int[] {3},
            new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        // Covers slots 2 and 4 to 32. Slot 0 is the root, slot 1 is the include parent found by
        // tag, and slot 3 is the toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 2);
        sViewsWithIds.put(R.id.imgHelp, 4);
        sViewsWithIds.put(R.id.layMainContent, 5);
        sViewsWithIds.put(R.id.crdProfile, 6);
        sViewsWithIds.put(R.id.lblHeaderPhone, 7);
        sViewsWithIds.put(R.id.lblHolder, 8);
        sViewsWithIds.put(R.id.lblHolderValue, 9);
        sViewsWithIds.put(R.id.lnDivider, 10);
        sViewsWithIds.put(R.id.lblNickname, 11);
        sViewsWithIds.put(R.id.lblNicknameValue, 12);
        sViewsWithIds.put(R.id.btnChangeNickname, 13);
        sViewsWithIds.put(R.id.lnDivider1, 14);
        sViewsWithIds.put(R.id.lblNumber, 15);
        sViewsWithIds.put(R.id.lblNumberValue, 16);
        sViewsWithIds.put(R.id.lnDivider2, 17);
        sViewsWithIds.put(R.id.lblEmail, 18);
        sViewsWithIds.put(R.id.lblEmailValue, 19);
        sViewsWithIds.put(R.id.btnChangeEmail, 20);
        sViewsWithIds.put(R.id.lnDivider3, 21);
        sViewsWithIds.put(R.id.lblAddress, 22);
        sViewsWithIds.put(R.id.rvAddresses, 23);
        sViewsWithIds.put(R.id.lblNoAddresses, 24);
        sViewsWithIds.put(R.id.btnAddNewAddress, 25);
        sViewsWithIds.put(R.id.imgPhoto, 26);
        sViewsWithIds.put(R.id.lblIdCard, 27);
        sViewsWithIds.put(R.id.crdOmainId, 28);
        sViewsWithIds.put(R.id.imgIcon, 29);
        sViewsWithIds.put(R.id.lblIdCardTitle, 30);
        sViewsWithIds.put(R.id.lblIdCardSubtitle, 31);
        sViewsWithIds.put(R.id.imgRedArrow, 32);
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 covers slots 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field reserves dirty bit 0. The superclass takes the views grouped by type,
        // not by slot; for example, the four divider views come as slots 10, 14, 17 and 21.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[25]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.view.View) bindings[2]
                , (ToolbarBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                );
        // Clears the binding tag the layout put on this view, which mapBindings has already used.
        this.headerLayout.setTag(null);
        // Marks the toolbar binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.footerInclude);
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 << 1, the bit just above the one observed-field bit.
                mDirtyFlags = 0x2L;
        }
        // The nested binding has its own flag, so it is invalidated separately.
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending for this one.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner as this one.
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar binding runs after this flag is cleared.
        executeBindingsOn(footerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
