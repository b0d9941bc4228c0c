/*
 * Binds a steps overview layout with a back row, a step count, four titled sections with dividers
 * and a list of steps. The constructor gathers 14 views, 13 by id plus the root, passes them to
 * the superclass in its parameter order and schedules the first bind. There are no variables or
 * observed fields, so mDirtyFlags alone tracks whether a rebind is pending.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class StepsOverviewBinding extends ListHeaderBinding2 {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Slots 5 to 8 hold the titles suffixed 0, 5, 10 and 15, and slots 9 to 12 hold their matching
    // dividers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layOverallBack, 1);
    sViewsWithIds.put(R.id.imgArrow, 2);
    sViewsWithIds.put(R.id.lblOverallBack, 3);
    sViewsWithIds.put(R.id.lblSteps, 4);
    sViewsWithIds.put(R.id.lblTitle0, 5);
    sViewsWithIds.put(R.id.lblTitle5, 6);
    sViewsWithIds.put(R.id.lblTitle10, 7);
    sViewsWithIds.put(R.id.lblTitle15, 8);
    sViewsWithIds.put(R.id.lnDivider0, 9);
    sViewsWithIds.put(R.id.lnDivider5, 10);
    sViewsWithIds.put(R.id.lnDivider10, 11);
    sViewsWithIds.put(R.id.lnDivider15, 12);
    sViewsWithIds.put(R.id.rvSteps, 13);
  }

  public StepsOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private StepsOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Titles are passed in slot order 5, 7, 8, 6 and dividers in 9, 11, 12, 10, so the view
    // suffixed 5 comes last in each group.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0],
        (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (View) bindings[9],
        (View) bindings[11], (View) bindings[12], (View) bindings[10], (RecyclerView) bindings[13]);
    // Clears the layout tag on mainLayout, then tags the root with this binding so the binding can
    // be looked up from the view.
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
