/*
 * Binds a pass card with a background image, an icon, a title and a description to the
 * IconPairBinding fields, with no variables or included layouts. The public constructor maps the
 * root into five slots, and the private one casts them, with the ConstraintLayout root at slot 0.
 * invalidateAll() sets the dirty flag to 1 and asks for a rebind, and executeBindings() resets it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class VodafonePassCardBinding extends IconPairBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 so every bit reads dirty, and hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgIcon, 1);
        viewIds.put(R.id.lblVodafonePassTitle, 2);
        viewIds.put(R.id.lblVodafonePassDescription, 3);
        viewIds.put(R.id.imgBackground, 4);
    }

    public VodafonePassCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root at 0 and the four ids of viewIds at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // views holds the bound views of the layout, indexed as in viewIds
    private VodafonePassCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[4], (ImageView) views[1], (ConstraintLayout) views[0],
                (TextView) views[3], (TextView) views[2]);
        pairLayout.setTag(null);
        // Registers this binding on the root view so it can be found from there.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks this binding to rebind.
        return false;
    }
}
