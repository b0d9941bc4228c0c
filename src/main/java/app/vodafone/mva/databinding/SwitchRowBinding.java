/*
 * Abstract binding for a row with an icon, title, subtitle, divider and a SwitchCompat, stored as
 * final fields once the root is handed to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SwitchRowBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView switchIcon;

  public final ConstraintLayout switchRoot;

  public final TextView switchTitle;

  public final TextView switchSubtitle;

  public final View switchDivider;

  public final SwitchCompat switchControl;

  /**
   * Assigned in the static block, so it is not a constant expression and is read at run time
   * rather than inlined.
   */
  public static final int SELECTED_STATE;

  static {
    SELECTED_STATE = 0;
  }

  /**
   * Parameters keep lblSwitchRow names while fields use switch names, so lblSwitchRowSelect
   * becomes switchControl.
   */
  public SwitchRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView lblSwitchRowLogo, ConstraintLayout lblSwitchRowRoot,
      TextView lblSwitchRowTitle, TextView lblSwitchRowSubtitle, View lblSwitchRowDivider,
      SwitchCompat lblSwitchRowSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchIcon = lblSwitchRowLogo;
    this.switchRoot = lblSwitchRowRoot;
    this.switchTitle = lblSwitchRowTitle;
    this.switchSubtitle = lblSwitchRowSubtitle;
    this.switchDivider = lblSwitchRowDivider;
    this.switchControl = lblSwitchRowSelect;
  }
}
