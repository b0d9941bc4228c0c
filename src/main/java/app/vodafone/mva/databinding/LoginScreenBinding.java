/*
 * Holds the views of the login screen. mapBindings() fills 26 slots from the tree, and slot 3
 * holds the included layout_error binding. The constructor casts each slot into an
 * ActionButtonsBinding2 parameter and then registers the included binding as contained.
 * invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner() each also act
 * on that binding. No variable is bound, so a pass only clears mDirtyFlags and runs the included
 * binding's work.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class LoginScreenBinding extends ActionButtonsBinding2  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the count passed to mapBindings(); every slot index used below must stay under
        // 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits in the root view at slot 0, and its layout_error binding goes to slot
        // 3; that is why the id table below skips 3.
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {3}, new int[] {R.layout.layout_error});
        // Ids fill slots 1, 2 and 4 to 25. With the root at 0 and the include at 3, all 26 slots
        // are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress1, 1);
        sViewsWithIds.put(R.id.layProgress2, 2);
        sViewsWithIds.put(R.id.layMain, 4);
        sViewsWithIds.put(R.id.lblLoginTitle, 5);
        sViewsWithIds.put(R.id.imgLoginLogo, 6);
        sViewsWithIds.put(R.id.lblChangeLanguage, 7);
        sViewsWithIds.put(R.id.imgLoginQr, 8);
        sViewsWithIds.put(R.id.layButtonForm, 9);
        sViewsWithIds.put(R.id.cdwButtonArea, 10);
        sViewsWithIds.put(R.id.layApple, 11);
        sViewsWithIds.put(R.id.btnApple, 12);
        sViewsWithIds.put(R.id.layFacebook, 13);
        sViewsWithIds.put(R.id.btnFacebook, 14);
        sViewsWithIds.put(R.id.layGoogle, 15);
        sViewsWithIds.put(R.id.btnGoogle, 16);
        sViewsWithIds.put(R.id.layEmail, 17);
        sViewsWithIds.put(R.id.btnEmail, 18);
        sViewsWithIds.put(R.id.layUnableToLogin, 19);
        sViewsWithIds.put(R.id.btnUnableToLogin, 20);
        sViewsWithIds.put(R.id.imgLoginTobi, 21);
        sViewsWithIds.put(R.id.layTermsAndPolicy, 22);
        sViewsWithIds.put(R.id.lblTermsOfUse, 23);
        sViewsWithIds.put(R.id.lblDelimiter, 24);
        sViewsWithIds.put(R.id.lblPrivacyNotice, 25);
    }

    /**
     * Starts with every bit set. The invalidateAll() call in the constructor narrows it to the single rebind
     * bit.
     */
    public long mDirtyFlags = -1L;
    public LoginScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 26 is the top slot, 25, plus one; any new id needs slot 26 and a count of 27.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }
    private LoginScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is counted. The casts follow the super parameter order, not the slot
        // order, so a view that moves to another slot in the layout fails its cast here.
        super(bindingComponent, view, 1
                , (Button) bindings[12]
                , (Button) bindings[18]
                , (Button) bindings[14]
                , (Button) bindings[16]
                , (Button) bindings[20]
                , (CardView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[21]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[17]
                , (ViewPlanHeaderBinding) bindings[3]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[1]
                , (View) bindings[2]
                , (LinearLayout) bindings[22]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[25]
                , (TextView) bindings[23]
        );
        // Register this binding as the container of the included layout.
        if (this.actionBarIncluded != null) {
            // Makes this binding the container of actionBarIncluded, so that binding's rebind
            // requests go through this one.
            setContainedBinding(this.actionBarIncluded);
        }
        // mapBindings() has already read this tag, so clearing it does not change any slot.
        this.layoutFooter.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() reaches actionBarIncluded, which the super call has set by this point.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(actionBarIncluded);
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding makes this one pending too.
        if (actionBarIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 equals 1 << 1; the super call counts one local field, which leaves bit 1 free for
            // this mark.
            mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so both refresh on the next pass.
        actionBarIncluded.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner down so the included layout uses the same lifecycle as this one.
        this.actionBarIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change here never asks for a rebind.
        return false;
    }
}
