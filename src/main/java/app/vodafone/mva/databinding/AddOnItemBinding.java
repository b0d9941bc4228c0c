/*
 * Binds an add-on card item whose views are all located by id, with no included layouts and no
 * variables, so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class AddOnItemBinding extends CardLayoutBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 5 are found by id; slot 0 is the root, found by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.addOnCard, 1);
        viewsWithIds.put(R.id.imgAddOnIcon, 2);
        viewsWithIds.put(R.id.lblAddOnName, 3);
        viewsWithIds.put(R.id.lblPrice, 4);
        viewsWithIds.put(R.id.imgAddOnChevron, 5);
    }

    public AddOnItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots cover the root and the five views with ids; null is passed for the include
        // table because nothing is included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private AddOnItemBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // Zero local field slots, which makes 1 << 0 the full-rebind bit below.
        super(
                c,
                view,
                0,
                (CardView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so its first pass runs on the next frame.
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the full-rebind bit for a binding with no local field slots.
            this.dirtyFlags = 0x1;
        }
        // Schedules the pass for the next frame rather than running it now.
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
