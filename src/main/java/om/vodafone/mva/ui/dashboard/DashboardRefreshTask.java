package om.vodafone.mva.ui.dashboard;

import java.util.TimerTask;

import om.vodafone.mva.ui.common.utils.UtilsUI;

/*
 * Posts a RefreshFragmentAction for the fragment to the main thread.
 */
public final class DashboardRefreshTask extends TimerTask {
    public final DashboardFragment fragment;

    public DashboardRefreshTask(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // TimerTask runs on the timer's thread, so the refresh is posted to the main thread rather
        // than run here.
        UtilsUI.INSTANCE.runOnMainThread(new RefreshFragmentAction(fragment));
    }
}
