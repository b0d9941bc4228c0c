/*
 * Binds a settings screen with language, permission and information lists to CardListBinding's
 * fields. mapBindings fills 16 slots; the toolbar include's binding goes to slot 3, nested in the
 * view at slot 1. The private constructor casts the slots into the superclass's order, clears the
 * tags of the mapped containers and registers headerState as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then forward to headerState. No variables or observable fields are bound, so a binding pass only
 * clears flags and runs headerState.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PermissionsLanguageBinding extends CardListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 holds the include and slot 3 receives its binding. Those two slots and root slot
        // 0 are therefore missing from sViewsWithIds.
        sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 and 4 to 15; slot 3 is skipped because sIncludes fills it.
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMainContent, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblLanguage, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.layLanguage, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvLanguage, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPermissions, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.layPermission, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvPermissions, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnManagePersmissions, 12);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblUsefullInformation, 13);
        sViewsWithIds.put(om.vodafone.mva.R.id.layUsefullInformation, 14);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvUsefullInformation, 15);
    }

    public PermissionsLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PermissionsLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last six arguments are three TextViews and three RecyclerViews in superclass order.
        // Swapping two slots of the same type would compile but point a field at the wrong view.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (ImageView) bindings[4]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[10]
            , (View) bindings[2]
            , (ToolbarBinding) bindings[3]
            , (CardView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[15]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.contentLayout.setTag(null);
        // Makes headerState a contained child of this binding.
        setContainedBinding(this.headerState);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the single local field slot passed as 1 to super.
                mDirtyFlags = 0x2L;
        }
        // The contained binding's flags are separate, so it must be invalidated itself.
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
        // Checked only when this binding's own flag is clear; either one being dirty makes the
        // result true.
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
        // Hands the same owner to headerState so both follow one lifecycle.
        headerState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so an invalidate arriving during the pass sets the
            // flag again and requests another pass.
            mDirtyFlags = 0;
        }
        // The contained binding runs in the same pass, after this binding's flag is cleared.
        executeBindingsOn(headerState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
