/*
 * Holds a root layout and two text views forming a label and value row, each stored once by the
 * constructor. The three getters return the same views under their layout-id names: titleText is
 * the label and subtitleText is the value.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   /**
    * Both text arguments are TextView, so passing them swapped still compiles but exchanges the
    * label and the value.
    */
   public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayContent() { return rootLayout; }
    public android.widget.TextView getLblLabel() { return titleText; }
    public android.widget.TextView getLblValue() { return subtitleText; }
}
