/*
 * Keeps one view reference, the root ConstraintLayout, taken from its constructor; the component,
 * root view and local field count go to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsPanelBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * Arguments are positional; root is the sixth view argument after the count.
   */
  public ButtonsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseSopOverlay, Button btnFindCashPoint, Button btnMailInstructions,
      Button btnSatoriPay, ImageView imgSopLogo, ConstraintLayout root, TextView title,
      TextView txt1, TextView txt2, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
