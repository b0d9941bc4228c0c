package androidx.camera.camera2.internal;

import android.os.Build;

import com.bribetra.dot.face.liveness.eyegaze.Segment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.g0;

// Shared runnable; m selects which body runs for the object held in n.
public final class k implements Runnable {

    /**
     * m picks the branch, and n is cast per branch, so the kind must match the type of the target.
     */
    public final int m;
    public final Object n;

    public k(Object target, int kind) {
        this.m = kind;
        this.n = target;
    }

    @Override
    public final void run() {
        switch (m) {

            case 0: {
                u session = (u) n;
                session.l(session.m.h);
                return;
            }

            case 1: {
                androidx.camera.core.internal.l input = (androidx.camera.core.internal.l) n;
                androidx.camera.core.f1.i option = androidx.camera.core.f1.H;

                // Below API 26 this does nothing.
                if (Build.VERSION.SDK_INT >= 26) {
                    synchronized (input.c) {
                        // d_3 makes closing one-shot: later runs inside the lock skip everything.
                        if (!input.d_3) {
                            input.d_3 = true;

                            // Closes at once only when e is 0 and f_3 exists. Otherwise this only
                            // marks d_3, and the log says the close will follow completion.
                            if (input.e == 0 && input.f_3 != null) {
                                androidx.camera.core.x1.a(
                                        "YuvToJpegProcessor",
                                        "No processing in progress. Closing immediately.",
                                        null);

                                input.f_3.close();
                            } else {
                                androidx.camera.core.x1.a(
                                        "YuvToJpegProcessor",
                                        "close() called while processing. Will close after completion.",
                                        null);
                            }
                        }
                    }
                }
                return;
            }

            case 2:
                q.a(n);
                g0.k(null, "this$0");
                throw null;

            case 3: {
                androidx.room.p database = (androidx.room.p) n;
                g0.k(database, "this$0");
                // Ends the transaction through database.m.
                database.m.a("END TRANSACTION", kotlin.collections.p.m);
                return;
            }

            case 4: {
                com.google.firebase.installations.d installation = (com.google.firebase.installations.d) n;
                Object lock = com.google.firebase.installations.d.m_2;

                installation.b(false);
                return;
            }

            default: {
                com.bribetra.dot.face.liveness.eyegaze.c analyzer =
                        ((com.bribetra.dot.face.liveness.eyegaze.b) n).a;

                com.bribetra.dot.face.liveness.controller.c controller = analyzer.j;
                com.bribetra.dot.face.liveness.eyegaze.dto.a config = analyzer.c;

                Objects.requireNonNull(controller);

                // Null segments throw IllegalArgumentException before controller.f is touched.
                List<Segment> segments = config.m;
                if (segments == null) {
                    throw new IllegalArgumentException("must provide segment configuration");
                }

                // A fresh list replaces any earlier segments. Its order follows the configuration.
                controller.f = new ArrayList<>();

                for (Segment segment : segments) {

                    String cornerName = segment.getTargetCorner().name();
                    com.bribetra.dot.face.liveness.liveness.a mappedCorner = null;

                    // Corners are mapped by exact constant name. A name with no match throws
                    // RuntimeException and leaves controller.f partly filled.
                    for (com.bribetra.dot.face.liveness.liveness.a candidate :
                            com.bribetra.dot.face.liveness.liveness.a.values()) {

                        if (candidate.name().equals(cornerName)) {
                            mappedCorner = candidate;
                            break;
                        }
                    }

                    if (mappedCorner == null) {
                        throw new RuntimeException(cornerName + " could not be parsed");
                    }

                    com.bribetra.dot.face.liveness.liveness.b liveSegment =
                            new com.bribetra.dot.face.liveness.liveness.b(
                                    mappedCorner,
                                    segment.getDurationMillis()
                            );

                    controller.f.add(liveSegment);
                }

                // h is cleared and the state is set to STARTED first. Then m is replaced, and
                // analyzer.g is set true last.
                controller.h = null;
                controller.b(com.bribetra.dot.face.liveness.controller.a.STARTED);
                controller.m = new ArrayList<>();

                analyzer.g.set(true);
            }
        }
    }
}
