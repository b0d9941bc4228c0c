/*
 * Binds a customer category screen to the view fields of CardDialogBinding. mapBindings fills 13
 * slots from the tagged root and the id table, and the private constructor casts each slot into
 * the superclass. There are no includes, variables or observed fields, so the refresh methods only
 * set, test and clear dirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class CustomerCategoryBinding extends CardDialogBinding {
  /**
   * Slots 1 to 12 come from this table; slot 0, the root, is found by its tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 1);
    sViewsWithIds.put(R.id.layMain, 2);
    sViewsWithIds.put(R.id.lblCustomerCategoryTitle, 3);
    sViewsWithIds.put(R.id.btnCustomerCategoryLogout, 4);
    sViewsWithIds.put(R.id.layCustomerCategoryForm, 5);
    sViewsWithIds.put(R.id.cdwCustomerCategoryForm, 6);
    sViewsWithIds.put(R.id.lblCustomerCategoryText1, 7);
    sViewsWithIds.put(R.id.lblCustomerCategoryText2, 8);
    sViewsWithIds.put(R.id.layCustomerCategorySpace, 9);
    sViewsWithIds.put(R.id.btnOmanCitizen, 10);
    sViewsWithIds.put(R.id.btnVisitor, 11);
    sViewsWithIds.put(R.id.imgCustomerCategory, 12);
  }

  public CustomerCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // null means no included layouts; 13 is the top slot, 12, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private CustomerCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so the invalidation bit is 1 shifted left by 0, which is 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (CardView) bindings[6]
        , (ImageView) bindings[12]
        , (ConstraintLayout) bindings[5]
        , (View) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        );
    // Clears the plain tag that marked this view for mapBindings; the reference is already held.
    this.footerLayout.setTag(null);
    // Registers this binding on the root under the data-binding key so it can be found from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No views are updated here; resetting the flags is the whole pass.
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
        // Replaces the all-ones initial value with 1, the only bit this binding uses.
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
