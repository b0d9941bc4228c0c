/*
 * Binds a phone number search screen under the included main toolbar. The screen has a search
 * field with clear and search controls, a results list, a show-more row and a continue button. The
 * constructor maps all 21 slots at once, hands the views to the superclass, attaches the toolbar
 * binding as a child, clears two layout tags and tags the root with this binding. Invalidating,
 * pending checks, executing and lifecycle owner changes are forwarded to headerInclude. With no
 * variables or observed fields, executing only clears the flags and runs the toolbar.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class TelNumberSearchBindingImpl extends DetailFormBinding  {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;

   public static final SparseIntArray viewsWithIds;
   static {
       includedLayouts = new ViewDataBinding.IncludedLayouts(21);
       // The include's parent is slot 1 (a ConstraintLayout) and the toolbar binding lands in slot
       // 3.
       includedLayouts.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
       viewsWithIds = new SparseIntArray();
       // Ids fill slot 2 and slots 4 to 20. Slot 3 is left for the toolbar binding and slot 0 is
       // the root.
       viewsWithIds.put(R.id.layProgress, 2);
       viewsWithIds.put(R.id.imgHelp, 4);
       viewsWithIds.put(R.id.lblDescription, 5);
       viewsWithIds.put(R.id.cvMain, 6);
       viewsWithIds.put(R.id.cdwTelNumberSearchArea, 7);
       viewsWithIds.put(R.id.btnTelNumberSearch, 8);
       viewsWithIds.put(R.id.layTelNumberSearchIcon, 9);
       viewsWithIds.put(R.id.layTelNumberSearchBackground, 10);
       viewsWithIds.put(R.id.btnTelNumberClearSearch, 11);
       viewsWithIds.put(R.id.etTelNumberSearch, 12);
       viewsWithIds.put(R.id.lblTelNumberDescription, 13);
       viewsWithIds.put(R.id.lblTelNumberResultComment, 14);
       viewsWithIds.put(R.id.rvTelNumbers, 15);
       viewsWithIds.put(R.id.layTelNumberShowMoreNumbers, 16);
       viewsWithIds.put(R.id.lblTelNumberShowMoreNumbers, 17);
       viewsWithIds.put(R.id.imgTelNumberShowMoreNumbers, 18);
       viewsWithIds.put(R.id.btnContinue, 19);
       viewsWithIds.put(R.id.lblHowItWorks, 20);
   }

   /**
    * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
    */
   public long dirtyFlags = -1L;

   public TelNumberSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 21 covers slot 0 through slot 20 (lblHowItWorks), the highest slot in
      // viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
   }

   // The views are mapped before the superclass constructor runs.
   private TelNumberSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 19 (btnContinue) goes first as a Button and slot 15 (rvTelNumbers) last as a
      // RecyclerView. Slots 9 and 16 are cast to LinearLayout, so the layout must use that type
      // for both views. Every slot here must stay in step with viewsWithIds.
      super(bindingComponent, root, 1, (Button) bindings[19], (ImageView) bindings[11],
              (ConstraintLayout) bindings[8], (CardView) bindings[7], (CardView) bindings[6],
              (TextInputEditText) bindings[12], (ImageView) bindings[4], (ImageView) bindings[18],
              (ConstraintLayout) bindings[1], (View) bindings[2], (ConstraintLayout) bindings[10],
              (LinearLayout) bindings[9], (LinearLayout) bindings[16], (ToolbarBinding) bindings[3],
              (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[20],
              (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[17],
              (RecyclerView) bindings[15]);
      // Clears the tags on topLayout and footerLayout now that both views have been mapped.
      this.topLayout.setTag(null);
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
