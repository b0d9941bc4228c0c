/*
 * Starts loading more products when a NestedScrollView reaches its bottom and loading is not
 * blocked. It sets the shared planState.loadingAll flag, shows the progress view, hides the count
 * label, then runs the adapter's empty action. loadingBlocked is fixed when the listener is built,
 * so a new listener is needed to change it.
 */
package om.vodafone.mva.ui.dashboard.myproducts;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.StatusFilterBinding;

public final class ScrollToEndListener implements NestedScrollView.OnScrollChangeListener {
    public final boolean loadingBlocked;
    public final StatusFilterBinding binding;
    public final MyProductsAdapter adapter;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean loadingBlocked = this.loadingBlocked;
        StatusFilterBinding binding = this.binding;
        MyProductsAdapter adapter = this.adapter;
        g0.k(binding, "$this_with");
        g0.k(adapter, "this$0");
        // Reached the bottom of the scroll view
        if (!view.canScrollVertically(1) && !loadingBlocked) {
            App.appSettings.planState.loadingAll = true;
            View layProgress = binding.loadingAnimation;
            g0.j(layProgress, "layProgress");
            layProgress.setVisibility(View.VISIBLE);
            View lblThatsAll = binding.countText;
            g0.j(lblThatsAll, "lblThatsAll");
            lblThatsAll.setVisibility(View.GONE);
            // Runs after the flag and views are updated, so the action sees loadingAll already
            // set.
            adapter.getOnEmptyAction().invoke();
        }
    }

    public ScrollToEndListener(boolean loadingBlocked, StatusFilterBinding binding, MyProductsAdapter adapter) {
        this.loadingBlocked = loadingBlocked;
        this.binding = binding;
        this.adapter = adapter;
    }
}
