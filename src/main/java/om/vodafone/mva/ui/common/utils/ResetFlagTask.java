package om.vodafone.mva.ui.common.utils;

import java.util.TimerTask;

import om.vodafone.mva.App;

/**
 * Runs on the Timer's own background thread, not the main thread, and only releases the one-second
 * alert lock.
 */
public final class ResetFlagTask extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        App.appSettings.supportState.alertLocked = false;
    }
}
