/*
 * Loads the next page of itemised bill entries when the scroll view reaches its bottom and not
 * everything has been loaded. It sets the shared billState.loadingMore flag, shows the progress
 * layout, hides the "that's all" label and then asks the fragment's BillItemisedViewModel to
 * fetch.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.PaymentMethodFormBinding;

/**
 * Scrolling implementation for BillItemisedFragment,
 * called when Bill Itemised fragment scrolls
 */
public final class BillItemisedScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Fixed at construction; the listener never updates it, so this value decides whether the
     * bottom check can trigger loading.
     */
    public final boolean allLoaded;
    public final PaymentMethodFormBinding binding;
    public final BillItemisedFragment fragment;

    public BillItemisedScrollListener(boolean allLoaded, PaymentMethodFormBinding binding, BillItemisedFragment fragment) {
        this.allLoaded = allLoaded;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // load the next page once the bottom is reached
        if (!view.canScrollVertically(1) && !allLoaded) {
            // The flag and the view changes are set before the fetch starts, so the progress
            // indicator is showing while loading.
            App.appSettings.billState.loadingMore = true;
            binding.layProgress2.setVisibility(View.VISIBLE);
            binding.lblThatsAll.setVisibility(View.GONE);
            ((BillItemisedViewModel) fragment.getViewModel()).fetchBillItemised();
        }
    }
}
