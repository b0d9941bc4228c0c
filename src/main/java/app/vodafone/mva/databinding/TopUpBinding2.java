/*
 * Binds a top-up sheet: a title, close icon, amount prompt, price, top-up and back buttons, and
 * one included numbers layout whose child binding becomes statusPanel. The constructor attaches
 * that child. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass
 * on to it. No variables are declared, so the sheet's own pass only clears dirtyFlags.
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

public class TopUpBinding2 extends DualButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray viewIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The numbers layout is included inside the view at slot 1, and its binding goes to slot
        // 2; plain views fill slots 3 to 8.
        sIncludes.setIncludes(1, new String[]{"layout_bs_top_up_numbers"}, new int[]{2}, new int[]{R.layout.layout_bs_top_up_numbers});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblTitle, 3);
        viewIds.put(R.id.btnClose, 4);
        viewIds.put(R.id.lblSelectAmount, 5);
        viewIds.put(R.id.lblPrice, 6);
        viewIds.put(R.id.btnTopUp, 7);
        viewIds.put(R.id.btnBack, 8);
    }

    public long dirtyFlags;

    public TopUpBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, the layout holding the include, the included binding, and the six
        // views from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, viewIds));
    }

    private TopUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so bit 0 of dirtyFlags belongs to it and the full-invalidate bit is 1
        // << 1.
        super(bindingComponent, root, 1, (Button) bindings[8], (ImageView) bindings[4], (Button) bindings[7], (StripBinding) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        ViewDataBinding viewDataBinding;
        this.dirtyFlags = -1L;
        // Attach the included layout's binding to this one.
        viewDataBinding = this.statusPanel;
        if (viewDataBinding != null) {
            // Makes this binding the container of statusPanel, so the child's rebind requests come
            // up here.
            setContainedBinding(viewDataBinding);
        }
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pass after clearing this binding's own flags.
        executeBindingsOn(this.statusPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, one above the single local field's bit 0.
            this.dirtyFlags = 2;
        }
        this.statusPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        this.statusPanel.setLifecycleOwner(lifecycleOwner);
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
