/*
 * Binds a 3-slot layout: a root ConstraintLayout at 0, an included toolbar layout at 1 and a
 * WebView at 2. The included binding, webPanel, is registered as contained in the constructor.
 * Afterwards invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() each
 * act on this binding's own flag before passing the same step to webPanel.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class PaymentWebBinding extends WebViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public PaymentWebBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 3 slots: the root at 0, the include at 1 and the WebView at 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewsWithIds));
    }

    private PaymentWebBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is cast to ToolbarBinding because the includes table puts layout_main_toolbar
        // there.
        super(component, root, 1, (ToolbarBinding) bindings[1], (ConstraintLayout) bindings[0], (WebView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The included binding is registered as contained only when its slot was filled.
        ViewDataBinding viewDataBinding = this.webPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.webRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L goes with the one local field passed to super.
            this.mDirtyFlags = 2L;
        }
        // webPanel is reset before requestRebind(), so the scheduled pass reaches it too.
        this.webPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in webPanel counts as pending for this binding.
        if (this.webPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // webPanel gets the same lifecycle owner as this binding.
        this.webPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(this.webPanel);
    }

    static {
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(3);
        includes = dVar;
        // layout_main_toolbar is included at slot 1 under root slot 0. The constructor reads slot
        // 1 as ToolbarBinding.
        dVar.setIncludes(0, new String[]{"layout_main_toolbar"}, new int[]{1}, new int[]{R.layout.layout_main_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the WebView needs an id entry: slot 1 comes from the includes table, and slot 0 is
        // not listed.
        sparseIntArray.put(R.id.wvPaymentGwWebView, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
