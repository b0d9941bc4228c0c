package om.vodafone.mva.ui.common.utils;

import java.util.TimerTask;

import om.vodafone.mva.App;

/**
 * Runs on the Timer's own background thread, not the main thread, and releases the one-second
 * alert lock and the emergency top-up's lock.
 */
public final class ResetFlagTask extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        App.appSettings.supportState.alertLocked = false;
        App.appSettings.session.startupLocked = false;
    }
}
