/*
 * Holds typed references for an order filter screen: a toolbar, date and status filter includes,
 * six status radio buttons, apply and reset texts, a result count, a loading animation with an
 * overlay view, and the results list. The constructor stores them once as final fields. Three
 * getters at the end return the toolbar and the two filter includes under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OrderFilterBinding extends ViewDataBinding {

      /**
       * Passes the first three arguments to ViewDataBinding and stores the rest. The scaffold
       * NestedScrollView becomes scrollView, the orders content layout becomes filterLayout, and
       * the two TwoPanelBinding includes become dateFilter and statusFilter.
       */
      public OrderFilterBinding(Object bindingComponent, View view, int localFieldCount, HorizontalScrollView horizontalScroll, ConstraintLayout layFilterMainContent, NestedScrollView layFilterScaffold, TwoPanelBinding dateInclude, TwoPanelBinding statusInclude, View overlayView, LottieAnimationView animLoading, ToolbarBinding toolbarOrderFilter, ConstraintLayout layFilterOrdersContent, TextView lblFilter, TextView lblApply, TextView lblReset, TextView lblResultCount, RadioButton radioAll, RadioButton radioPending, RadioButton radioDelivered, RadioButton radioCancelled, RadioButton radioReturned, RadioButton radioOther, RecyclerView rvResults) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = layFilterMainContent;
        this.scrollView = layFilterScaffold;
        this.dateFilter = dateInclude;
        this.statusFilter = statusInclude;
        this.overlay = overlayView;
        // loadingAnimation is a Lottie view, and overlay is a plain View stored next to it.
        this.loadingAnimation = animLoading;
        this.toolbar = toolbarOrderFilter;
        this.filterLayout = layFilterOrdersContent;
        this.titleText = lblFilter;
        this.applyText = lblApply;
        this.resetText = lblReset;
        this.countText = lblResultCount;
        // Each status option has its own RadioButton field, stored individually.
        this.radioAll = radioAll;
        this.radioPending = radioPending;
        this.radioDelivered = radioDelivered;
        this.radioCancelled = radioCancelled;
        this.radioReturned = radioReturned;
        this.radioOther = radioOther;
        this.resultsList = rvResults;
    }

    public final RadioButton radioAll;
    public final TextView applyText;
    public final TextView countText;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout filterLayout;
    public final LottieAnimationView loadingAnimation;
    public final TextView titleText;
    public final View overlay;
    public final RadioButton radioCancelled;
    public final RadioButton radioDelivered;
    public final TwoPanelBinding dateFilter;
    public final RadioButton radioOther;
    public final RecyclerView resultsList;
    public final RadioButton radioPending;
    public final RadioButton radioReturned;
    public final TextView resetText;
    public final ToolbarBinding toolbar;
    public final TwoPanelBinding statusFilter;
    public final NestedScrollView scrollView;

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return toolbar; }
    /**
     * Returns the same include object as dateFilter; no copy is made.
     */
    public TwoPanelBinding getLayMenuFirst() { return dateFilter; }
    /**
     * Returns the same object as statusFilter.
     */
    public TwoPanelBinding getLayMenuSecond() { return statusFilter; }
}
