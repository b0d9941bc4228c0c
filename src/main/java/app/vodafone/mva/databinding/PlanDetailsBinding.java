/*
 * Maps a plan-details layout of eighteen identified views under a root ConstraintLayout, among
 * them a card, two lists, three buttons and several labels. Each id is paired with a slot, and the
 * nineteen slots are cast to their view types and handed to the superclass in its parameter order.
 * The class binds no data itself; only a dirty flag moves, set at construction and cleared by
 * executeBindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class PlanDetailsBinding extends DashboardBinding2 {
  /**
   * Slots 1 to 18 are paired with ids here. The 19 given to mapBindings covers these plus slot 0
   * for the root, so adding a view means adding an entry and raising that count.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.lblComboPlan,1);
    viewIndexes.put(R.id.crdPlanDetails,2);
    viewIndexes.put(R.id.layPlanDetails,3);
    viewIndexes.put(R.id.lblStatus,4);
    viewIndexes.put(R.id.lblExpiresOn,5);
    viewIndexes.put(R.id.lblExpiresOnValue,6);
    viewIndexes.put(R.id.lblPlanValue,7);
    viewIndexes.put(R.id.lblDetails,8);
    viewIndexes.put(R.id.lnDivider,9);
    viewIndexes.put(R.id.rvMyPlanItems,10);
    viewIndexes.put(R.id.rvVodafonePassItems,11);
    viewIndexes.put(R.id.lblPlanCost,12);
    viewIndexes.put(R.id.lblPlanPrice,13);
    viewIndexes.put(R.id.lblPlanCurrency,14);
    viewIndexes.put(R.id.lnDivider1,15);
    viewIndexes.put(R.id.btnRenewNow,16);
    viewIndexes.put(R.id.btnManagePlan,17);
    viewIndexes.put(R.id.btnActivePlan,18);
  }

  public PlanDetailsBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIndexes));
  }

  private PlanDetailsBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Buttons come first in reverse slot order: 18, 17, 16. The divider Views in slots 9 and 15
    // and the two RecyclerViews in slots 10 and 11 close the list, and each cast has to match the
    // view the layout holds at that id.
    super(bindingComponent, root, 0, (Button) bindings[18]
                , (Button) bindings[17]
                , (Button) bindings[16]
                , (CardView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (View) bindings[15]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                );
            this.dashboardContent.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
