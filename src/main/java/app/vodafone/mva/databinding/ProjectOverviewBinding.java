/*
 * Builds a view binding for an overview screen whose ConstraintLayout root holds eighteen views
 * found by id: labels, a divider, a barrier, a step icon, an arrow, four badge images and totals.
 * These are cast and passed to the BarrierListBinding superclass in one call. The binding has no
 * includes, variables or observed fields, so after construction it only raises and clears one
 * dirty flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ProjectOverviewBinding extends BarrierListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Each id is given its own slot from 1 to 18. mapBindings puts a view in a slot only if
        // its id appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblProject, 1);
        sViewsWithIds.put(R.id.lblProjectName, 2);
        sViewsWithIds.put(R.id.lblDailyProgress, 3);
        sViewsWithIds.put(R.id.lnDivider1, 4);
        sViewsWithIds.put(R.id.lblStepsTodayValue, 5);
        sViewsWithIds.put(R.id.lblStepsToday, 6);
        // A Barrier is a helper view, but it is still captured by id like the visible views.
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.imgSteps, 8);
        sViewsWithIds.put(R.id.layOverall, 9);
        sViewsWithIds.put(R.id.lblOverall, 10);
        sViewsWithIds.put(R.id.imgArrow, 11);
        sViewsWithIds.put(R.id.lblBadges, 12);
        sViewsWithIds.put(R.id.imgBadge1, 13);
        sViewsWithIds.put(R.id.imgBadge2, 14);
        sViewsWithIds.put(R.id.imgBadge3, 15);
        sViewsWithIds.put(R.id.imgBadge4, 16);
        sViewsWithIds.put(R.id.lblTotal, 17);
        sViewsWithIds.put(R.id.lblTotalPoints, 18);
    }

    public ProjectOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 19 is the eighteen mapped slots plus the root at slot 0; adding an id means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ProjectOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 7
        // (the barrier) is first, and slot 4 (the divider View) is last.
        super(bindingComponent, root, 0,
                (Barrier) bindings[7],
                (ImageView) bindings[11],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (View) bindings[4]
        );
        // Clears the mapping tag on this view.
        barrierRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single pending bit, because the superclass was given 0 local fields.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
