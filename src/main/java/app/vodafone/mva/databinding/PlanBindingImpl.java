/*
 * Binds a plan screen whose layout includes the main toolbar and also holds step labels and icons,
 * a pager and a tab indicator. The constructor maps all 18 slots at once and passes the views to
 * the superclass in its parameter order. It then attaches the toolbar binding as a child, clears
 * two layout tags and tags the root with this binding. Invalidating, pending checks, executing and
 * lifecycle owner changes reach both this binding and headerInclude. With no variables or observed
 * fields, executing only clears the flags and runs the toolbar.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import om.vodafone.mva.R;

public class PlanBindingImpl extends TabsPagerBinding  {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;

   public static final SparseIntArray viewsWithIds;
   static {
       includedLayouts = new ViewDataBinding.IncludedLayouts(18);
       // The include's parent is slot 1, the ConstraintLayout passed as the sixth view argument,
       // and the toolbar binding lands in slot 3.
       includedLayouts.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
       viewsWithIds = new SparseIntArray();
       // Ids fill slot 2 and slots 4 to 17. Slot 3 is left out because the toolbar binding fills
       // it.
       viewsWithIds.put(R.id.layProgress, 2);
       viewsWithIds.put(R.id.imgHelp, 4);
       viewsWithIds.put(R.id.layInfoContent, 5);
       viewsWithIds.put(R.id.lblPlanTitle, 6);
       viewsWithIds.put(R.id.lblPlanAmount, 7);
       viewsWithIds.put(R.id.lblMonth, 8);
       viewsWithIds.put(R.id.lnDivider, 9);
       viewsWithIds.put(R.id.imgPlanStep, 10);
       viewsWithIds.put(R.id.lblPlanStep, 11);
       viewsWithIds.put(R.id.lnStepDivider, 12);
       viewsWithIds.put(R.id.imgSummaryStep, 13);
       viewsWithIds.put(R.id.lblSummaryStep, 14);
       viewsWithIds.put(R.id.btnComparePlans, 15);
       viewsWithIds.put(R.id.vpPlan, 16);
       viewsWithIds.put(R.id.tlIndicator, 17);
   }

   /**
    * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
    */
   public long dirtyFlags = -1L;

   public PlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eighteen slots: 0 for the root, 1 for the include's parent, 3 for the toolbar binding, and
      // the rest from viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
   }

   // The views are mapped before the superclass constructor runs.
   private PlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // For example, bindings[16] (vpPlan) is cast to ViewPager2 and bindings[17] (tlIndicator) to
      // TabLayout, as the last two arguments. Slots and casts must stay in step with viewsWithIds
      // and the layout.
      super(bindingComponent, root, 1, (TextView) bindings[15], (ImageView) bindings[4], (ImageView) bindings[10],
              (ImageView) bindings[13], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1],
              (View) bindings[2], (ToolbarBinding) bindings[3], (ConstraintLayout) bindings[0],
              (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[6],
              (TextView) bindings[14], (View) bindings[9], (View) bindings[12], (TabLayout) bindings[17],
              (ViewPager2) bindings[16]);
      // Clears the tags on headerLayout and footerLayout now that both views have been mapped.
      this.headerLayout.setTag(null);
      // Makes the toolbar binding a child of this one, so the two bind together.
      setContainedBinding(this.headerInclude);
      this.footerLayout.setTag(null);
      // Stores this binding on the root view under the data binding key.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
          // Cleared under the lock that invalidateAll also takes.
          dirtyFlags = 0L;
      }
      // Runs outside the lock and lets the toolbar binding do its own pending work.
      executeBindingsOn(headerInclude);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0L) {
              return true;
          }
      }
      // Pending work in the toolbar counts here too.
      if (headerInclude.hasPendingBindings()) {
          return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
              // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
              // flags.
              dirtyFlags = 0x2L;
      }
      // Invalidates the toolbar as well, so a full rebind reaches it.
      headerInclude.invalidateAll();
      requestRebind();
   }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar follows this screen's lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
