/*
 * Maps a small item layout, one icon and two text labels inside a root ConstraintLayout, and
 * passes the four views to the superclass. Nothing is bound from data, so the methods only move a
 * pending flag between 1 and 0.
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

public class IconValueBinding extends ItemTextCardBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots must match the casts below: imgIcon in slot 1 is cast to ImageView, and lblTitle and
    // lblValue in slots 2 and 3 to TextView. A view of another type at one of these ids would
    // throw ClassCastException during construction.
    viewIndexes.put(R.id.imgIcon,1);
    viewIndexes.put(R.id.lblTitle,2);
    viewIndexes.put(R.id.lblValue,3);
  }

  public IconValueBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private IconValueBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
            this.itemContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Queues the first binding pass; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
