/*
 * Holds the views of a layout made of a toolbar row, an input row and two constraint layouts. Each
 * view is passed in once through the constructor and kept in a final field. The three getters
 * return those same objects under other names, so each view can be reached two ways.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
   @NonNull
   public final IconButtonRowBinding toolbarInclude;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final InputSingleBinding inputInclude;

   @NonNull
   public final ConstraintLayout contentLayout;

   /**
    * Takes views that a concrete subclass has already found and stores each one unchanged. The
    * first three arguments go straight to ViewDataBinding.
    */
   public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
       IconButtonRowBinding toolbarInclude, ConstraintLayout rootLayout,
       InputSingleBinding inputInclude, ConstraintLayout contentLayout) {
      // Java requires the super call to come before any field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.toolbarInclude = toolbarInclude;
      this.rootLayout = rootLayout;
      this.inputInclude = inputInclude;
      this.contentLayout = contentLayout;
   }

    // Views under the names the my-account screens read them by.
    public InputSingleBinding getLayTelNumberNicknameForm() { return inputInclude; }
    /**
     * getLayProgress returns the same object as rootLayout, and getLayError the same as
     * toolbarInclude, so a change made through either name shows under both.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return rootLayout; }
    public IconButtonRowBinding getLayError() { return toolbarInclude; }
}
