/*
 * Binds a MotionLayout screen whose root holds three included layouts, each with its own child
 * binding, next to twelve views found by id. The constructor maps the tree into sixteen slots and
 * passes the views and child bindings up. It makes each child report to this binding, then
 * invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then on the three children. As a result, the screen counts as
 * clean only when all three children are clean too.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_bs_ramadan: each view of MotionHomeBinding is looked up by the id named after its field.
 */
public class RamScreenBinding extends MotionHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Inside the view at slot 0, the three included layouts go to slots 13, 14 and 15, paired
        // in order with their names and layout ids. Those slots come back as child bindings, which
        // is why the constructor casts them to binding types.
        sIncludes.setIncludes(0, new String[] {"layout_alert_error", "item_ram_1", "item_ram_2"}, new int[] {13, 14, 15}, new int[] {R.layout.layout_alert_error, R.layout.item_ram_1, R.layout.item_ram_2});
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.backGuide, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.chatImage, 4);
        sViewsWithIds.put(R.id.profileAvatarImage, 5);
        sViewsWithIds.put(R.id.heroBackground, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.loginPanel, 8);
        sViewsWithIds.put(R.id.buttonRow, 9);
        sViewsWithIds.put(R.id.motionRoot, 10);
        sViewsWithIds.put(R.id.scrollContainer, 11);
        sViewsWithIds.put(R.id.topBlur, 12);
    }

    public long mDirtyFlags = -1L;

    public RamScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0, twelve id views at 1 to 12, and three includes at 13 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RamScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each include, which is why the invalidate-all bit is 0x8
        // rather than 0x1.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (IconButtonRowBinding) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (BarrierListBinding) bindings[14]
                , (ListHeaderBinding2) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.view.View) bindings[12]);
        // Without this, a child's rebind request would be scheduled on its own instead of through
        // this binding.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.navInclude);
        setContainedBinding(this.bottomInclude);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 belong to the three local fields, so invalidate-all takes the
            // next bit: 1 << 3 = 0x8.
            mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        navInclude.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only once this binding's own flags are clear, and the first
        // dirty child ends the check.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (navInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        navInclude.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a request made while
            // they execute sets a fresh flag instead of being wiped.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings now, in a fixed order.
        executeBindingsOn(headerInclude);
        executeBindingsOn(navInclude);
        executeBindingsOn(bottomInclude);
    }
}
