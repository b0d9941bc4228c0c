/*
 * Reacts to Boolean LiveData flags on the dashboard by navigating away from DashboardFragment, and
 * does nothing for a false value. Mode 0 marks the web view as opened from the dashboard, resets
 * its flag and navigates through R.id.toWebView. Any other mode copies the picks URL from the
 * dashboard state into the web view state, clears that entry, navigates through R.id.webView and
 * then resets its flag. Both branches read and write the shared App.appSettings state.
 */
package om.vodafone.mva.ui.dashboard;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.domain.entity.Low6Picks;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;

public final class DashboardNavObserver implements Observer {
    /**
     * 0 selects the web view flag handling; any other value selects the picks handling.
     */
    public final int mode;
    public final DashboardFragment fragment;

    public DashboardNavObserver(DashboardFragment dashboardFragment, int mode) {
        this.mode = mode;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                BaseFragment fragment = this.fragment;
                Boolean show = (Boolean) obj;
                int defaultValue = DashboardFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.j(show, "it");
                if (show) {
                    MainUiState.DashboardState dashboardState = App.appSettings.dashboardState;
                    dashboardState.webViewShown = true;
                    // webViewShown records the request as handled. Posting false clears the
                    // trigger, so a new observer receiving the latest value does not navigate
                    // again.
                    dashboardState.showWebView.postValue(Boolean.FALSE);
                    BaseFragmentViewModel viewModel = fragment.getViewModel();
                    kotlinx.coroutines.g0.k(viewModel, "viewModel");
                    // Set before the navigation value is emitted, so it is already in place when
                    // the destination opens.
                    App.appSettings.webViewState.openedFromDashboard = true;
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toWebView);
                    // setValue delivers the action at once and must run on the main thread, which
                    // is where LiveData calls observers.
                    viewModel.navigationAction.setValue(new BaseNavigationAction.To(directions));
                }
                return;
            }
            default: {
                BaseFragment fragment = this.fragment;
                Boolean show = (Boolean) obj;
                int defaultValue = DashboardFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.j(show, "it");
                if (show) {
                    MainUiState settings = App.appSettings;
                    MainUiState.WebViewState webViewState = settings.webViewState;
                    MainUiState.DashboardState dashboardState = settings.dashboardState;
                    Low6Picks low6Picks = dashboardState.low6Picks;
                    String url;
                    // A missing picks entry and a null URL both leave url as an empty string
                    // rather than null.
                    if (low6Picks == null || (url = low6Picks.getLow6Url()) == null) {
                        url = "";
                    }
                    webViewState.url = url;
                    // Cleared only after its URL is copied, so the same entry cannot be opened
                    // twice.
                    dashboardState.low6Picks = null;
                    // The view model must be a DashboardViewModel, otherwise this cast throws
                    // ClassCastException.
                    BaseFragmentViewModel viewModel = (DashboardViewModel) fragment.getViewModel();
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.webView);
                    viewModel.navigationAction.setValue(new BaseNavigationAction.To(directions));
                    // This branch resets its flag after navigating, whereas mode 0 resets its flag
                    // before navigating.
                    App.appSettings.dashboardState.showLow6Picks.postValue(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
