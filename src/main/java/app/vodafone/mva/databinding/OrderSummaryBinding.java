/*
 * Holds typed references to an order summary layout: an icon, an action button, a container and
 * eleven text views, for title, subtitle, price, date, status, quantity, total, address, phone,
 * email and note.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding extends ViewDataBinding {

      /**
       * Each argument goes to the field of the same name, except iconStart, which becomes icon. No
       * lookups happen here, so a null argument leaves that field null for the life of the object.
       */
      public OrderSummaryBinding(Object bindingComponent, View view, int localFieldCount, ImageView iconStart, Button actionButton, ConstraintLayout container, ConstraintLayout layContent, TextView titleText, TextView subtitleText, TextView priceText, TextView dateText, TextView statusText, TextView quantityText, TextView totalText, TextView addressText, TextView phoneText, TextView emailText, TextView noteText) {
        super(bindingComponent, view, localFieldCount);
        this.icon = iconStart;
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.noteText = noteText;
    }

    public final Button actionButton;
    public final TextView addressText;
    public final TextView dateText;
    public final TextView emailText;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView noteText;
    public final TextView priceText;
    public final TextView phoneText;
    public final TextView quantityText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalText;
}
