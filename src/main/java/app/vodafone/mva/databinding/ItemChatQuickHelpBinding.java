/*
 * Binds item_chat_quick_help by mapping six slots and passing slots 1 to 5 to the IconCardBinding
 * constructor: two images, a CardView, a constraint layout and a text. The two ImageView slots are
 * told apart only by their numbers, 1 for iconLeft and 2 for iconRight. No variables are bound:
 * invalidateAll sets mDirtyFlags and executeBindings clears it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/item_chat_quick_help: each view of IconCardBinding is looked up by the id named after its field.
 */
public class ItemChatQuickHelpBinding extends IconCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Swapping these two numbers still casts cleanly but would pass the left icon as the
        // right-icon parameter.
        sViewsWithIds.put(R.id.iconLeft, 1);
        sViewsWithIds.put(R.id.iconRight, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.label, 5);
    }

    public long mDirtyFlags = -1L;

    public ItemChatQuickHelpBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five views, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemChatQuickHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the initial -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
