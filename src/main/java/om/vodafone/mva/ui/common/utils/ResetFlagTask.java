package om.vodafone.mva.ui.common.utils;

import java.util.Timer;
import java.util.TimerTask;

import om.vodafone.mva.App;

/**
 * Runs on the Timer's own background thread, not the main thread, and releases the one-second
 * alert lock and the emergency top-up's lock.
 */
public final class ResetFlagTask extends TimerTask {
    /** One daemon timer thread for every release, so taps do not each start a thread. */
    private static final Timer TIMER = new Timer(true);

    /** Releases the locks after delayMillis, on the shared timer's thread. */
    public static void scheduleIn(long delayMillis) {
        TIMER.schedule(new ResetFlagTask(), delayMillis);
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        App.appSettings.supportState.alertLocked = false;
        App.appSettings.session.startupLocked = false;
    }
}
