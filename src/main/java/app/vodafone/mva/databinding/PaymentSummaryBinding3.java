/*
 * Holds the views of a payment summary layout as public final fields, all assigned once in the
 * constructor. Two of them, chart and header, are nested bindings rather than views.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBinding3 extends ViewDataBinding {
  public final ConstraintLayout laySimList;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final ShimmerLoadingBinding3 chart;

  public final ConstraintLayout layTopup;

  public final ConstraintLayout root;

  public final HeaderBinding header;

  public final TextView txt1;

  public final TextView txt2;

  public final TextView txt3;

  public final TextView txt4;

  public final TextView txt5;

  public final TextView txt6;

  public final View viewSpace;

  /**
   * Arguments are positional, and many share a type: six TextViews and three ConstraintLayouts. A
   * subclass that swaps two of them still compiles, so the order here is the contract.
   */
  public PaymentSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout laySimList, ImageView ivLeft, ImageView ivRight,
      ShimmerLoadingBinding3 chart, ConstraintLayout layTopup, ConstraintLayout root,
      HeaderBinding header, TextView txt1, TextView txt2, TextView txt3, TextView txt4,
      TextView txt5, TextView txt6, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laySimList = laySimList;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.chart = chart;
    this.layTopup = layTopup;
    this.root = root;
    this.header = header;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.viewSpace = viewSpace;
  }
}
