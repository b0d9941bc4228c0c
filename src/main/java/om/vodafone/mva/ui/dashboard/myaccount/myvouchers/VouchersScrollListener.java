/*
 * Triggers loading more vouchers when a NestedScrollView reaches its bottom. Each scroll event
 * checks whether the view can still scroll down and whether a load is already in progress. If
 * neither holds, it sets the shared App.appState.filterSettings.isLoading flag, shows the loading
 * view, hides countText and calls getMyVouchers on the fragment's MyVouchersViewModel.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.OrderFilterBinding;

public final class VouchersScrollListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * Fixed when the listener is built; if it is true, every scroll event returns early whatever
     * the shared flag says.
     */
    public final boolean isLoading;
    public final OrderFilterBinding binding;
    public final MyVouchersFragment fragment;

    public VouchersScrollListener(boolean isLoading, OrderFilterBinding binding, MyVouchersFragment fragment) {
        this.isLoading = isLoading;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean loading = this.isLoading || App.appState.filterSettings.isLoading;
        OrderFilterBinding orderFilterBinding = this.binding;
        MyVouchersFragment myVouchersFragment = this.fragment;
        int index = MyVouchersFragment.DEFAULT_INDEX;
        g0.k(orderFilterBinding, "$this_with");
        g0.k(myVouchersFragment, "this$0");
        // Load the next page once the list is scrolled to the bottom
        if (nestedScrollView.canScrollVertically(1) || loading) {
            return;
        }
        // Set before the request so that scroll events arriving while it runs return early instead
        // of requesting again.
        App.appState.filterSettings.isLoading = true;
        View progressView = orderFilterBinding.loadingAnimation;
        g0.j(progressView, "layProgressSmall");
        progressView.setVisibility(View.VISIBLE);
        View thatsAllView = orderFilterBinding.countText;
        g0.j(thatsAllView, "lblThatsAll");
        thatsAllView.setVisibility(View.GONE);
        ((MyVouchersViewModel) myVouchersFragment.getViewModel()).getMyVouchers();
    }
}
