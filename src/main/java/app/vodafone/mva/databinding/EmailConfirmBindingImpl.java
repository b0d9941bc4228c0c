/*
 * Binds an email confirmation layout that has no included layouts. The constructor finds the root
 * and its twelve id'd views in one pass, passes them to the superclass and tags the root with this
 * binding. With no variables or observed fields, the binding's state is a single dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class EmailConfirmBindingImpl extends CardDetailBinding  {
   /**
    * Slot 0 is the root, so the twelve ids take slots 1 to 12 of the 13 passed to mapBindings.
    */
   public static final SparseIntArray viewsWithIds;
   static {
       viewsWithIds = new SparseIntArray();
       viewsWithIds.put(R.id.layProgress, 1);
       viewsWithIds.put(R.id.layMain, 2);
       viewsWithIds.put(R.id.lblLoginEmailConfirmTitle, 3);
       viewsWithIds.put(R.id.btnLoginEmailConfirmBack, 4);
       viewsWithIds.put(R.id.btnLoginEmailConfirmClose, 5);
       viewsWithIds.put(R.id.layEmailConfirmForm, 6);
       viewsWithIds.put(R.id.cdwMessageArea, 7);
       viewsWithIds.put(R.id.lblLoginEmailConfirmMessageTitle, 8);
       viewsWithIds.put(R.id.imgLoginEmailConfirmMessage, 9);
       viewsWithIds.put(R.id.lblLoginEmailConfirmMessageBody, 10);
       viewsWithIds.put(R.id.btnOpenEmailApp, 11);
       viewsWithIds.put(R.id.imgLoginEmailConfirmTobi, 12);
   }

   /**
    * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
    */
   public long dirtyFlags = -1L;

   public EmailConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Passes null for included layouts because this layout has none.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
   }

   // The views are mapped before the superclass constructor runs.
   private EmailConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 4 (btnLoginEmailConfirmBack) and 5 (btnLoginEmailConfirmClose) are cast to ImageView
      // and passed first. A slot number changed in viewsWithIds must change here too.
      super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[5], (Button) bindings[11],
              (CardView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[12],
              (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (View) bindings[1],
              (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[8],
              (TextView) bindings[3]);
      // Clears the tag on footerLayout once the mapping is done.
      this.footerLayout.setTag(null);
      // Stores this binding on the root view under the data binding key, so the view can find it
      // again.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
          // Nothing is bound here; the method only marks the binding clean.
          dirtyFlags = 0L;
          return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      // Reads the flag under the same lock the writers use.
      synchronized(this) {
          if (dirtyFlags != 0L) {
              return true;
          }
          return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
              // 0x1 is the only flag, and it stays set until executeBindings resets it to zero.
              dirtyFlags = 0x1L;
      }
      requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
