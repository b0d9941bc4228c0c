/*
 * Binds the applied-voucher card to the fields of CardHeaderBinding. The card holds an icon,
 * voucher code and price labels, and a remove image. mapBindings fills eight slots: the root
 * ConstraintLayout at 0 and seven id-matched views at 1 to 7. No data is bound. invalidateAll()
 * raises 0x1 in dirtyFlags and requests a rebind, and executeBindings() only clears it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class VoucherAppliedBinding extends CardHeaderBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.cvVoucherApplied, 1);
        viewIds.put(R.id.imgIcon, 2);
        viewIds.put(R.id.lblVoucherCodeValue, 3);
        viewIds.put(R.id.lblVoucherCode, 4);
        viewIds.put(R.id.lblPriceValue, 5);
        viewIds.put(R.id.lblPrice, 6);
        viewIds.put(R.id.imgRemoveVoucher, 7);
    }

    public VoucherAppliedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Receives the views collected by mapBindings
    private VoucherAppliedBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // Order follows the superclass: the card in slot 1, images 2 and 7, the root in slot 0,
        // then labels 6, 5, 4 and 3 in reverse slot order.
        super(bindingComponent, root, 0,
            (CardView) baseBinding[1],
            (ImageView) baseBinding[2],
            (ImageView) baseBinding[7],
            (ConstraintLayout) baseBinding[0],
            (TextView) baseBinding[6],
            (TextView) baseBinding[5],
            (TextView) baseBinding[4],
            (TextView) baseBinding[3]);
        this.contentLayout.setTag(null);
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
            // Any nonzero value counts as pending, so the initial -1 would read as pending too. By
            // the time this runs, the constructor's invalidateAll() has already replaced it with
            // 0x1.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
