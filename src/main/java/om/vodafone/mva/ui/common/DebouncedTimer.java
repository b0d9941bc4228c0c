package om.vodafone.mva.ui.common;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * Runs action again delayMs after each run; the scheduled flag allows at most one pending task
 */
public final class DebouncedTimer extends Timer {
    public final kotlin.jvm.functions.Function0<Unit> action;
    public final long delayMs;
    public boolean scheduled;
    public boolean cancelled;
    /**
     * Set while the screen is in the background; a run that falls due meanwhile is held back
     * until forceFireIfOver.
     */
    public boolean isPaused;
    public long lastRunMs = System.currentTimeMillis();

    public DebouncedTimer(long delayMs, kotlin.jvm.functions.Function0<Unit> function) {
        this.delayMs = delayMs;
        this.action = function;
    }

    /**
     * Runs the action at once on the caller's thread, then starts the repeat cycle
     */
    public final void fire() {
        cancelled = false;
        lastRunMs = System.currentTimeMillis();
        this.action.invoke();
        this.scheduleNext();
    }

    // Schedules the next run unless one is already pending
    public final synchronized void scheduleNext() {
        if (!cancelled && !scheduled) {
            schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cleared before running so scheduleNext can queue the following run
                    synchronized (DebouncedTimer.this) {
                        DebouncedTimer.this.scheduled = false;
                    }
                    if (DebouncedTimer.this.isPaused) {
                        return;
                    }
                    DebouncedTimer.this.lastRunMs = System.currentTimeMillis();
                    DebouncedTimer.this.action.invoke();
                    DebouncedTimer.this.scheduleNext();
                }
            }, delayMs);

            scheduled = true;
        }
    }

    /**
     * Resumes the cycle: runs the action at once if delayMs has passed since the last run,
     * otherwise schedules the next run.
     */
    public final void forceFireIfOver() {
        isPaused = false;
        if (System.currentTimeMillis() - lastRunMs >= delayMs) {
            fire();
        } else {
            scheduleNext();
        }
    }
}
