/*
 * Builds a view binding that holds two separate instances of the same included layout (slots 1 and
 * 2) and a set of id-found views: a plan container, an icon, a title, a feature list and a spacer.
 * The constructor gives all eight slots to the DualPagerBinding superclass and registers both
 * included bindings as children. The other methods first handle this binding's own flag, then
 * forward to dualLeftItem and then dualRightItem.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class PlanDetailsBinding2 extends DualPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the two includes at 1 and 2, and five id-mapped views at 3
        // to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The same layout name appears twice, so mapBindings creates a separate ImageCardBinding
        // for each slot. Each entry still needs its own name and layout id, in the same position
        // as its slot.
        sIncludes.setIncludes(0, new String[] {"item_add_on_added", "item_add_on_added"},
                new int[] {1, 2},
                new int[] {R.layout.item_add_on_added, R.layout.item_add_on_added});
        // The ids start at slot 3 because slots 1 and 2 are taken by the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPlan, 3);
        sViewsWithIds.put(R.id.imgIconPlan, 4);
        sViewsWithIds.put(R.id.lblPlanTitle, 5);
        sViewsWithIds.put(R.id.rvPlanFeatures, 6);
        sViewsWithIds.put(R.id.lnSpace, 7);
    }

    public long mDirtyFlags = -1L;

    public PlanDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Both the include table and the id table are passed, because this layout needs both kinds
        // of lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlanDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] have the same type, so their positions decide which one
        // becomes the left item and which the right.
        super(bindingComponent, root, 2,
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageCardBinding) bindings[1],
                (ImageCardBinding) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[5],
                (View) bindings[7],
                (RecyclerView) bindings[6]
        );
        dualRoot.setTag(null);
        setContainedBinding(dualLeftItem);
        setContainedBinding(dualRightItem);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(dualLeftItem);
        executeBindingsOn(dualRightItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dualLeftItem.hasPendingBindings()) {
            return true;
        }
        if (dualRightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 << 2, matching the count of 2 passed to the superclass.
            mDirtyFlags = 4;
        }
        dualLeftItem.invalidateAll();
        dualRightItem.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dualLeftItem.setLifecycleOwner(lifecycleOwner);
        dualRightItem.setLifecycleOwner(lifecycleOwner);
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
