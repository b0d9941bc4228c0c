/*
 * Maps a forty-six-slot passport form onto the fields declared by PaymentCardFormBinding. The form
 * has text inputs, input layouts, two dropdown cards with RecyclerViews, a checkbox, a confirm
 * button and one included toolbar. The public constructor runs mapBindings() with the include and
 * id tables. The private constructor casts every slot, makes the toolbar a contained binding,
 * clears the tags it used and calls invalidateAll(). After that, invalidateAll(),
 * executeBindings(), hasPendingBindings() and setLifecycleOwner() each handle this binding and
 * then forward to toolbar. No variables or observed fields are bound, so a rebind pass only clears
 * the flag and runs the toolbar.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PassportFormBinding extends PaymentCardFormBinding  {

    /**
     * Describes which slot holds the included toolbar and under which view it sits.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 46 to match the slot count passed to mapBindings(). The two numbers must change
        // together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The first argument is 1, and the include's slot is 3, the slot the constructor casts to
        // ToolbarBinding.
        sIncludes.setIncludes(
            1, new String[] {"layout_main_toolbar"}, new int[] {3},
            new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        // Ids fill slot 2 and slots 4 to 45, which makes 43 entries. Slots 0, 1 and 3 are the
        // root, the include parent and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.svNestedScrollView, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMainContent, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.layPassport, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgPassport, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgFileDelete, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPassportAttached, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblFieldsMandatory, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblName, 12);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilName, 13);
        sViewsWithIds.put(om.vodafone.mva.R.id.etName, 14);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblNickname, 15);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilNickname, 16);
        sViewsWithIds.put(om.vodafone.mva.R.id.etNickname, 17);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblCountry, 18);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilCountry, 19);
        sViewsWithIds.put(om.vodafone.mva.R.id.etCountry, 20);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgArrowCountry, 21);
        sViewsWithIds.put(om.vodafone.mva.R.id.layCountry, 22);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvCountry, 23);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblNationality, 24);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilNationality, 25);
        sViewsWithIds.put(om.vodafone.mva.R.id.etNationality, 26);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgArrowNationality, 27);
        sViewsWithIds.put(om.vodafone.mva.R.id.layNationality, 28);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvNationality, 29);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPassportNumber, 30);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilPassportNumber, 31);
        sViewsWithIds.put(om.vodafone.mva.R.id.etPassportNumber, 32);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblExpiryDate, 33);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilExpiryDate, 34);
        sViewsWithIds.put(om.vodafone.mva.R.id.etExpiryDate, 35);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblDateBirth, 36);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilDocumentDate, 37);
        sViewsWithIds.put(om.vodafone.mva.R.id.etDateOfBirth, 38);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblEmailId, 39);
        sViewsWithIds.put(om.vodafone.mva.R.id.tilEmailId, 40);
        sViewsWithIds.put(om.vodafone.mva.R.id.etEmailId, 41);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblHowInformation, 42);
        sViewsWithIds.put(om.vodafone.mva.R.id.chbAcceptTC, 43);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblLinkTC, 44);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnConfirm, 45);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x2 before the
     * instance is returned, and executeBindings() later clears it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * 43 id slots plus root, include parent and include gives 46.
     */
    public PassportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private PassportFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The first argument is
        // the Button in slot 45, and the last is the TextInputLayout in slot 31. Each cast must
        // match the view type at its slot. For example, layCountry in slot 22 must be a CardView,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[45]
            , (CheckBox) bindings[43]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[38]
            , (TextInputEditText) bindings[41]
            , (TextInputEditText) bindings[35]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[32]
            , (ImageView) bindings[21]
            , (ImageView) bindings[27]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (CardView) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (CardView) bindings[28]
            , (CardView) bindings[7]
            , (View) bindings[2]
            , (ToolbarBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[18]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[33]
            , (TextView) bindings[11]
            , (TextView) bindings[42]
            , (TextView) bindings[44]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[30]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[29]
            , (NestedScrollView) bindings[5]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[37]
            , (TextInputLayout) bindings[40]
            , (TextInputLayout) bindings[34]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[25]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[31]
            );
        // Clears the tag that mapBindings() used to locate this view.
        this.topChips.setTag(null);
        // the included toolbar binding is contained by this one
        ViewDataBinding binding = this.toolbar;
        // Links the toolbar only if slot 3 held a binding. The methods below call toolbar without
        // checking for null.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Clears the tag on the second tagged view.
        this.layBottomBottom.setTag(null);
        // Registers this binding on the root under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the include link above is already set when invalidateAll() calls into toolbar.
        invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then calls executeBindingsOn() on the include outside it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Does work only if the toolbar has pending bindings of its own.
        executeBindingsOn(toolbar);
    }

    /**
     * Reports pending work if this binding's flags are nonzero or the include's hasPendingBindings() says so. Only
     * the flag read is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after this binding's own flag reads 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Writes 0x2, then forwards to the include before calling requestRebind(). Across these classes the value
     * is 1 shifted left by the count passed to super, so 1 here gives 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marking the toolbar dirty first means the scheduled rebind finds pending work in it as
        // well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value without touching mDirtyFlags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never request a rebind.
        return false;
    }
}
