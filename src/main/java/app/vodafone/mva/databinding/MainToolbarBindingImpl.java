/*
 * Binds the main toolbar layout, whose only mapped view is its root. The constructor clears the
 * root's layout tag, stores this binding on the view and schedules the first bind. After that,
 * binding only sets and clears the single dirty flag.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class MainToolbarBindingImpl extends BaseBinding {
   /**
    * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
    */
   public long dirtyFlags = -1L;

   public MainToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // One slot and no id map: slot 0 holds the root, which is the toolbar's ConstraintLayout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
   }

   // The views are mapped before the superclass constructor runs.
   private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes no view arguments. The root is read from the array only to clear its
      // tag.
      super(bindingComponent, root, 0);
      ConstraintLayout layToolbar = (ConstraintLayout) bindings[0];
      layToolbar.setTag(null);
      // R here is the data binding library's resource class, which supplies the dataBinding tag
      // key.
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
            // Nothing is bound here; the method only marks the binding clean.
            dirtyFlags = 0L;
            return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0L) {
              return true;
          }
          return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
            // Setting 0x1 makes hasPendingBindings return true until the next executeBindings.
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
