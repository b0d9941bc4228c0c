/*
 * Maps a card layout with a title, a subtitle and an icon inside two ConstraintLayouts, the root
 * and an inner one. The five mapped views and the root go to the superclass, and the only state
 * kept here is the dirty flag that invalidateAll sets and executeBindings clears.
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

public class TitleIconCardBinding extends ProfileCardBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.layCard,1);
    viewIndexes.put(R.id.layMain,2);
    viewIndexes.put(R.id.lblTitle,3);
    viewIndexes.put(R.id.lblSubTitle,4);
    viewIndexes.put(R.id.imgIcon,5);
  }

  public TitleIconCardBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
  }

  private TitleIconCardBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Both ConstraintLayouts share a type, so their order matters: slot 0, the root, precedes slot
    // 2, layMain. Likewise, the subtitle (slot 4) precedes the title (slot 3).
    super(bindingComponent, root, 0, (ImageView) bindings[5],
                (CardView) bindings[1],
                (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
            this.profileInfoRow.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass right after construction.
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
    // Any id is accepted and reported as set, though no variable exists to hold the value.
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
