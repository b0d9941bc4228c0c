package om.vodafone.mva.ui.common;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.m;

/**
 * Runs action again delayMs after each run; the scheduled flag allows at most one pending task
 */
public final class DebouncedTimer extends Timer {
    public final kotlin.jvm.functions.a<m> action;
    public final long delayMs;
    public boolean scheduled;
    public boolean cancelled;

    public DebouncedTimer(long delayMs, kotlin.jvm.functions.a<m> function) {
        this.delayMs = delayMs;
        this.action = function;
    }

    /**
     * Runs the action at once on the caller's thread, then starts the repeat cycle
     */
    public final void fire() {
        cancelled = false;
        this.action.invoke();
        this.scheduleNext();
    }

    // Schedules the next run unless one is already pending
    public final void scheduleNext() {
        if (!cancelled && !scheduled) {
            schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cleared before running so scheduleNext can queue the following run
                    DebouncedTimer.this.scheduled = false;
                    DebouncedTimer.this.action.invoke();
                    DebouncedTimer.this.scheduleNext();
                }
            }, delayMs);

            scheduled = true;
        }
    }
}
