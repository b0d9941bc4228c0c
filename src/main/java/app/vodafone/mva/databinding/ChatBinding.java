/*
 * Binds a chat screen to SearchBinding. The views are a divider, an agent status label and a
 * message RecyclerView, plus a bottom bar with attach, options and send buttons, a second divider
 * and a message input card. The binding has no variables, so it never writes to these views.
 * executeBindings just clears the pending flag set by invalidateAll.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class ChatBinding extends SearchBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lnDivider, 1);
        viewIds.put(R.id.lblAgentStatus, 2);
        viewIds.put(R.id.rvMessages, 3);
        viewIds.put(R.id.layBottomMenu, 4);
        viewIds.put(R.id.lnDivider1, 5);
        viewIds.put(R.id.btnAttachemnts, 6);
        viewIds.put(R.id.layCardNewMessage, 7);
        viewIds.put(R.id.etNewMessage, 8);
        viewIds.put(R.id.btnSend, 9);
        // Ten ids map to slots 1 to 10, so with the root at slot 0 mapBindings needs 11 entries.
        viewIds.put(R.id.btnOptions, 10);
    }

    public long dirtyFlags;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order. The superclass takes the three ImageViews (slots
        // 6, 10, 9) first, then the input, the bottom layout, the card and the root, and last the
        // views from slots 2, 1, 5 and 3.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[9], (TextInputEditText) bindings[8], (ConstraintLayout) bindings[4], (CardView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[2], (View) bindings[1], (View) bindings[5], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.resultsLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings; with dirtyFlags at 1, hasPendingBindings reports true until
        // that pass runs.
        requestRebind();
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
