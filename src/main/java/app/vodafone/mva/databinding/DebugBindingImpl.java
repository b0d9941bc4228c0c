/*
 * Binds a debug settings layout that includes the main toolbar. The constructor finds every view
 * in one pass, hands the views to the superclass, attaches the toolbar binding as a child and tags
 * the root with this binding. Invalidating, pending checks, executing and lifecycle owner changes
 * are all forwarded to headerInclude. With no variables or observed fields, executing only clears
 * the dirty flags and runs the toolbar's bindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class DebugBindingImpl extends RecyclerListBinding  {
   /**
    * Describes the one include, layout_main_toolbar. Its parent is slot 0 (the root) and its
    * binding lands in slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts;

   /**
    * Maps each layout id to its slot in the bindings array. For example, R.id.btnLogs goes to slot
    * 13, which the constructor casts to Button and passes first.
    */
   public static final SparseIntArray viewsWithIds;
   static {
       includedLayouts = new ViewDataBinding.IncludedLayouts(18);
       includedLayouts.setIncludes(0, new String[] {"layout_main_toolbar"}, new int[] {1}, new int[] {R.layout.layout_main_toolbar});
       viewsWithIds = new SparseIntArray();
       viewsWithIds.put(R.id.lblSelectEnv, 2);
       viewsWithIds.put(R.id.rvEnvironments, 3);
       viewsWithIds.put(R.id.lblUrls, 4);
       viewsWithIds.put(R.id.lblUrlsHelp, 5);
       viewsWithIds.put(R.id.rvUrls, 6);
       viewsWithIds.put(R.id.btnSave, 7);
       viewsWithIds.put(R.id.lblAppInfo, 8);
       viewsWithIds.put(R.id.lblVersion, 9);
       viewsWithIds.put(R.id.lblReleaseDate, 10);
       viewsWithIds.put(R.id.lblResourceVersion, 11);
       viewsWithIds.put(R.id.lblLogs, 12);
       viewsWithIds.put(R.id.btnLogs, 13);
       viewsWithIds.put(R.id.lblInfoHeader, 14);
       viewsWithIds.put(R.id.lblInfo, 15);
       viewsWithIds.put(R.id.layLanguage, 16);
       viewsWithIds.put(R.id.rvLanguage, 17);
   }

   /**
    * Starts with all bits set, and the constructor's invalidateAll then replaces that with 0x2.
    * Zero means nothing is waiting to be bound.
    */
   public long dirtyFlags = -1L;

   public DebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and returns 18 slots: 0 for the root, 1 for the
      // toolbar binding, and 2 to 17 for the ids in viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
   }

   // The views are mapped before the superclass constructor runs.
   private DebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view type in the layout, and each slot number must agree with
      // viewsWithIds. For example, slot 16 (layLanguage) is a CardView and slot 17 (rvLanguage) is
      // a RecyclerView.
      super(bindingComponent, root, 1, (Button) bindings[13], (Button) bindings[7], (CardView) bindings[16],
              (ConstraintLayout) bindings[0], (ToolbarBinding) bindings[1], (TextView) bindings[8],
              (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[10],
              (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
              (TextView) bindings[9], (RecyclerView) bindings[3], (RecyclerView) bindings[17],
              (RecyclerView) bindings[6]);
      // Clears the tag the layout left on rootLayout, now that the view has been found.
      this.rootLayout.setTag(null);
      // Registers the toolbar binding as a child of this one, so the two are bound together.
      setContainedBinding(this.headerInclude);
      // Stores this binding on the root view under the data binding tag key, so it can be looked
      // up from the view later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Cleared under the same lock that invalidateAll uses, so a reset and an invalidation cannot
      // interleave.
      synchronized(this) {
          dirtyFlags = 0L;
      }
      // Runs outside the lock, so the toolbar binding does its own pending work.
      executeBindingsOn(headerInclude);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0L) {
              return true;
          }
      }
      // Pending work in the toolbar counts here too, so the method returns true when either
      // binding still has to run.
      if (headerInclude.hasPendingBindings()) {
          return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
              // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
              // flags to zero.
              dirtyFlags = 0x2L;
      }
      // The toolbar is invalidated as well, so a full rebind reaches it.
      headerInclude.invalidateAll();
      requestRebind();
   }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both follow one lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
