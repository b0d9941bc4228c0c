/*
 * Keeps f2 objects in three insertion-ordered sets guarded by one lock and reacts to camera device
 * events through the state callback f. On close, disconnect or error, f snapshots c and e under
 * the lock, clears all three sets, then calls d() on each snapshot entry outside the lock.
 * Disconnect and error first hand a copy of e and c to the executor. b() lists c's entries before
 * e's and never includes d's.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class n1 {
    /**
     * Lock for the three sets; every read or write of them here holds it.
     */
    public final Object b = new Object();
    public final Set<f2> c = new LinkedHashSet<>();
    public final Set<f2> d = new LinkedHashSet<>();
    public final Set<f2> e = new LinkedHashSet<>();
    public final CameraDevice.StateCallback f = new CameraDevice.StateCallback() {
        public static final int b;

        static {
            b = 0;
        }

        // Forgets every tracked session, then aborts the ones that were in c and e.
        public final void a() {
            List<f2> allSessions;
            synchronized (n1.this.b) {
                // The monitor is reentrant, so calling b() here keeps the snapshot and the clears
                // one atomic step.
                allSessions = n1.this.b();
                n1.this.e.clear();
                n1.this.c.clear();
                n1.this.d.clear();
            }
            for (f2 session : (ArrayList<f2>) (ArrayList) allSessions) {
                session.d();
            }
        }

        // Hands a snapshot of the sessions in e and c to the executor.
        public final void b() {
            LinkedHashSet sessions = new LinkedHashSet<>();
            synchronized (n1.this.b) {
                sessions.addAll(n1.this.e);
                sessions.addAll(n1.this.c);
            }
            // The executor runs the j task outside the lock on its own copy, so later clears don't
            // change what it sees.
            n1.this.a.execute(new j(sessions, 1));
        }

        @Override
        public void onClosed(CameraDevice cameraDevice) {
            a();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            b();
            a();
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            b();
            a();
        }

        @Override
        public void onOpened(CameraDevice cameraDevice) {
        }
    };
    public final Executor a;

    public n1(Executor executor) {
        this.a = executor;
    }

    // Aborts each session that comes before the given one.
    public final void a(f2 session) {
        // If the given object isn't in the snapshot, d() is called on every entry.
        for (f2 current : (ArrayList<f2>) (ArrayList) b()) {
            if (current == session) {
                break;
            }
            current.d();
        }
    }

    public List<f2> b() {
        ArrayList allSessions;
        synchronized (b) {
            allSessions = new ArrayList<>();
            ArrayList openCopy;
            synchronized (b) {
                openCopy = new ArrayList<>(c);
            }
            allSessions.addAll(openCopy);
            ArrayList configuredCopy;
            synchronized (b) {
                configuredCopy = new ArrayList<>(e);
            }
            allSessions.addAll(configuredCopy);
        }
        return allSessions;
    }
}
