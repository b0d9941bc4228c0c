/*
 * Builds the view binding for a bottom-sheet layout with four included layouts (slots 2 to 5) and
 * one tagged ConstraintLayout (slot 1), wired into the TopBarBinding superclass. Construction maps
 * the tree, clears the tags used to find the two ConstraintLayouts, links the includes as children
 * and invalidates them. After that, each override does its own flag work and then walks
 * topBarSummary, topBarContent, topBarPrice and topBarIcon in that order. The one exception is
 * construction, which links them in a different order.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BottomSheetSchoolGradesBinding extends TopBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include names, target slots and layout resources are matched by position. The error
        // alert takes the last slot, 5.
        sIncludes.setIncludes(0, new String[] {"layout_bs_school_grades_introduction", "layout_bs_school_grades_form", "layout_bs_top_up_success", "layout_alert_error"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.layout_bs_school_grades_introduction, R.layout.layout_bs_school_grades_form, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public long mDirtyFlags = -1L;

    public BottomSheetSchoolGradesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 6 covers the root, the tagged ConstraintLayout and the four includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private BottomSheetSchoolGradesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to ContactFormBinding and slot 2 to OfferBinding2, so each cast must
        // match the layout listed for that slot above, or a ClassCastException is thrown here.
        super(bindingComponent, root, 4,
                (IconButtonRowBinding) bindings[5],
                (ConstraintLayout) bindings[1],
                (ContactFormBinding) bindings[3],
                (OfferBinding2) bindings[2],
                (ImageButtonsBinding) bindings[4],
                (ConstraintLayout) bindings[0]
        );
        setContainedBinding(topBarIcon);
        // Both ConstraintLayouts have their mapping tags cleared once they are held in fields.
        topBarRoot.setTag(null);
        setContainedBinding(topBarContent);
        setContainedBinding(topBarSummary);
        setContainedBinding(topBarPrice);
        topBarFooter.setTag(null);
        // Stores this binding on the root view, so the root can later be looked up to get this
        // binding back.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing to 0 ends the pending state that this class reports; the children keep
                // their own flags until executeBindingsOn runs them.
                mDirtyFlags = 0;
        }
        executeBindingsOn(topBarSummary);
        executeBindingsOn(topBarContent);
        executeBindingsOn(topBarPrice);
        executeBindingsOn(topBarIcon);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarSummary.hasPendingBindings()) {
            return true;
        }
        if (topBarContent.hasPendingBindings()) {
            return true;
        }
        if (topBarPrice.hasPendingBindings()) {
            return true;
        }
        if (topBarIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16, or 1 << 4, is one bit above the four slots counted in the superclass call.
            mDirtyFlags = 16;
        }
        topBarSummary.invalidateAll();
        topBarContent.invalidateAll();
        topBarPrice.invalidateAll();
        topBarIcon.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarSummary.setLifecycleOwner(lifecycleOwner);
        topBarContent.setLifecycleOwner(lifecycleOwner);
        topBarPrice.setLifecycleOwner(lifecycleOwner);
        topBarIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
