/*
 * Binds a region selection form under the included main toolbar. The form has two checkboxes,
 * region, district and city inputs, each with its own input layout, edit text, card and list, and
 * a confirm button. The constructor maps all 21 slots at once, hands the views to the superclass,
 * attaches the toolbar binding as a child, clears two layout tags and tags the root. Invalidating,
 * pending checks, executing and lifecycle owner changes are forwarded to headerInclude. With no
 * variables or observed fields, executing only clears the flags and runs the toolbar.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class RegionSelectBindingImpl extends FormBinding  {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;

   public static final SparseIntArray viewsWithIds;
   static {
       includedLayouts = new ViewDataBinding.IncludedLayouts(21);
       // The include's parent is slot 1 and the toolbar binding lands in slot 3.
       includedLayouts.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
       viewsWithIds = new SparseIntArray();
       // Ids fill slot 2 and slots 4 to 20. Slot 3 is left for the toolbar binding and slot 0 is
       // the root.
       viewsWithIds.put(R.id.layProgress, 2);
       viewsWithIds.put(R.id.imgHelp, 4);
       viewsWithIds.put(R.id.layNestedScrollView, 5);
       viewsWithIds.put(R.id.chbHome, 6);
       viewsWithIds.put(R.id.chbOffice, 7);
       viewsWithIds.put(R.id.tilRegion, 8);
       viewsWithIds.put(R.id.etRegion, 9);
       viewsWithIds.put(R.id.layRegion, 10);
       viewsWithIds.put(R.id.rvRegion, 11);
       viewsWithIds.put(R.id.tilDistrict, 12);
       viewsWithIds.put(R.id.etDistrict, 13);
       viewsWithIds.put(R.id.layDistrict, 14);
       viewsWithIds.put(R.id.rvDistrict, 15);
       viewsWithIds.put(R.id.tilCity, 16);
       viewsWithIds.put(R.id.etCity, 17);
       viewsWithIds.put(R.id.layCity, 18);
       viewsWithIds.put(R.id.rvCity, 19);
       viewsWithIds.put(R.id.btnConfirm, 20);
   }

   /**
    * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
    */
   public long dirtyFlags = -1L;

   public RegionSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 21 covers slot 0 through slot 20 (btnConfirm), the highest slot in
      // viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
   }

   // The views are mapped before the superclass constructor runs.
   private RegionSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 20 (btnConfirm) goes first as a Button. Slots 16, 12 and 8 (tilCity, tilDistrict,
      // tilRegion) go last as TextInputLayout, in that order. The city, district and region groups
      // are passed in that same order, so their slots must stay in step with viewsWithIds.
      super(bindingComponent, root, 1, (Button) bindings[20], (CheckBox) bindings[6], (CheckBox) bindings[7],
              (TextInputEditText) bindings[17], (TextInputEditText) bindings[13], (TextInputEditText) bindings[9],
              (ImageView) bindings[4], (CardView) bindings[18], (CardView) bindings[14],
              (ConstraintLayout) bindings[1], (NestedScrollView) bindings[5], (View) bindings[2],
              (CardView) bindings[10], (ToolbarBinding) bindings[3], (ConstraintLayout) bindings[0],
              (RecyclerView) bindings[19], (RecyclerView) bindings[15], (RecyclerView) bindings[11],
              (TextInputLayout) bindings[16], (TextInputLayout) bindings[12], (TextInputLayout) bindings[8]);
      // Clears the tags on formLayout and contentLayout now that both views have been mapped.
      this.formLayout.setTag(null);
      // Makes the toolbar binding a child of this one, so the two bind together.
      setContainedBinding(this.headerInclude);
      this.contentLayout.setTag(null);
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
        // Passes the same owner on, so the toolbar follows this form's lifecycle.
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
