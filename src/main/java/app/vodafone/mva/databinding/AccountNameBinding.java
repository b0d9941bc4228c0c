/*
 * Binds a layout of one label between two divider views and has no data variables. The constructor
 * maps the view tree into four slots, passes the views to LabelBinding, registers itself on the
 * root view and marks itself dirty. Later rebinds only clear the dirty flags, so they never change
 * a view.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class AccountNameBinding extends LabelBinding  {

    /**
     * Each key is a view ID and each value is the slot mapBindings puts that view in. Slot 0 holds
     * the root layout, so three IDs need an array of 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lnDivider1, 1);
        viewIds.put(R.id.lblAccountName, 2);
        viewIds.put(R.id.lnDivider2, 3);
    }
    public long mDirtyFlags = -1L;

    public AccountNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private AccountNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count given to ViewDataBinding, so onFieldChange has
        // nothing to watch. Arguments follow LabelBinding's parameter order, not slot order:
        // lblAccountName from slot 2 comes before lnDivider1 from slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[3]
            );
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned. It marks bit 0x1 dirty and then calls requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
