/*
 * Holds references to the views of a button list item as public final fields. Each is assigned
 * once in the constructor from positional arguments that a concrete subclass supplies, while the
 * component, root and count go unchanged to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsListBinding extends ViewDataBinding {
  public final Button btnItem;

  public final ImageView imgItem;

  public final ConstraintLayout constraintLayout;

  public final View progressBarView2;

  public final ConstraintLayout secondColumnContainer;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final TextView txt4;

  /**
   * Parameters are positional: btnItem is the first Button and imgItem the ImageView after the
   * second one, so a subclass must keep this order.
   */
  public ButtonsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnItem, Button btnItem2, ImageView imgItem, ConstraintLayout constraintLayout,
      ConstraintLayout laySimList, View progressBarView2,
      ConstraintLayout secondColumnContainer, TextView txt1, TextView txt2, TextView txt3,
      TextView txt4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
    this.imgItem = imgItem;
    this.constraintLayout = constraintLayout;
    this.progressBarView2 = progressBarView2;
    this.secondColumnContainer = secondColumnContainer;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }
}
