/*
 * Maps a seven-view layout with no includes into the parent's fields. The slots hold a photo, two
 * image buttons, a message card with its text field and a send button. The private constructor
 * casts the slots, clears the container's tag and schedules a pass. That pass only resets
 * dirtyFlags, because there are no variables, observed fields or includes.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class SendMessageBinding extends SearchFieldBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        // Slot 0 is the root; six ids take slots 1 to 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgPhoto, 1);
        VIEW_IDS.put(R.id.btnBackImg, 2);
        VIEW_IDS.put(R.id.btnClose, 3);
        VIEW_IDS.put(R.id.layCardNewMessage, 4);
        VIEW_IDS.put(R.id.etNewMessage, 5);
        VIEW_IDS.put(R.id.btnSend, 6);
    }

    public long dirtyFlags = -1L;

    public SendMessageBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SendMessageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 0. Arguments are not in slot order: slot 6, btnSend, goes third
        // as an ImageView, and slot 5, etNewMessage, goes fourth as a TextInputEditText.
        super(bindingComponent, root, 0, (ImageView) objects[2], (ImageView) objects[3], (ImageView) objects[6], (TextInputEditText) objects[5], (ImageView) objects[1], (CardView) objects[4], (ConstraintLayout) objects[0]);
        // Clears the mapBindings tag on the parent's searchContainer view.
        this.searchContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 shifted left by zero local fields.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
