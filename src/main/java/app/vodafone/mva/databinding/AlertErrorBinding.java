/*
 * Binds the alert error layout. The static id table tells mapBindings which array slot each view
 * goes into, and the private constructor casts those slots to the parent's view types. The layout
 * has no variables and no observable fields. Rebinding therefore only sets and clears a dirty
 * flag, and no view is written. The constructor ends by tagging the root and invalidating, so a
 * first bind is always scheduled.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_alert_error: each view of IconButtonRowBinding is looked up by the id ErrorAlertUtils.showErrorSheet names it by.
 */
public class AlertErrorBinding extends IconButtonRowBinding {

    /**
     * Slot numbers must match the casts in the private constructor: slot 1 is cast to Button,
     * slots 2 and 3 to ImageView, and so on. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnAlertErrorAction, 1);
        sViewsWithIds.put(R.id.btnAlertErrorClose, 2);
        sViewsWithIds.put(R.id.imgAlertErrorIcon, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.lblAlertErrorTitle, 5);
        sViewsWithIds.put(R.id.lblAlertErrorSubtitle, 6);
        sViewsWithIds.put(R.id.lblAlertErrorDescription, 7);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 1 right away.
     */
    public long mDirtyFlags = -1L;

    public AlertErrorBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 is the seven ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AlertErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The tag lets the data-binding library find this binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the binding's own lock before the rebind is requested, so
            // hasPendingBindings already reports true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding only clears the flag, because there is no expression to evaluate.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
