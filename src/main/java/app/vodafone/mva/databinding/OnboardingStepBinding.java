/*
 * Binds one onboarding step layout to the fields of DashboardBinding3. The layout holds a top and
 * a bottom view, step images, title and description labels, and three action buttons, each paired
 * with an info image. mapBindings fills fifteen slots: the root ConstraintLayout at 0 and fourteen
 * id-matched views at 1 to 14. Nothing is bound from data. invalidateAll() sets bit 0x1,
 * executeBindings() clears it and hasPendingBindings() reads it, all under the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class OnboardingStepBinding extends DashboardBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.lnOnboardingStepTop, 1);
        viewIds.put(R.id.lnOnboardingStepBottom, 2);
        viewIds.put(R.id.imgOnboardingStepOuter, 3);
        viewIds.put(R.id.imgOnboardingStepInner, 4);
        viewIds.put(R.id.lblOnboardingStepTitleBold, 5);
        viewIds.put(R.id.lblOnboardingStepTitle, 6);
        viewIds.put(R.id.imgOnboardingStepTobi, 7);
        viewIds.put(R.id.lblOnboardingStepDescription, 8);
        viewIds.put(R.id.btnDoStepWhite, 9);
        viewIds.put(R.id.imgStepInfoWhite, 10);
        viewIds.put(R.id.btnDoStepRed, 11);
        viewIds.put(R.id.imgStepInfoRed, 12);
        viewIds.put(R.id.btnDoStepWhite2, 13);
        viewIds.put(R.id.imgStepInfoWhite2, 14);
    }

    public OnboardingStepBinding(DataBindingComponent bindingComponent, View root) {
        // 15 covers the root slot plus the fourteen mapped ids, up to index 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    // Receives the views collected by mapBindings
    private OnboardingStepBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // Argument order follows the superclass. Buttons 11, 9 and 13 come first, then images 4,
        // 3, 7, 12, 10 and 14, then labels 8, 6 and 5, and views 2 and 1 last. Slot 0 is not
        // passed; it is only untagged below.
        super(bindingComponent, root, 0,
            (Button) baseBinding[11],
            (Button) baseBinding[9],
            (Button) baseBinding[13],
            (ImageView) baseBinding[4],
            (ImageView) baseBinding[3],
            (ImageView) baseBinding[7],
            (ImageView) baseBinding[12],
            (ImageView) baseBinding[10],
            (ImageView) baseBinding[14],
            (TextView) baseBinding[8],
            (TextView) baseBinding[6],
            (TextView) baseBinding[5],
            (View) baseBinding[2],
            (View) baseBinding[1]);
        ((ConstraintLayout) baseBinding[0]).setTag(null);
        // Makes this binding retrievable from the root view. invalidateAll() then marks it dirty,
        // so the first frame runs executeBindings().
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a concurrent invalidateAll() or executeBindings() is seen consistently.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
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
