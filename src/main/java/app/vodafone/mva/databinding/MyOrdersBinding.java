/*
 * Concrete binding for an orders layout made of a scroll view, a content layout, an order list and
 * a no-orders label. The public constructor maps the tree into four slots, and the private one
 * casts them into ScrollListBinding's fields. With no variables or observed fields, the only state
 * is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class MyOrdersBinding extends ScrollListBinding {

    /**
     * Slot 0 is the root scroll view; the three ids fill slots 1 to 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.layMainContent, 1);
        VIEW_IDS.put(R.id.rvMyOrders, 2);
        VIEW_IDS.put(R.id.lblNoOrders, 3);
    }

    /**
     * A size of 4 covers the root plus the three ids; there are no included layouts.
     */
    public MyOrdersBinding(DataBindingComponent bindingComponent, View view) {
        // The views are mapped once and handed over to the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private MyOrdersBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ScrollListBinding's constructor, not slot order, so slot 3, the label,
        // comes before slot 2, the list.
        super(bindingComponent, view, 0,
                (NestedScrollView) bindings[0],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (RecyclerView) bindings[2]
        );
        this.scrollView.setTag(null);
        // Lets code holding only the root view fetch this binding from its tags.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and ignored.
        return true;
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
            // Any non-zero value means pending; 1 is the only bit used.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
