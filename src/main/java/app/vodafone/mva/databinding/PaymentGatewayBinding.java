/*
 * Binds a payment screen that holds a WebView and an included toolbar layout to WebViewBinding2's
 * fields. sIncludes puts the toolbar's binding in slot 1 and sViewsWithIds fills slots 2 and 3.
 * The private constructor then casts the four slots in superclass order and registers headerState
 * as a contained binding. Every invalidate, pending-work check, lifecycle change and binding pass
 * on this binding is also applied to headerState.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PaymentGatewayBinding extends WebViewBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly in the root view (slot 0) and its binding takes slot 1, which
        // is why bindings[1] is cast to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_main_toolbar"}, new int[] {1}, new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(om.vodafone.mva.R.id.layBottomContent, 2);
        sViewsWithIds.put(om.vodafone.mva.R.id.wvPaymentGwWebView, 3);
    }

    public PaymentGatewayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentGatewayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, so the bit that invalidateAll sets is 0x2, just above that one
        // field slot.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (WebView) bindings[3]
            );
        // Registers headerState as a child of this binding, so the library treats it as contained.
        setContainedBinding(this.headerState);
        // Clears the tag that mapBindings used to find this view.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The contained binding keeps separate flags, so it is invalidated here as well.
        headerState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero, so pending work in the toolbar alone
        // still reports true.
        if (headerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives headerState the same owner, so both follow one lifecycle.
        headerState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs headerState's pending work after this binding has cleared its own flag, within the
        // same pass.
        executeBindingsOn(headerState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
