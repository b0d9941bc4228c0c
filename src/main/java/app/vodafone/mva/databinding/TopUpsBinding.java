/*
 * Maps a 10-slot layout with a scroll view, a button, descriptions and a list into the parent's
 * fields. Slot 1 contains a toolbar include bound into slot 3, and ids fill slot 2 and slots 4 to
 * 9. The constructor casts the slots, clears two layout tags and registers the toolbar. Each state
 * method then pairs one dirty flag with forwarding to that toolbar.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class TopUpsBinding extends OrdersListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // 10 has to equal the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits in slot 1, and its binding is stored at slot 3.
        INCLUDES.setIncludes(1, new String[]{"layout_main_toolbar"}, new int[]{3}, new int[]{R.layout.layout_main_toolbar});
    }
    public static final SparseIntArray VIEW_IDS;
    static {
        // Ids fill slot 2 and slots 4 to 9; slot 3 is left to the include.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layProgress, 2);
        VIEW_IDS.put(R.id.imgHelp, 4);
        VIEW_IDS.put(R.id.layNestedScrollView, 5);
        VIEW_IDS.put(R.id.lblDescription, 6);
        VIEW_IDS.put(R.id.btnSetAutoTopUp, 7);
        VIEW_IDS.put(R.id.lblDescription1, 8);
        VIEW_IDS.put(R.id.rvTopUps, 9);
    }

    public long dirtyFlags = -1L;

    public TopUpsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private TopUpsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 1. Slot 7, btnSetAutoTopUp, is passed first as a Button, and
        // slot 9, rvTopUps, is passed last as a RecyclerView.
        super(bindingComponent, root, 1, (Button) objects[7], (ImageView) objects[4], (ConstraintLayout) objects[1], (NestedScrollView) objects[5], (View) objects[2], (ToolbarBinding) objects[3], (ConstraintLayout) objects[0], (TextView) objects[6], (TextView) objects[8], (RecyclerView) objects[9]);
        // Clears the mapBindings tags on the two layouts that this class names.
        this.listContainer.setTag(null);
        setContainedBinding(this.toolbar);
        this.emptyContainer.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The pass evaluates nothing itself and only flushes the toolbar.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Pending if the own flag is set or the toolbar still has work.
        if (this.toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by the single local field.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
