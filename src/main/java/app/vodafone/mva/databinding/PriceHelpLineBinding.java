/*
 * Maps a six-view layout with no includes. The root and five id views fill slots 0 to 5, the
 * private constructor casts them into the parent, and each binding pass only clears the single
 * dirty flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class PriceHelpLineBinding extends ButtonRowBinding {

    /**
     * Slot 0 is the root; these ids fill slots 1 to 5.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
            VIEW_IDS = new SparseIntArray();
            VIEW_IDS.put(R.id.lblDays, 1);
            VIEW_IDS.put(R.id.layPrice, 2);
            VIEW_IDS.put(R.id.lblPrice, 3);
            VIEW_IDS.put(R.id.lnHelpLineChecked, 4);
            VIEW_IDS.put(R.id.lnHelpLineUnchecked, 5);
    }

    public long dirtyFlags = -1L;

    public PriceHelpLineBinding(DataBindingComponent bindingComponent, View root) {
        // null means no includes; 6 slots cover the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private PriceHelpLineBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 0. Slots 4 and 5, the two help line views, are passed as plain
        // Views, and slot 1, lblDays, is passed before slot 3, lblPrice.
        super(bindingComponent, root, 0, (ConstraintLayout) objects[0], (LinearLayout) objects[2], (TextView) objects[1], (TextView) objects[3], (View) objects[4], (View) objects[5]);

        // this.root is the inherited field, not the constructor argument; its mapBindings tag is
        // cleared.
        this.root.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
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
            // Sets bit 0, which is 1 shifted left by zero local fields.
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
        return false;
    }
}
