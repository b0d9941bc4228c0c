/*
 * Concrete binding for a force-update screen with an image, an error image, a title, a description
 * and an action button. The public constructor has mapBindings fill six slots using the id table
 * viewsWithIds; the private one casts the slots, passes them to ViewPlanHeaderBinding, clears the
 * layout root's tag and registers itself on the root view. It binds no variables, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test dirtyFlags.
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

public class ForceUpdateBinding extends ViewPlanHeaderBinding {

    /**
     * Five ids take slots 1 to 5, slot 0 being the root, so mapBindings is asked for an array of
     * 6.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgForceUpdate, 1);
        viewsWithIds.put(R.id.imgError, 2);
        viewsWithIds.put(R.id.lblErrorTitle, 3);
        viewsWithIds.put(R.id.lblErrorDescription, 4);
        viewsWithIds.put(R.id.btnErrorAction, 5);
    }

    public ForceUpdateBinding(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 6, null, ForceUpdateBinding.viewsWithIds));
    }

    private ForceUpdateBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // Per viewsWithIds, bindings[5] is btnErrorAction and bindings[3] is lblErrorTitle; the
        // arguments follow the superclass's parameter order, not slot order.
        super(bindable, root, 0, ((Button)bindings[5]), ((ImageView)bindings[2]), ((ImageView)bindings[1]), ((ConstraintLayout)bindings[0]), ((TextView)bindings[4]), ((TextView)bindings[3]));

        this.layoutRoot.setTag(null);
        // Registering under the dataBinding tag lets DataBindingUtil.getBinding(root) return this
        // object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
