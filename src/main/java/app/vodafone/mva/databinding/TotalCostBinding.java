/*
 * Binds two rows of cost labels to the fields of DetailsGridBinding, one row without VAT and one
 * with VAT. Each row has a caption, a price and a currency label. mapBindings fills seven slots:
 * the root at 0 and the six labels at 1 to 6. No data is bound, and dirtyFlags alone records a
 * pending rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TotalCostBinding extends DetailsGridBinding {
    /**
     * Slots 1 to 3 hold the caption, price and currency without VAT; slots 4 to 6 hold the same
     * three for VAT.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.lblTotalCostWithoutVat, 1);
        viewIds.put(R.id.lblTotalPriceWithoutVat, 2);
        viewIds.put(R.id.lblTotalCurrencyWithoutVat, 3);
        viewIds.put(R.id.lblTotalCostVat, 4);
        viewIds.put(R.id.lblTotalPriceVat, 5);
        viewIds.put(R.id.lblTotalCurrencyVat, 6);
    }

    public TotalCostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views collected by mapBindings
    private TotalCostBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // After the root, arguments follow superclass order: slots 4, 1, 6, 3, 5, 2. All six are
        // TextViews, so a misordered cast still compiles and only shows up as the wrong label
        // being filled.
        super(bindingComponent, root, 0,
            (ConstraintLayout) baseBinding[0],
            (TextView) baseBinding[4],
            (TextView) baseBinding[1],
            (TextView) baseBinding[6],
            (TextView) baseBinding[3],
            (TextView) baseBinding[5],
            (TextView) baseBinding[2]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single pending bit 0x1, cleared by executeBindings() and tested by hasPendingBindings().
            dirtyFlags = 0x1;
        }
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
