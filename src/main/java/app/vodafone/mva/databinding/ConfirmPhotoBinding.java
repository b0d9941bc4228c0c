/*
 * Maps a six-view layout with no includes into the parent's fields. mapBindings fills slots 0 to
 * 5, the private constructor casts them, and invalidateAll schedules a pass. That pass only clears
 * dirtyFlags, because there are no variables or includes to refresh.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ConfirmPhotoBinding extends CardItemBinding {

    /**
     * Slots 1 to 5 come from these layout ids; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgPhoto, 1);
        VIEW_IDS.put(R.id.btnBackImg, 2);
        VIEW_IDS.put(R.id.btnClose, 3);
        VIEW_IDS.put(R.id.btnRepeat, 4);
        VIEW_IDS.put(R.id.btnConfirm, 5);
    }

    public long dirtyFlags = -1L;

    public ConfirmPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // null means no included layouts; 6 slots cover the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ConfirmPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 0. For example, btnBackImg maps to slot 2 and is passed first
        // as an ImageView.
        super(bindingComponent, root, 0, (ImageView) objects[2], (ImageView) objects[3], (TextView) objects[5], (TextView) objects[4], (ImageView) objects[1], (ConstraintLayout) objects[0]);
        this.container.setTag(null);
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
            // 1 is 1 shifted left by zero local fields, the only bit this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
