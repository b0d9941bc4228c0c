// Stand-in for the Facebook SDK's bolts com.facebook.bolts.Task (com.facebook.android:facebook-core):
// only delay, a task that completes after the given time.
package com.facebook.bolts;

import java.util.Timer;
import java.util.TimerTask;

public final class Task<TResult> {
    private volatile boolean completed;

    public static Task<Void> delay(long delay) {
        Task<Void> task = new Task<>();
        new Timer(true).schedule(new TimerTask() {
            @Override
            public void run() {
                task.completed = true;
            }
        }, delay);
        return task;
    }

    public boolean isCompleted() {
        return completed;
    }
}
