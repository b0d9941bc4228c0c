/*
 * Binds an info page to the fields of FormScreenBinding2. mapBindings fills 18 slots from tagged
 * views, the id table and two included layouts, and the private constructor passes the cast slots
 * to the superclass. There are no variables or observed fields, so each refresh step only touches
 * dirtyFlags and forwards to headerInclude and footerInclude, in that order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class InfoPageBinding extends FormScreenBinding2 {
  /**
   * layout_error sits inside the root, slot 0, with its binding at slot 3. layout_main_toolbar
   * sits inside slot 1 with its binding at slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-mapped views take slot 2 and slots 5 to 17.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {3}, new int[] {R.layout.layout_error});
    sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 2);
    sViewsWithIds.put(R.id.layMainContent, 5);
    sViewsWithIds.put(R.id.lblText1, 6);
    sViewsWithIds.put(R.id.imgText2, 7);
    sViewsWithIds.put(R.id.lblText2, 8);
    sViewsWithIds.put(R.id.imgText3, 9);
    sViewsWithIds.put(R.id.lblText3, 10);
    sViewsWithIds.put(R.id.imgText4, 11);
    sViewsWithIds.put(R.id.lblText4, 12);
    sViewsWithIds.put(R.id.imgText5, 13);
    sViewsWithIds.put(R.id.lblText5, 14);
    sViewsWithIds.put(R.id.imgCard, 15);
    sViewsWithIds.put(R.id.lblText6, 16);
    sViewsWithIds.put(R.id.btnContinue, 17);
  }

  public InfoPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 18 is the top slot, 17 (btnContinue), plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private InfoPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 gives the invalidation bit 4, which is 1 shifted left by 2. By position,
    // slot 3 is cast to ViewPlanHeaderBinding and slot 4 to ToolbarBinding.
    super(bindingComponent, root, 2
        , (Button) bindings[17]
        , (ImageView) bindings[15]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (ViewPlanHeaderBinding) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (View) bindings[2]
        , (ToolbarBinding) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        );
    // Attaching each include as contained lets its changes reach this binding. Later methods call
    // both includes without a null check.
    if (this.headerInclude != null) {
      setContainedBinding(this.headerInclude);
    }
    this.rootLayout.setTag(null);
    if (this.footerInclude != null) {
      setContainedBinding(this.footerInclude);
    }
    this.bodyLayout.setTag(null);
    // Registers this binding on the root under the data-binding key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // dirtyFlags is all ones from its initializer here; this call narrows it to 4 and requests the
    // first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // Both includes run executeBindingsOn() only after this binding's flags are cleared and its lock is released.
    executeBindingsOn(headerInclude);
    executeBindingsOn(footerInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock; the includes are asked afterwards, without it.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so the flags become exactly 4.
        this.dirtyFlags = 4;
    }
    headerInclude.invalidateAll();
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is also passed to each include so all three share one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    // Any id is accepted and nothing is stored.
    return true;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever triggers a rebind.
    return false;
  }
}
