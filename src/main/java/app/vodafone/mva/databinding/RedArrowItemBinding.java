/*
 * Hands a card item's icon, title, subtitle, arrow image and card view, five views in all, to the
 * superclass, while the root ConstraintLayout is only untagged. No data is bound, so the methods
 * just raise and clear a pending flag.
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

public class RedArrowItemBinding extends PlaceholderCardBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.layCard,1);
    viewIndexes.put(R.id.imgIcon,2);
    viewIndexes.put(R.id.lblTitle,3);
    viewIndexes.put(R.id.lblSubTitle,4);
    viewIndexes.put(R.id.imgRedArrow1,5);
  }

  public RedArrowItemBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
  }

  private RedArrowItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The two ImageViews go first, imgIcon from slot 2 and imgRedArrow1 from slot 5, then the
    // card, then the subtitle before the title. Swapping arguments of the same type would compile
    // but put views in the wrong superclass fields.
    super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (ImageView) bindings[5]
                ,(CardView) bindings[1]
                ,(TextView) bindings[4]
                , (TextView) bindings[3]
                );
            ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
    }
    // Defers the work: a later pass calls executeBindings, which clears the flag.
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
