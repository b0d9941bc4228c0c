/*
 * Abstract binding that holds a submit button, three layouts, two nested bindings for included
 * panels, two dividers and seventeen text views as final fields. The constructor forwards
 * component, root and local field count to ViewDataBinding first and then copies the kept
 * arguments, so each field is fixed after construction. Getters named after layout ids hand those
 * views to screens under other names, and two of them look their view up on each call rather than
 * using a field.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DetailsBinding extends androidx.databinding.ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout summaryLayout;

  public final ConstraintLayout detailsLayout;

  /**
   * Nested binding for an included layout; its own fields hold the included views, and
   * getLayPaymentCards returns this same object.
   */
  public final CheckBoxListBinding headerPanel;

  public final View dividerView;

  /**
   * Returned by getLayTopContent, so the name footerPanel and that getter name point at one
   * binding.
   */
  public final ToolbarBinding footerPanel;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView taxText;

  public final TextView unitText;

  public final TextView brandText;

  public final TextView codeText;

  public final TextView legalText;

  public final TextView expiryText;

  public final TextView ratingText;

  public final TextView reviewText;

  public final TextView shippingText;

  public final TextView stockText;

  public final TextView deliveryText;

  public final TextView warrantyText;

  public final View bottomDivider;

  public DetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, androidx.cardview.widget.CardView cardView,
      ImageView imageMain, ImageView imageOne, ConstraintLayout accentDivider,
      ConstraintLayout summaryLayout, ConstraintLayout detailsLayout,
      CheckBoxListBinding headerPanel, View dividerView,
      ToolbarBinding footerPanel, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView priceText,
      TextView oldPriceText, TextView discountText, TextView taxText,
      TextView unitText, TextView brandText, TextView codeText,
      TextView legalText, TextView expiryText, TextView ratingText,
      TextView reviewText, TextView shippingText, TextView stockText,
      TextView deliveryText, TextView warrantyText, View dividerOne,
      View dividerTwo, View dividerThree, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.summaryLayout = summaryLayout;
    this.detailsLayout = detailsLayout;
    this.headerPanel = headerPanel;
    this.dividerView = dividerView;
    this.footerPanel = footerPanel;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.unitText = unitText;
    this.brandText = brandText;
    this.codeText = codeText;
    this.legalText = legalText;
    this.expiryText = expiryText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.shippingText = shippingText;
    this.stockText = stockText;
    this.deliveryText = deliveryText;
    this.warrantyText = warrantyText;
    this.bottomDivider = bottomDivider;
  }

    // Views under their layout ids, as the screens read them.
    public android.widget.Button getBtnPay() { return submitButton; }
    /**
     * Returns dividerView, typed only as View, so callers that need a layout type have to cast it.
     */
    public android.view.View getLayProgress() { return dividerView; }
    /**
     * oldPriceText, brandText, shippingText, stockText and warrantyText have no getter and are
     * reached only through their fields; every other text view has exactly one getter here.
     */
    public android.widget.TextView getLblDevicesFullPayment() { return titleText; }
    public android.widget.TextView getLblDevicesFullPaymentValue() { return subtitleText; }
    public android.widget.TextView getLblEarlyTerminationFee() { return priceText; }
    public android.widget.TextView getLblEnding() { return discountText; }
    public android.widget.TextView getLblLinkTC() { return taxText; }
    public android.widget.TextView getLblOutstandingBills() { return unitText; }
    public android.widget.TextView getLblPlanName() { return codeText; }
    public android.widget.TextView getLblText1() { return legalText; }
    public android.widget.TextView getLblText2() { return expiryText; }
    public android.widget.TextView getLblTotalCost() { return ratingText; }
    public android.widget.TextView getLblTotalCostInfo() { return reviewText; }
    public android.widget.TextView getLblUnbilledCharges() { return deliveryText; }
    public android.view.View getLnDivider4() { return bottomDivider; }

    public app.vodafone.mva.databinding.ToolbarBinding getLayTopContent() { return footerPanel; }
    public app.vodafone.mva.databinding.CheckBoxListBinding getLayPaymentCards() { return headerPanel; }
    /**
     * The main layout is summaryLayout, not contentLayout or detailsLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return summaryLayout; }
    /**
     * These two search under getRoot() on every call instead of using a field; findViewById yields
     * null when the id is not in the tree, and a view of another type fails with
     * ClassCastException where the result is used.
     */
    public androidx.cardview.widget.CardView getCrdInfo() { return getRoot().findViewById(om.vodafone.mva.R.id.crdInfo); }
    public androidx.constraintlayout.widget.ConstraintLayout getLayBillDetails() { return getRoot().findViewById(om.vodafone.mva.R.id.layBillDetails); }
}
