/*
 * Holds typed references to an orders list layout: a list container with its RecyclerView, a
 * second container, an icon, title and subtitle texts, a reload button, the toolbar include and a
 * separator view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrdersListBinding extends ViewDataBinding {

      /**
       * The no-orders label and message become titleText and subtitleText, the order status image
       * becomes iconImage, layPicLabelBtn becomes emptyContainer and the main content layout
       * becomes listContainer.
       */
      public OrdersListBinding(Object bindingComponent, View view, int localFieldCount, Button btnReload, ImageView imgOrderStatus, ConstraintLayout layMainContent, NestedScrollView layMyOrdersScaffold, View lineView, ToolbarBinding toolbarMyOrders, ConstraintLayout layPicLabelBtn, TextView lblNoOrders, TextView lblNoOrdersMsg, RecyclerView rvMyOrders) {
        super(bindingComponent, view, localFieldCount);
        this.reloadButton = btnReload;
        this.iconImage = imgOrderStatus;
        this.listContainer = layMainContent;
        this.separator = lineView;
        this.toolbar = toolbarMyOrders;
        this.emptyContainer = layPicLabelBtn;
        this.titleText = lblNoOrders;
        this.subtitleText = lblNoOrdersMsg;
        this.ordersList = rvMyOrders;
    }

    public final Button reloadButton;
    public final ConstraintLayout listContainer;
    public final ConstraintLayout emptyContainer;
    public final ImageView iconImage;
    public final RecyclerView ordersList;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View separator;
    public final ToolbarBinding toolbar;
}
