/*
 * Holds references to the views of a bill details layout as public final fields. Each is assigned
 * once in the constructor from arguments that a concrete subclass supplies in a fixed order. The
 * component, root view and local field count go straight to ViewDataBinding, and the class
 * declares no binding logic of its own.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BillDetailsBinding4 extends ViewDataBinding {
  public final ImageView ccArrowFooter;

  public final Button Predpokladana_vyska_vyuctovania_btn;

  public final ConstraintLayout cdObligatoryExtra;

  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout layObligatoryCharges;

  public final ConstraintLayout laySubscribedAddOns;

  public final ConstraintLayout laytitle;

  public final TextView lblCharges;

  public final TextView lblDescription;

  public final TextView lblDueDate;

  public final TextView lblName;

  public final RecyclerView rvPredictedItemize;

  /**
   * Arguments are matched by position, not name. Several parameters share a type (five TextViews,
   * five ConstraintLayouts), so a subclass that swaps two of them still compiles; this order is
   * the contract.
   */
  public BillDetailsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ccArrowFooter, Button Predpokladana_vyska_vyuctovania_btn, ImageView ccArrowTop,
      ImageView imgIcon, ConstraintLayout cdObligatoryExtra,
      ConstraintLayout constraintLayout, ConstraintLayout layObligatoryCharges,
      ConstraintLayout laySubscribedAddOns, ConstraintLayout laytitle, TextView lblCharges,
      TextView lblDescription, TextView lblDueDate, TextView lblName,
      RecyclerView rvPredictedItemize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccArrowFooter = ccArrowFooter;
    this.Predpokladana_vyska_vyuctovania_btn = Predpokladana_vyska_vyuctovania_btn;
    this.cdObligatoryExtra = cdObligatoryExtra;
    this.constraintLayout = constraintLayout;
    this.layObligatoryCharges = layObligatoryCharges;
    this.laySubscribedAddOns = laySubscribedAddOns;
    this.laytitle = laytitle;
    this.lblCharges = lblCharges;
    this.lblDescription = lblDescription;
    this.lblDueDate = lblDueDate;
    this.lblName = lblName;
    this.rvPredictedItemize = rvPredictedItemize;
  }
}
