/*
 * Binds layout/layout_bs_chat_contact_us, a root layout, scroll container, empty-state text and
 * RecyclerView, to ScrollableListBinding2. There are no includes or observed fields, so a pass
 * only clears the flag set by the constructor's invalidateAll. Nothing here fills the list or
 * toggles the empty text.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_bs_chat_contact_us: each view of ScrollableListBinding2 is looked up by the id named after its field.
 */
public class ContactUsBinding extends ScrollableListBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow the constructor's argument order, so the NestedScrollView at slot 2
        // is the second argument.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.scrollContainer, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.itemList, 4);
    }

    public long mDirtyFlags = -1L;

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so a single flag bit suffices.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the full-rebind bit when no fields are observed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag ends the pass.
            mDirtyFlags = 0L;
        }
    }
}
