/*
 * Wires a plans screen into HorizontalFeedBinding's fields and drives its five included bindings
 * as children; the screen has a toolbar include, four criteria includes and a RecyclerView.
 * mapBindings fills 18 slots. Slot 4 holds the toolbar include under slot 1, slots 5 to 8 hold the
 * four item_plan_criteria includes under slot 2, and the remaining slots come from view ids or
 * tags. The constructor registers each non-null child with setContainedBinding, clears tags and
 * invalidates everything. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * then fan out to emptyState and sectionOne to sectionFour.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class ActivityPlansBinding extends HorizontalFeedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 18 must equal the count passed to mapBindings. The second setIncludes call lists the same
    // layout four times, once for each of slots 5 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
    sIncludes.setIncludes(2, new String[] {"item_plan_criteria", "item_plan_criteria", "item_plan_criteria", "item_plan_criteria"}, new int[] {5, 6, 7, 8}, new int[] {R.layout.item_plan_criteria, R.layout.item_plan_criteria, R.layout.item_plan_criteria, R.layout.item_plan_criteria});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 3);
    sViewsWithIds.put(R.id.imgHelp, 9);
    sViewsWithIds.put(R.id.lblDescription, 10);
    sViewsWithIds.put(R.id.lnDivider1, 11);
    sViewsWithIds.put(R.id.lnCriteria12, 12);
    sViewsWithIds.put(R.id.lnCriteria23, 13);
    sViewsWithIds.put(R.id.lnCriteria34, 14);
    sViewsWithIds.put(R.id.layPlans, 15);
    sViewsWithIds.put(R.id.rvPlans, 16);
    sViewsWithIds.put(R.id.btnBack, 17);
  }

  public long mDirtyFlags = -1L;

  public ActivityPlansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityPlansBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // 5 local fields, matching the five includes. The four IconTextBinding3 arguments are slots 5
    // to 8 in order, and the ToolbarBinding is slot 4.
    super(bindingComponent, root, 5, (Button) objects[17]
        , (ImageView) objects[9]
        , (IconTextBinding3) objects[5]
        , (IconTextBinding3) objects[6]
        , (IconTextBinding3) objects[7]
        , (IconTextBinding3) objects[8]
        , (ConstraintLayout) objects[2]
        , (ConstraintLayout) objects[1]
        , (HorizontalScrollView) objects[15]
        , (View) objects[3]
        , (ToolbarBinding) objects[4]
        , (ConstraintLayout) objects[0]
        , (TextView) objects[10]
        , (View) objects[12]
        , (View) objects[13]
        , (View) objects[14]
        , (View) objects[11]
        , (RecyclerView) objects[16]
        );
    // Each child is registered only when present, so its rebind requests are forwarded to this
    // binding.
    if(this.sectionOne != null) {
        setContainedBinding(this.sectionOne);
    }
    if(this.sectionTwo != null) {
        setContainedBinding(this.sectionTwo);
    }
    if(this.sectionThree != null) {
        setContainedBinding(this.sectionThree);
    }
    if(this.sectionFour != null) {
        setContainedBinding(this.sectionFour);
    }
    this.header.setTag(null);
    this.content.setTag(null);
    if(this.emptyState != null) {
        setContainedBinding(this.emptyState);
    }
    // header, content and footer lose the tags mapBindings found them by before root is tagged
    // with this binding.
    this.footer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // After this binding's flags are reset, each child's pass runs in the order emptyState, then
    // sectionOne to sectionFour.
    executeBindingsOn(emptyState);
    executeBindingsOn(sectionOne);
    executeBindingsOn(sectionTwo);
    executeBindingsOn(sectionThree);
    executeBindingsOn(sectionFour);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is 1 << 5, one bit above the five local fields passed to super.
        mDirtyFlags = 32L;
    }
    // Every child is invalidated before requestRebind, so the scheduled pass finds all of them
    // dirty.
    emptyState.invalidateAll();
    sectionOne.invalidateAll();
    sectionTwo.invalidateAll();
    sectionThree.invalidateAll();
    sectionFour.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks the children in the same order executeBindings runs them and returns at the first
    // pending one.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    if (sectionOne.hasPendingBindings()) {
        return true;
    }
    if (sectionTwo.hasPendingBindings()) {
        return true;
    }
    if (sectionThree.hasPendingBindings()) {
        return true;
    }
    if (sectionFour.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and discards the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so all five follow one lifecycle.
    emptyState.setLifecycleOwner(lifecycleOwner);
    sectionOne.setLifecycleOwner(lifecycleOwner);
    sectionTwo.setLifecycleOwner(lifecycleOwner);
    sectionThree.setLifecycleOwner(lifecycleOwner);
    sectionFour.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
