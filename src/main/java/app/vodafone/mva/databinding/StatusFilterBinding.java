/*
 * Holds typed references for a status filter screen: nine radio buttons, apply and reset texts, a
 * title and a result count, a loading animation, a horizontal scroll row and the results
 * RecyclerView. The constructor stores them once into final fields and does nothing else, and the
 * class has no binding logic.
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

public abstract class StatusFilterBinding extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

      /**
       * Passes the first three arguments to ViewDataBinding and maps the rest onto fields. The
       * horizontal scroll becomes filterScroll, the main content layout becomes rootLayout, the
       * scaffold becomes scrollView and the animation becomes loadingAnimation.
       */
      public StatusFilterBinding(Object bindingComponent, View view, int localFieldCount, HorizontalScrollView horizontalScroll, ConstraintLayout layFilterMainContent, NestedScrollView layFilterScaffold, ConstraintLayout constraintLayout0, LottieAnimationView animLoading, TextView lblFilter, TextView lblApply, TextView lblReset, TextView lblResultCount, View dividerView, RadioButton radioAll, RadioButton radioPending, RadioButton radioDelivered, RadioButton radioCancelled, RadioButton radioReturned, RadioButton radioOther, RadioButton radioRefunded, RadioButton radioExpired, RadioButton radioDraft, RecyclerView rvResults) {
        super(bindingComponent, view, localFieldCount);
        this.filterScroll = horizontalScroll;
        this.rootLayout = layFilterMainContent;
        this.scrollView = layFilterScaffold;
        this.loadingAnimation = animLoading;
        this.titleText = lblFilter;
        this.applyText = lblApply;
        this.resetText = lblReset;
        this.countText = lblResultCount;
        // Each of the nine status choices gets its own field. Compared with OrderFilterBinding,
        // refunded, expired and draft are added.
        this.radioAll = radioAll;
        this.radioPending = radioPending;
        this.radioDelivered = radioDelivered;
        this.radioCancelled = radioCancelled;
        this.radioReturned = radioReturned;
        this.radioOther = radioOther;
        this.radioRefunded = radioRefunded;
        this.radioExpired = radioExpired;
        this.radioDraft = radioDraft;
        // The results RecyclerView is kept as resultsList, and the result count label is kept as
        // countText.
        this.resultsList = rvResults;
    }

    public final RadioButton radioAll;
    public final TextView applyText;
    public final TextView countText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final LottieAnimationView loadingAnimation;
    public final RadioButton radioCancelled;
    public final RadioButton radioDelivered;
    public final RadioButton radioDraft;
    public final RadioButton radioExpired;
    public final RadioButton radioOther;
    public final HorizontalScrollView filterScroll;
    public final RecyclerView resultsList;
    public final RadioButton radioPending;
    public final RadioButton radioRefunded;
    public final RadioButton radioReturned;
    public final TextView resetText;
    public final NestedScrollView scrollView;
}
