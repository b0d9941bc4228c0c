/*
 * Gives a checkout screen typed handles to its views: an icon, cancel, apply and pay buttons, a
 * coupon text field inside a TextInputLayout, a product image, a main container, a row container
 * and five price, tax and total labels. The constructor hands the binding component, root and
 * flags to ViewDataBinding first, as Java requires super to run before anything else, then stores
 * the views in final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CheckoutBinding extends ViewDataBinding {
    public final ImageView checkoutIcon;
    public final Button cancelButton;
    public final Button applyButton;
    public final Button payButton;
    /**
     * couponField holds the editable text and couponLayout is the Material wrapper that shows
     * hints and errors; read the text from the first and set errors on the second.
     */
    public final TextInputEditText couponField;
    public final ImageView productImage;
    public final ConstraintLayout checkoutContainer;
    /**
     * itemList is a LinearLayout, so rows are added to it as child views rather than through an
     * adapter.
     */
    public final LinearLayout itemList;

    /**
     * Labels and values come in pairs, priceLabel with priceValue and taxLabel with taxValue, and
     * then totalLabel stands on its own.
     */
    public final TextView priceLabel;
    public final TextView priceValue;
    public final TextView taxLabel;
    public final TextView taxValue;
    public final TextView totalLabel;
    public final TextInputLayout couponLayout;

    public CheckoutBinding(Object component,
                              View root,
                              int flags,
                              ImageView iconView,
                              Button cancelButtonView,
                              Button applyButtonView,
                              Button payButtonView,
                              TextInputEditText couponEditText,
                              ImageView productImageView,
                              ConstraintLayout mainLayout,
                              CardView infoCard,
                              LinearLayout rowsContainer,
                              TextView priceLabelView,
                              TextView priceValueView,
                              TextView taxLabelView,
                              TextView taxValueView,
                              TextView totalLabelView,
                              TextInputLayout couponInputLayout) {
        super(component, root, flags);

        this.checkoutIcon = iconView;
        this.cancelButton = cancelButtonView;
        this.applyButton = applyButtonView;
        this.payButton = payButtonView;
        this.couponField = couponEditText;
        this.productImage = productImageView;
        this.checkoutContainer = mainLayout;
        this.itemList = rowsContainer;
        this.priceLabel = priceLabelView;
        this.priceValue = priceValueView;
        this.taxLabel = taxLabelView;
        this.taxValue = taxValueView;
        this.totalLabel = totalLabelView;
        this.couponLayout = couponInputLayout;
    }
}
