/*
 * Binds a help screen whose layout nests two included layouts, a message row and a FAQ results
 * list, inside tagged containers. The constructor maps 20 slots, registers both includes as
 * contained bindings, clears container tags and schedules a bind. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to both included bindings, so the nested
 * layouts refresh and observe together with this one. Bit 2 of mDirtyFlags is the rebind-all bit
 * because bits 0 and 1 belong to the two included fields.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class HelpCenterBinding extends DashboardBinding4 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // The view in slot 1 contains the layout_faq_results include, which lands in slot 4. The view
    // in slot 2 contains item_navigation_icon_label, which lands in slot 3. The capacity of 20
    // matches the size of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(
        1
        , new String[] {"layout_faq_results"}
        , new int[] {4}
        , new int[] {R.layout.layout_faq_results});
    sIncludes.setIncludes(
        2
        , new String[] {"item_navigation_icon_label"}
        , new int[] {3}
        , new int[] {R.layout.item_navigation_icon_label});
    // Views found only by id take slots 5 to 19, after the root, the two containers and the two
    // includes in slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layHelloAndSearch, 5);
    sViewsWithIds.put(R.id.lblHello, 6);
    sViewsWithIds.put(R.id.lblHello1, 7);
    sViewsWithIds.put(R.id.btnChatWithUs, 8);
    sViewsWithIds.put(R.id.layQuickHelpAndConversations, 9);
    sViewsWithIds.put(R.id.lblTitlePrimary, 10);
    sViewsWithIds.put(R.id.lblTitleSecondary, 11);
    sViewsWithIds.put(R.id.rvQuickHelp, 12);
    sViewsWithIds.put(R.id.lblOPenChats, 13);
    sViewsWithIds.put(R.id.rvOpenChats, 14);
    sViewsWithIds.put(R.id.lblClosedChats, 15);
    sViewsWithIds.put(R.id.rvClosedChats, 16);
    sViewsWithIds.put(R.id.lblEmpty, 17);
    sViewsWithIds.put(R.id.layFaqSearch, 18);
    sViewsWithIds.put(R.id.lblFaqTitle, 19);
  }

  public HelpCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private HelpCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed here is the number of observable local fields, one per included binding.
    super(bindingComponent, root, 2, (Button) bindings[8], (MessageRowBinding) bindings[3],
        (ConstraintLayout) bindings[0], (ListBinding) bindings[4], (ConstraintLayout) bindings[18],
        (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[9], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[19],
        (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[10],
        (TextView) bindings[11], (RecyclerView) bindings[16], (RecyclerView) bindings[14],
        (RecyclerView) bindings[12]);
    // Registering an include as a contained binding routes its rebind requests through this
    // binding.
    if(this.titleBar != null) {
      setContainedBinding(this.titleBar);
    }
    this.mainLayout.setTag(null);
    if(this.actionBar != null) {
      setContainedBinding(this.actionBar);
    }
    this.middleLayout.setTag(null);
    this.bottomLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      // Included bindings are executed after this flag is cleared, so their own pending updates
      // apply in the same pass.
      executeBindingsOn(titleBar);
      executeBindingsOn(actionBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
      if (titleBar.hasPendingBindings()) {
          return true;
      }
      if (actionBar.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With the two local fields in bits 0 and 1, the full-invalidate bit is 1L << 2, which is
        // 4.
        mDirtyFlags = 1L << 2;
    }
      titleBar.invalidateAll();
      actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      titleBar.setLifecycleOwner(lifecycleOwner);
      actionBar.setLifecycleOwner(lifecycleOwner);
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
