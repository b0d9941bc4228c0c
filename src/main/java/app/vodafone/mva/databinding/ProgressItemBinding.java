/*
 * Binds a layout of two icons, nine TextViews, a barrier and four progress bars inside a root
 * ConstraintLayout; none of these views takes data from this binding. The constructor maps
 * seventeen slots, passes every slot to the parent, tags the root and invalidates. executeBindings
 * only resets dirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class ProgressItemBinding extends ProgressBinding {
    /**
     * Each of the sixteen ids gets its own slot from 1 to 16; pbProgressGray is 13,
     * pbProgressGreen is 14, pbProgressRed is 15 and pbProgressBlack is 16.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imgIcon, 1);
        VIEW_IDS.put(R.id.imgIcon2, 2);
        VIEW_IDS.put(R.id.lblText, 3);
        VIEW_IDS.put(R.id.lblDescription, 4);
        VIEW_IDS.put(R.id.lblDescriptionData, 5);
        VIEW_IDS.put(R.id.lblAmount, 6);
        VIEW_IDS.put(R.id.lblType, 7);
        VIEW_IDS.put(R.id.lblInfo, 8);
        VIEW_IDS.put(R.id.lblTextRight, 9);
        VIEW_IDS.put(R.id.lblDescriptionRight, 10);
        VIEW_IDS.put(R.id.lblDescriptionDataRight, 11);
        VIEW_IDS.put(R.id.barrier, 12);
        VIEW_IDS.put(R.id.pbProgressGray, 13);
        VIEW_IDS.put(R.id.pbProgressGreen, 14);
        VIEW_IDS.put(R.id.pbProgressRed, 15);
        VIEW_IDS.put(R.id.pbProgressBlack, 16);
    }

    public long dirtyFlags;

    public ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the root plus the sixteen views found by id; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingFields) {
        // The progress bars reach the parent as slots 16, 13, 14, 15, so black comes before gray,
        // green and red. Swapping any of them would assign a bar to a different parent field.
        super(bindings, root, 0, (Barrier) bindingFields[12], (ImageView) bindingFields[1], (ImageView) bindingFields[2], (ConstraintLayout) bindingFields[0], (TextView) bindingFields[6], (TextView) bindingFields[4], (TextView) bindingFields[5], (TextView) bindingFields[11], (TextView) bindingFields[10], (TextView) bindingFields[8], (TextView) bindingFields[3], (TextView) bindingFields[9], (TextView) bindingFields[7], (ProgressBar) bindingFields[16], (ProgressBar) bindingFields[13], (ProgressBar) bindingFields[14], (ProgressBar) bindingFields[15]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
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
            // Only bit 0 is used, since localFieldCount is 0; executeBindings sets it back to 0,
            // after which hasPendingBindings returns false.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
