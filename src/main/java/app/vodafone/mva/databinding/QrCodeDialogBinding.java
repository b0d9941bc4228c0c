/*
 * Binds a QR code dialog to the view fields of SimpleCardBinding3. mapBindings fills 7 slots from
 * the tagged root and six id-mapped views, and the private constructor casts them into the
 * superclass. With no includes, variables or observed fields, the refresh methods only manage
 * dirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class QrCodeDialogBinding extends SimpleCardBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgClose, 1);
    sViewsWithIds.put(R.id.layMain, 2);
    sViewsWithIds.put(R.id.imgQrCode, 3);
    sViewsWithIds.put(R.id.lblTitle, 4);
    sViewsWithIds.put(R.id.lblDescription, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
  }

  public QrCodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 is the top slot, 6 (btnClose), plus one; null means no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private QrCodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so invalidateAll uses the bit 1, which is 1 shifted left by 0.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // Clears the plain tag used to locate this view; the binding already holds it.
    this.bodyLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // dirtyFlags is all ones from its initializer here; this call sets it to 1 and requests the
    // first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No views are written; clearing the flags ends the pass.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with 1.
        this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
