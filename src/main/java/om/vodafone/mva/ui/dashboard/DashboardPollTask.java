package om.vodafone.mva.ui.dashboard;

import java.util.TimerTask;

import om.vodafone.mva.ui.common.utils.UtilsUI;

/*
 * Posts an OnResumeAction for the fragment to the main thread.
 */
public final class DashboardPollTask extends TimerTask {
    public final DashboardFragment fragment;

    public DashboardPollTask(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        UtilsUI.INSTANCE.runOnMainThread(new OnResumeAction(fragment));
    }
}
