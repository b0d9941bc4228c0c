/*
 * Concrete binding for a card with an icon, a title, a flag label and two pairs of buttons. The
 * public constructor has mapBindings collect the views into eight slots using viewsWithIds, and
 * the private one casts them, hands them to ViewPlanActionsBinding and registers itself on the
 * root view. With no variables to bind, executeBindings only clears dirtyFlags, and onFieldChange
 * reports that no observed change needs a rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class InfoCardBinding extends ViewPlanActionsBinding {

    /**
     * Seven ids take slots 1 to 7 while slot 0 is the root, which is why mapBindings is asked for
     * 8 slots.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgIcon, 1);
        viewsWithIds.put(R.id.lblTitle, 2);
        viewsWithIds.put(R.id.btnMain, 3);
        viewsWithIds.put(R.id.btnAdditional, 4);
        viewsWithIds.put(R.id.btnMain2, 5);
        viewsWithIds.put(R.id.btnAdditional2, 6);
        viewsWithIds.put(R.id.lblFlag, 7);
    }

    public InfoCardBinding(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 8, null, InfoCardBinding.viewsWithIds));
    }

    private InfoCardBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // Slot numbers come from viewsWithIds, e.g. bindings[4] is btnAdditional and bindings[7]
        // is lblFlag; they are passed in the superclass's parameter order, not slot order.
        super(bindable, root, 0, ((Button)bindings[4]), ((Button)bindings[6]), ((Button)bindings[3]), ((Button)bindings[5]), ((ImageView)bindings[1]), ((ConstraintLayout)bindings[0]), ((TextView)bindings[7]), ((TextView)bindings[2]));

        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, so the first frame runs executeBindings and
        // the flag drops back to 0.
        this.invalidateAll();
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
        this.requestRebind();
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
