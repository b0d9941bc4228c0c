/*
 * Gathers a voucher layout: a title, an amount, a QR image, a code input field, creator and expiry
 * labels, a status card and three action buttons. Fourteen ids map to slots 1 to 14 and slot 0 is
 * the root; the fifteen casts are passed to the superclass in its own order. The binding holds no
 * variables, so its only work is keeping the dirty flag that tells the library whether a pass is
 * pending.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class VoucherQrBinding extends CheckoutBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.lblTitle,1);
    viewIndexes.put(R.id.btnClose,2);
    viewIndexes.put(R.id.lblAmount,3);
    viewIndexes.put(R.id.imgQrCode,4);
    viewIndexes.put(R.id.tilQrCode,5);
    viewIndexes.put(R.id.etQrCode,6);
    viewIndexes.put(R.id.lblCreatedBy,7);
    viewIndexes.put(R.id.lblExpire,8);
    viewIndexes.put(R.id.layStatus,9);
    viewIndexes.put(R.id.layStatusInner,10);
    viewIndexes.put(R.id.lblStatus,11);
    viewIndexes.put(R.id.btnNewVoucher,12);
    viewIndexes.put(R.id.btnRedeemVoucher,13);
    viewIndexes.put(R.id.btnTransferVoucher,14);
  }

  public VoucherQrBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
  }

  private VoucherQrBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The close icon from slot 2 leads, then the three buttons in slot order 12 to 14. The status
    // card from slot 9 is cast to CardView and its inner row in slot 10 to LinearLayout, so the
    // layout must use those types at those ids.
    super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (Button) bindings[14]
                , (TextInputEditText) bindings[6]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextInputLayout) bindings[5]
                );
            this.checkoutContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 1L marks the binding dirty; the library's pass clears it through executeBindings.
            mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
