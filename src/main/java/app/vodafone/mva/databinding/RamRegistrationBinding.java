/*
 * Binds a motion-based registration screen to the MotionMainContentBinding fields: a scroll view,
 * four step item layouts, close and continue buttons, dot images, decoration images and an
 * included error alert. The public constructor maps the root into 21 slots, and the private one
 * casts them into the superclass fields, five of which are included bindings. Each of those five
 * is made a contained binding. They then follow the parent through invalidateAll(),
 * executeBindings(), hasPendingBindings() and setLifecycleOwner(), visited as toolbarLeft,
 * toolbarRight, subToolbar, buttonsBar, then toolbarMain.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class RamRegistrationBinding extends MotionMainContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        // The error alert is included directly in the root at slot 0, and its binding is stored in
        // slot 7.
        includedLayouts.setIncludes(0, new String[]{"layout_alert_error"}, new int[]{7}, new int[]{R.layout.layout_alert_error});
        // The four step layouts are included inside the view at slot 1, and their bindings fill
        // slots 3 to 6 in the listed order.
        includedLayouts.setIncludes(1, new String[]{"item_ram_reg_1", "item_ram_reg_2", "item_ram_reg_3", "item_ram_reg_4"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_ram_reg_1, R.layout.item_ram_reg_2, R.layout.item_ram_reg_3, R.layout.item_ram_reg_4});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.svMain, 8);
        viewIds.put(R.id.layRamRegContent, 9);
        viewIds.put(R.id.guidelineStart, 10);
        viewIds.put(R.id.vHelper, 11);
        viewIds.put(R.id.imgWatermark, 12);
        viewIds.put(R.id.imgLights, 13);
        viewIds.put(R.id.btnClose, 14);
        viewIds.put(R.id.btnContinue, 15);
        viewIds.put(R.id.btnContinueGoogle, 16);
        viewIds.put(R.id.imgDot1, 17);
        viewIds.put(R.id.imgDot2, 18);
        viewIds.put(R.id.imgDot3, 19);
        viewIds.put(R.id.imgDot4, 20);
    }

    public RamRegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 21 slots: 0 to 7 for the root, the tagged layouts and the includes, and 8 to
        // 20 for the ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIds));
    }

    // views holds the bound views and included bindings of the layout, indexed as in viewIds
    private RamRegistrationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The third argument is 5, the same as the number of included bindings here;
        // invalidateAll() writes 32, which is 1 << 5.
        super(bindingComponent, root, 5, (ImageView) views[14], (Button) views[15], (Button) views[16],
                (Guideline) views[10], (ImageView) views[17], (ImageView) views[18], (ImageView) views[19],
                (ImageView) views[20], (ImageView) views[13], (ImageView) views[12],
                (IconButtonRowBinding) views[7], (ConstraintLayout) views[2], (LabelGroupBinding) views[3],
                (HeaderTextBinding2) views[4], (SimpleCardBinding) views[5], (GridSectionBinding) views[6],
                (FrameLayout) views[9], (LinearLayout) views[0], (MotionLayout) views[1],
                (NestedScrollView) views[8], (View) views[11]);
        ViewDataBinding binding = toolbarMain;
        if (binding != null) {
            // Each include is made a contained binding of this one, so its rebind requests go
            // through this binding; each null check skips an include whose field is null.
            setContainedBinding(binding);
        }
        layContent.setTag(null);
        ViewDataBinding binding1 = toolbarLeft;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = toolbarRight;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ViewDataBinding binding3 = subToolbar;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = buttonsBar;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        layRoot.setTag(null);
        layMotion.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flag is cleared under the lock first, then the includes run their pending bindings
        // outside it, one after another.
        executeBindingsOn(toolbarLeft);
        executeBindingsOn(toolbarRight);
        executeBindingsOn(subToolbar);
        executeBindingsOn(buttonsBar);
        executeBindingsOn(toolbarMain);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in the same fixed order used in executeBindings() and invalidateAll(). The first pending
        // one ends the search.
        if (toolbarLeft.hasPendingBindings()) {
            return true;
        }
        if (toolbarRight.hasPendingBindings()) {
            return true;
        }
        if (subToolbar.hasPendingBindings()) {
            return true;
        }
        if (buttonsBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 1 << 5, one bit above the five local field slots; any nonzero value keeps
            // hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 32;
        }
        // Each include is marked dirty before requestRebind(), so the one scheduled pass reaches
        // all of them through executeBindings().
        toolbarLeft.invalidateAll();
        toolbarRight.invalidateAll();
        subToolbar.invalidateAll();
        buttonsBar.invalidateAll();
        toolbarMain.invalidateAll();
        requestRebind();
    }

    /**
     * The lifecycle owner is also set on the included items
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner reaches each of the five includes after the superclass has taken it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLeft.setLifecycleOwner(lifecycleOwner);
        toolbarRight.setLifecycleOwner(lifecycleOwner);
        subToolbar.setLifecycleOwner(lifecycleOwner);
        buttonsBar.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
