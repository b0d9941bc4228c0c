/*
 * Holds the views of the onboarding steps screen. mapBindings() fills 17 slots, the included
 * toolbar binding goes to slot 3, and the constructor passes the casts to PromoCardBinding2. The
 * toolbar binding is registered as contained. executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() each also act on it. No variable is bound, so a pass
 * just clears mDirtyFlags and runs the toolbar's work.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class OnboardingStepsBinding extends PromoCardBinding2  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 is the view holding the include, 2 and 4 to 16 come from ids,
        // and 3 is the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view at slot 1 rather than in the root, and its binding goes
        // to slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 2);
        sViewsWithIds.put(R.id.layMainContent, 4);
        sViewsWithIds.put(R.id.lblText1, 5);
        sViewsWithIds.put(R.id.imgText2, 6);
        sViewsWithIds.put(R.id.lblText2, 7);
        sViewsWithIds.put(R.id.imgText3, 8);
        sViewsWithIds.put(R.id.lblText3, 9);
        sViewsWithIds.put(R.id.imgText4, 10);
        sViewsWithIds.put(R.id.lblText4, 11);
        sViewsWithIds.put(R.id.imgText5, 12);
        sViewsWithIds.put(R.id.lblText5, 13);
        sViewsWithIds.put(R.id.imgCard, 14);
        sViewsWithIds.put(R.id.lblText6, 15);
        sViewsWithIds.put(R.id.btnContinue, 16);
    }

    /**
     * All bits start set; invalidateAll() in the constructor reduces them to the rebind bit.
     */
    public long mDirtyFlags = -1L;
    public OnboardingStepsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 17 is the top slot, 16, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    private OnboardingStepsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is counted. The casts follow the super parameters rather than the slot
        // order.
        super(bindingComponent, view, 1
                , (Button) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[2]
                , (ToolbarBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
        );
        // mapBindings() has already read this tag, so clearing it does not affect any slot.
        this.layoutMain.setTag(null);
        // Register this binding as the container of the included layout.
        if (this.headerIncluded != null) {
            // Makes this binding the container of the toolbar binding, so the toolbar's rebind
            // requests go through this one.
            setContainedBinding(this.headerIncluded);
        }
        this.layoutFooter.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The super call has already set headerIncluded, which invalidateAll() uses.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(headerIncluded);
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, the bit after the one counted local field.
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated together with this binding, so both refresh on the next pass.
        headerIncluded.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this layout.
        this.headerIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
