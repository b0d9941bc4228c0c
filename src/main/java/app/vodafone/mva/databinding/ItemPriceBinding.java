/*
 * Holds references to the views of a priced item row as public final fields. Each is assigned once
 * in the constructor from positional arguments that a concrete subclass supplies.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPriceBinding extends ViewDataBinding {
  public final ImageView imgVoucherService;

  public final Button btnBuyService;

  public final ConstraintLayout constraintLayout;

  public final TextView lblDescription;

  public final TextView lblServiceOptions;

  public final TextView lblTitle;

  /**
   * Order matters: the ImageView comes first and the Button second, and the three TextViews are
   * told apart only by position.
   */
  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVoucherService, Button btnBuyService, ConstraintLayout constraintLayout,
      TextView lblDescription, TextView lblServiceOptions, TextView lblTitle,
      View imgVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVoucherService = imgVoucherService;
    this.btnBuyService = btnBuyService;
    this.constraintLayout = constraintLayout;
    this.lblDescription = lblDescription;
    this.lblServiceOptions = lblServiceOptions;
    this.lblTitle = lblTitle;
  }
}
