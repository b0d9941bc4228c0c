/*
 * Binds a card layout with two pictures, a title and a description. Views are looked up once by id
 * and passed to the superclass, and a dirty flag set by invalidateAll and cleared by
 * executeBindings marks pending rebinds.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class PictureCardBinding extends TwoImageBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Four ids fill slots 1 to 4, so mapBindings is asked for 5 slots, including the root in slot
    // 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgPicture1, 1);
    sViewsWithIds.put(R.id.imgPicture2, 2);
    sViewsWithIds.put(R.id.lblTitle, 3);
    sViewsWithIds.put(R.id.lblDescription, 4);
  }

  public PictureCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PictureCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (lblDescription) is passed before slot 3 (lblTitle) to match the superclass parameter
    // order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
        (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
    // Clears the layout tag on mainLayout before the root is tagged with this binding object.
    this.mainLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
    public boolean setVariable(int variableId, Object variable){
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
