/*
 * Handles two more Boolean flags for DashboardFragment. Each branch acts only on true and then
 * posts false back to reset the flag. Mode 0 passes the fragment's activity to rateApp on the
 * App's utility helper, with NoOpCallback.INSTANCE as the callback. Any other mode opens the
 * special web view through R.id.toWebView, in the same way DashboardNavObserver's mode 0 handles
 * the plain web view flag.
 */
package om.vodafone.mva.ui.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei;

public final class DashboardServiceObserver implements Observer {
    /**
     * 0 selects the rate-app flag; any other value selects the special web view flag.
     */
    public final int mode;
    public final DashboardFragment fragment;

    public DashboardServiceObserver(DashboardFragment dashboardFragment, int mode) {
        this.mode = mode;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.fragment;
                Boolean show = (Boolean) obj;
                int defaultValue = DashboardFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.j(show, "it");
                if (show) {
                    App app = App.nullInstance;
                    UtilsGoogleHuawei utilsGoogleHuawei = App.getInstance3().getHuaweiUtils();
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    kotlinx.coroutines.g0.j(activity, "requireActivity()");
                    utilsGoogleHuawei.rateApp(activity, NoOpCallback.INSTANCE);
                    // Reset after rateApp returns, so each true value requests the prompt once.
                    App.appSettings.supportState.showRateApp.postValue(Boolean.FALSE);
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
                    MainUiState.DashboardState dashboardState = App.appSettings.dashboardState;
                    dashboardState.specialWebViewShown = true;
                    // specialWebViewShown marks the request as handled, and posting false keeps a
                    // later delivery of the last value from navigating again.
                    dashboardState.showSpecialWebView.postValue(Boolean.FALSE);
                    BaseFragmentViewModel viewModel = fragment.getViewModel();
                    kotlinx.coroutines.g0.k(viewModel, "viewModel");
                    // Sets the same flag as the plain web view route, and both routes navigate
                    // through R.id.toWebView.
                    App.appSettings.webViewState.openedFromDashboard = true;
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toWebView);
                    viewModel.navigationAction.setValue(new BaseNavigationAction.To(directions));
                }
                return;
            }
        }
    }
}
