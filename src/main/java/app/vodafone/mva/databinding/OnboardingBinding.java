/*
 * Maps a twenty-two-slot onboarding layout onto the fields declared by OfferDetailBinding. The
 * layout has a form section, a completed section, an uncompleted section and one included
 * layout_error. The public constructor runs mapBindings() with the include and id tables. The
 * private constructor casts every slot, makes the include a contained binding, clears tags and
 * marks itself dirty. mDirtyFlags is the only state held here. invalidateAll(), executeBindings(),
 * hasPendingBindings() and setLifecycleOwner() act on it or on this binding and then forward to
 * headerInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class OnboardingBinding extends OfferDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 22 to match the slot count passed to mapBindings().
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Here the first argument is 0, and the include's slot 2 is the one the constructor casts
        // to ViewPlanHeaderBinding.
        sIncludes.setIncludes(
            0, new String[] {"layout_error"}, new int[] {2},
            new int[] {om.vodafone.mva.R.layout.layout_error});
        // Ids fill slots 1 and 3 to 21. Slot 0 is the root, and slot 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 1);
        sViewsWithIds.put(om.vodafone.mva.R.id.layMain, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 4);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnOnboardingBack, 5);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblOnboardingTitle, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnOnboardingQR, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.layOnboardingForm, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblOnboardingStepIntro1, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblOnboardingStepIntro2, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvOnboardingSteps, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.layOnboardingCompleted, 12);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblOnboardingCompletedTitle, 13);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgOnboardingCompletedTobi, 14);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblOnboardingCompletedText, 15);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnOnboardingCompletedContinue, 16);
        sViewsWithIds.put(om.vodafone.mva.R.id.layOnboardingUncompleted, 17);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblOnboardingUncompleted, 18);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgOnboardingUncompletedTobi, 19);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnOnboardingUncompletedContinue, 20);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnOnboardingUncompletedRestart, 21);
    }

    /**
     * Starts with every bit set, becomes 0x2 in the constructor and returns to 0 after
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Twenty id slots plus the root and the include gives 22. Adding a view means raising this
        // count and the size of sIncludes together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slots 5, 16 and 7 come
        // first, and the RecyclerView in slot 11 is last. Each cast must match the view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (Button) bindings[16]
            , (ImageView) bindings[7]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (ImageView) bindings[4]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (ViewPlanHeaderBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[17]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[11]
            );
        // the included error binding is contained by this one
        ViewDataBinding binding = this.headerInclude;
        // The include is registered only if the cast slot was not null.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Clears the tag that mapBindings() used to find this view.
        this.contentLayout.setTag(null);
        // Registers this binding on the root under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after headerInclude is linked, because invalidateAll() forwards to it.
        invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then calls executeBindingsOn() on the included error binding.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0. The include is asked outside the lock.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 shifted left by the count of 1 passed to super.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty before scheduling the rebind, so
        // executeBindingsOn(headerInclude) has work when the pass runs.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never request a rebind.
        return false;
    }
}
