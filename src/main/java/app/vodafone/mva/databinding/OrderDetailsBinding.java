/*
 * Holds typed references to an order details layout: a retry button, a status icon and label, the
 * order number and time labels, the toolbar and summary includes, and the layouts that frame them.
 * The fields are final and set once, and the class does no binding work itself.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsBinding extends ViewDataBinding {

      /**
       * Stores the views under shorter names. The main content layout becomes contentLayout, the
       * product details layout becomes footerLayout, the order number and ordering time labels
       * become orderIdText and dateText, and the order status image becomes statusIcon.
       */
      public OrderDetailsBinding(Object bindingComponent, View view, int localFieldCount, Button btnRetry, ImageView imgOrderStatus, ConstraintLayout layMainContent, View lineView, ConstraintLayout layOrderDetails, ToolbarBinding toolbarOrderDetails, RecyclerTextBinding summaryInclude, ConstraintLayout layProductDetails, TextView lblOrderNumber, TextView lblOrderingTime, TextView lblOrderStatus) {
        super(bindingComponent, view, localFieldCount);
        this.retryButton = btnRetry;
        this.statusIcon = imgOrderStatus;
        this.contentLayout = layMainContent;
        this.divider = lineView;
        this.detailsLayout = layOrderDetails;
        this.toolbar = toolbarOrderDetails;
        this.summaryInclude = summaryInclude;
        this.footerLayout = layProductDetails;
        this.orderIdText = lblOrderNumber;
        this.dateText = lblOrderingTime;
        this.statusText = lblOrderStatus;
    }

    public final Button retryButton;
    public final ImageView statusIcon;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ConstraintLayout detailsLayout;
    public final ToolbarBinding toolbar;
    public final RecyclerTextBinding summaryInclude;
    public final ConstraintLayout footerLayout;
    public final TextView orderIdText;
    public final TextView statusText;
    public final TextView dateText;
}
