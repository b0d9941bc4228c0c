/*
 * Binds layout_bs_switch_sim as a FragmentPlansBinding whose tree holds an included
 * item_tel_number_for_switch layout. mapBindings uses sIncludes to bind that inclusion into slot
 * 11 and sViewsWithIds for the ten views in slots 1 to 10. The private constructor passes them to
 * the parent and registers this.toolbar as a contained binding. Four calls then reach toolbar as
 * well: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, each alongside
 * this binding's own mDirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_bs_switch_sim: each view of FragmentPlansBinding is looked up by the id named after its field.
 */
public class OtherSimsBinding extends FragmentPlansBinding {

    /**
     * Sized 12 to match the bindings array; the include lives under slot 0, the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the view holding the include, 11 is the slot its binding fills, and the last
        // array names the layout inflated for it.
        sIncludes.setIncludes(0, new String[] {"item_tel_number_for_switch"}, new int[] {11}, new int[] {R.layout.item_tel_number_for_switch});
        sViewsWithIds.put(R.id.buttonPrimary, 1);
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.buttonSecondary, 3);
        sViewsWithIds.put(R.id.layoutRoot, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.textSubtitle, 6);
        sViewsWithIds.put(R.id.textPrice, 7);
        sViewsWithIds.put(R.id.viewSeparatorLarge, 8);
        sViewsWithIds.put(R.id.viewSeparatorSmall, 9);
        sViewsWithIds.put(R.id.recyclerPlans, 10);
    }

    public long mDirtyFlags = -1L;

    public OtherSimsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OtherSimsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (IconTextPairBinding) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]);
        setContainedBinding(this.toolbar);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks pending work; this class uses 0x2, and only zero versus
            // non-zero is tested.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true while either one
        // is dirty.
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Lets the included binding run its own pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
}
