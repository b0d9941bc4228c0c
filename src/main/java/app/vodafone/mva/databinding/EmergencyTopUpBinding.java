/*
 * Binds layout/layout_bs_top_up_emergency, whose root holds one plain ConstraintLayout and the
 * four included layouts named in sIncludes. One mapBindings walk fills a six-slot array, and the
 * private constructor casts it into PaymentIncludesBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each visit the includes in the order they were registered:
 * header, section, footer, title.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_bs_top_up_emergency: each view of PaymentIncludesBinding is looked up by the id named after its field.
 */
public class EmergencyTopUpBinding extends PaymentIncludesBinding {

    /**
     * Six slots hold the root at 0, rootLayout at 1, and the four includes at 2 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Pairs by position: layout_alert_error goes to slot 2, cast to IconButtonRowBinding, and
        // the processing layout to slot 3, AnimationBinding. The success layout goes to slot 4,
        // ImageButtonsBinding, and the emergency form to slot 5, ButtonGroupBinding.
        sIncludes.setIncludes(0, new String[] {"layout_alert_error", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_bs_top_up_form_emergency"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_alert_error, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_bs_top_up_form_emergency});
        sViewsWithIds.put(R.id.rootLayout, 1);
    }

    public long mDirtyFlags = -1L;

    public EmergencyTopUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EmergencyTopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per include, so the full-rebind bit is bit 4.
        super(bindingComponent, root, 4
                , (IconButtonRowBinding) bindings[2]
                , (AnimationBinding) bindings[3]
                , (ImageButtonsBinding) bindings[4]
                , (ButtonGroupBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        // Making each include a child keeps its rebinds inside this binding's pass.
        setContainedBinding(this.header);
        setContainedBinding(this.section);
        setContainedBinding(this.footer);
        setContainedBinding(this.title);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is 1 << 4, the bit just above the four local-field bits.
            mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        section.invalidateAll();
        footer.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flag is clear, and the first include with pending
        // work ends the check.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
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
        // Each include shares the owner, so its observers follow this sheet's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        section.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so an invalidate during the pass is kept for the
            // next one.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(section);
        executeBindingsOn(footer);
        executeBindingsOn(title);
    }
}
