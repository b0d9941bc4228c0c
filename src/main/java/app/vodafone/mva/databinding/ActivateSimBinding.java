/*
 * Turns an inflated view tree into typed fields. mapBindings fills a 13-slot array using the
 * include table and the id table below, and the private constructor casts each slot into the
 * parent's fields, registers the five included bindings and schedules the first pass. The binding
 * has no variables or observed fields of its own, so each pass only clears dirtyFlags and forwards
 * work to the toolbar and the four item includes. Each state method walks the same five includes.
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
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class ActivateSimBinding extends ActionPanelBinding2 {

    /**
     * Tells mapBindings which slots hold included layouts; the views inside an include are bound
     * by that include's own binding, not by this class.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // 13 is the size of the slot array and has to match the count passed to mapBindings in the
        // public constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, contains one toolbar include whose binding is stored in slot 2.
        INCLUDES.setIncludes(0, new String[]{"layout_main_toolbar"}, new int[]{2}, new int[]{R.layout.layout_main_toolbar});
        // Slot 1 contains four includes of the same item layout, stored in slots 3 to 6, which the
        // constructor casts in that order.
        INCLUDES.setIncludes(1, new String[]{"item_activate_sim", "item_activate_sim", "item_activate_sim", "item_activate_sim"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_activate_sim, R.layout.item_activate_sim, R.layout.item_activate_sim, R.layout.item_activate_sim});
    }
    /**
     * Maps plain layout ids to slots 7 to 12, after the include slots; for example btnProceed goes
     * to slot 12, which the constructor casts to Button.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layMainContent, 7);
        VIEW_IDS.put(R.id.imgTop, 8);
        VIEW_IDS.put(R.id.imgTop2, 9);
        VIEW_IDS.put(R.id.lblTitle, 10);
        VIEW_IDS.put(R.id.lblDescription, 11);
        VIEW_IDS.put(R.id.btnProceed, 12);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 32 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;


    public ActivateSimBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private ActivateSimBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 5 is the local field count given to ViewDataBinding; a cast throws
        // ClassCastException if the layout's view type at that slot changes.
        super(bindingComponent, root, 5, (Button) objects[12], (ImageView) objects[8], (ImageView) objects[9], (ConstraintLayout) objects[7], (IconTextBinding) objects[3], (IconTextBinding) objects[4], (IconTextBinding) objects[5], (IconTextBinding) objects[6], (ToolbarBinding) objects[2], (ConstraintLayout) objects[0], (TextView) objects[11], (TextView) objects[10]);
        // Links each include's binding to this one as its container.
        setContainedBinding(this.statusFirst);
        setContainedBinding(this.statusSecond);
        setContainedBinding(this.statusThird);
        setContainedBinding(this.statusFourth);
        setContainedBinding(this.toolbar);
        // Clears the tags that mapBindings used to find views, here and on slot 1's layout on the
        // next line.
        this.container.setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The reset is done under the same lock that guards the writes in invalidateAll and the
        // read in hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // No expressions of its own are evaluated; the pass only flushes pending work in each
        // include.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.statusFirst);
        executeBindingsOn(this.statusSecond);
        executeBindingsOn(this.statusThird);
        executeBindingsOn(this.statusFourth);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is due. Otherwise the includes are asked in turn, and
            // the first pending one ends the check.
            if (this.dirtyFlags != 0L) return true;
        }
        if (this.toolbar.hasPendingBindings()) return true;
        if (this.statusFirst.hasPendingBindings()) return true;
        if (this.statusSecond.hasPendingBindings()) return true;
        if (this.statusThird.hasPendingBindings()) return true;
        if (this.statusFourth.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 1 shifted left by the 5 local fields, the first bit above them.
            this.dirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        this.statusFirst.invalidateAll();
        this.statusSecond.invalidateAll();
        this.statusThird.invalidateAll();
        this.statusFourth.invalidateAll();
        // Schedules the pass only after every include is marked, so the pass finds them all dirty.
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include so that their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.statusFirst.setLifecycleOwner(lifecycleOwner);
        this.statusSecond.setLifecycleOwner(lifecycleOwner);
        this.statusThird.setLifecycleOwner(lifecycleOwner);
        this.statusFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }
}
