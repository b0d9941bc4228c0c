/*
 * Reacts to Boolean values pushed to a dashboard fragment and acts only when the value is true.
 * Selector 0 derives the EIO display mode from shared state, applies it, and then clears the EIO
 * loading flag. Any other selector clears the dashboard refresh flag, then either navigates to a
 * pending deep link or opens a stored external URL. Both branches write FALSE back to a shared
 * flag as part of handling the event.
 */
package om.vodafone.mva.ui.dashboard;

import android.content.Intent;
import android.net.Uri;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.ui.DeepLink;
import om.vodafone.mva.ui.dashboard.pullreveal.EioView;

public final class DashboardObserver implements androidx.lifecycle.Observer {
    public final int switchCase;

    public final DashboardFragment fragment;

    public DashboardObserver(DashboardFragment dashboardFragment, int i) {
        this.switchCase = i;
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.switchCase) {
            case 0:
                DashboardFragment dashboardFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = DashboardFragment.NO_RESULT_CODE;
                g0.k(dashboardFragment, "this$0");
                g0.j(bool, "it");
                if (bool.booleanValue()) {
                    EioView eioHelper = dashboardFragment.getEioHelper();
                    MainUiState.EioState eioState = App.appSettings.eioState;
                    // Mode 2 means there is no EIO data; otherwise the mode is 3 when enabled and
                    // 4 when not. For example, data present but disabled gives 4. The mode is set
                    // before applyState runs.
                    eioState.setDisplayMode(eioState.getData() == null ? 2 : eioState.isEnabled() ? 3 : 4);
                    eioHelper.applyState();
                    App.appSettings.eioState.getLoadingState().postValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                DashboardFragment dashboardFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i2 = DashboardFragment.NO_RESULT_CODE;
                g0.k(dashboardFragment2, "this$0");
                g0.j(bool2, "it");
                if (bool2.booleanValue()) {
                    // A pending deep link takes priority. When one exists, the stored external URL
                    // is left untouched on this emission.
                    App.appSettings.getDashboardState().getRefreshFlag().setValue(Boolean.FALSE);
                    if (App.appSettings.getNavigationState().getPendingDeepLink() != null) {
                        DeepLink pendingDeepLink = App.appSettings.getNavigationState().getPendingDeepLink();
                        // The pending link is moved into the current deep-link slot and cleared
                        // before navigateByAction runs, so a later emission will not navigate to
                        // it again.
                        App.appSettings.getNavigationState().setDeepLink(pendingDeepLink);
                        App.appSettings.getNavigationState().setPendingDeepLink(null);
                        dashboardFragment2.navigateByAction();
                        return;
                    }
                    if (App.appSettings.getNavigationState().getExternalUrl().length() > 0) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // The URL is cleared before startActivity. If no activity can handle
                            // the intent and startActivity throws, the URL is still dropped and
                            // the exception is only logged.
                            intent.setData(Uri.parse(App.appSettings.getNavigationState().getExternalUrl()));
                            App.appSettings.getNavigationState().clearExternalUrl();
                            dashboardFragment2.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            timber.log.Timber.e(e);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
