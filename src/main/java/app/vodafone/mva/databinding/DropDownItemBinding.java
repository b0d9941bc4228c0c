/*
 * Inflates the item_drop_down layout and exposes its root layout, label and divider, with the root
 * and the divider each reachable under two field names.
 */
package app.vodafone.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public abstract class DropDownItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final TextView labelText;
  public final View dividerView;

  /**
   * The cast narrows the result of inflateInternal and holds only if the item_drop_down layout
   * maps to a subclass of this binding.
   */
  public static DropDownItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is read but not passed on; inflation uses no component.
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (DropDownItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drop_down, root,
        attachToRoot, null);
  }


  // Views under their layout ids, as the Java screens read them.
  public final android.view.View lnDivider;
  public final ConstraintLayout layContent;
  public DropDownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView labelText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.dividerView = dividerView;
    // lnDivider and layContent get the same objects as dividerView and rootLayout, so a change
    // made through either name affects the same view.
    this.lnDivider = dividerView;
    this.layContent = rootLayout;
  }
}
