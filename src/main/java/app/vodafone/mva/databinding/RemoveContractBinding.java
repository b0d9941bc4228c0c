/*
 * Binds a remove-contract screen to ListDetailBinding. The views are a title, divider, icon and
 * two text lines, an add-ons heading and RecyclerView, a remove row with label and icon, and a
 * terms link. With no variables, it writes nothing to these views. Its binding pass only resets
 * the dirtyFlags that invalidateAll raised in the constructor.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class RemoveContractBinding extends ListDetailBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.lnDivider, 2);
        viewIds.put(R.id.imgIcon, 3);
        viewIds.put(R.id.lblText1, 4);
        viewIds.put(R.id.lblText2, 5);
        viewIds.put(R.id.lblTextAddOns, 6);
        viewIds.put(R.id.rvAddOns, 7);
        viewIds.put(R.id.layRemoveContract, 8);
        viewIds.put(R.id.lblRemoveContract, 9);
        viewIds.put(R.id.imgRemoveContract, 10);
        // Eleven ids cover slots 1 to 11, hence the array of 12 requested below.
        viewIds.put(R.id.lblLinkTC, 11);
    }

    public long dirtyFlags;

    public RemoveContractBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private RemoveContractBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8, the remove row, is a ConstraintLayout like the root at slot 0. The two are told
        // apart only by their position in the argument list, so reordering the casts would swap
        // them.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[10], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (View) bindings[2], (RecyclerView) bindings[7]);
        this.dirtyFlags = -1L;
        // Clears the plain view tag on bodyLayout after mapping.
        this.bodyLayout.setTag(null);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
