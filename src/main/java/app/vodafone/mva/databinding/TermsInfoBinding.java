/*
 * Concrete binding for an info row with an icon and a terms label: the public constructor has
 * mapBindings find the views using viewsWithIds, and the private one casts the three slots and
 * passes them to ViewPlanFooterBinding. It binds no variables, so its flag methods only track
 * whether a rebind is pending.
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

public class TermsInfoBinding extends ViewPlanFooterBinding {

    /**
     * imgInfo goes to slot 1 and lblTerms to slot 2; slot 0 is the root, hence the array size 3
     * passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgInfo, 1);
        viewsWithIds.put(R.id.lblTerms, 2);
    }

    public TermsInfoBinding(DataBindingComponent bindable, View root) {

        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 3, null, TermsInfoBinding.viewsWithIds));
    }

    private TermsInfoBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // Passed as icon (slot 1), root layout (slot 0), label (slot 2); the local field count is
        // 0.
        super(bindable, root, 0, ((ImageView)bindings[1]), ((ConstraintLayout)bindings[0]), ((TextView)bindings[2]));

        this.layoutRoot.setTag(null);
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
