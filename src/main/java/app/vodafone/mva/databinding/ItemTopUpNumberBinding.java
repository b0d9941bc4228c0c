/*
 * Binds item_top_up_number with no intermediate parent class: the view fields live here and are
 * filled from the array mapBindings builds from the root and three id-tagged views. The two static
 * inflate methods are the entry points. The short one supplies DataBindingUtil's default
 * component, and the long one inflates the layout through inflateInternal, which returns the
 * binding for the inflated tree. Once built, the binding tags its root, marks itself dirty and
 * requests a rebind; executeBindings only clears that mark.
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

/**
 * Binding of layout/item_top_up_number. One number of the top-up list, or the add-number entry.
 */
public class ItemTopUpNumberBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.imgAddTopUpNumber, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    /**
     * These three final references are set once by the constructor from bindings slots 1, 2 and 3,
     * in that order.
     */
    public final ConstraintLayout container;
    public final ImageView imgAddTopUpNumber;
    public final TextView label;

    public long mDirtyFlags = -1L;

    public ItemTopUpNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemTopUpNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) bindings[1];
        this.imgAddTopUpNumber = (ImageView) bindings[2];
        this.label = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public static ItemTopUpNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default, which is null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopUpNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_top_up_number, root, attachToRoot, component);
    }
}
