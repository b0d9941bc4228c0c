/*
 * Binds a screen whose root directly holds one included toolbar layout, together with an icon,
 * three text views and a button. After mapping its seven slots, the constructor registers the
 * include and tags the root view. Invalidation, pending checks, execution and the lifecycle owner
 * then cover this binding's flag and the single included binding.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class InfoScreenBinding extends SummaryScreenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Seven slots: the toolbar layout fills slot 1 directly under the root at slot 0.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                0,
                new String[]{ "layout_main_toolbar" },
                new int[]{ 1 },
                new int[]{ R.layout.layout_main_toolbar });

        // Views with ids fill slots 2 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgIcon, 2);
        viewsWithIds.put(R.id.lblTitle, 3);
        viewsWithIds.put(R.id.lblDescription, 4);
        viewsWithIds.put(R.id.lblInfo, 5);
        viewsWithIds.put(R.id.btnBack, 6);
    }

    public InfoScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is the highest slot, 6 for btnBack, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private InfoScreenBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // One local field slot. The arguments follow the superclass parameter order, so slot 6's
        // button comes first and the TextViews come in the order 4, 5, 3.
        super(
                c,
                view,
                1,
                (Button) bindings[6],
                (ImageView) bindings[2],
                (ToolbarBinding) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);

        // Register this binding as the container of the included layout
        if (this.summarySection != null) {
            setContainedBinding(this.summarySection);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Run the pending bindings of the included layout
        executeBindingsOn(this.summarySection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flag is clear.
        if (this.summarySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, the bit just past the one local field slot.
            this.dirtyFlags = 0x2;
        }
        this.summarySection.invalidateAll();
        // Schedules a single pass for the next frame.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData in the include observed under the same owner.
        this.summarySection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
