package androidx.camera.camera2.internal;

import com.bribetra.dot.face.facecapture.face.LivenessFaceTracker;
import com.bribetra.dot.face.facecapture.face.LivenessDotPositionTask;
import com.bribetra.dot.face.liveness.DotPosition;
import com.bribetra.dot.face.liveness.controller.LivenessController;
import com.bribetra.dot.face.liveness.controller.Timeout;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessAnalyzer;
import com.bribetra.dot.face.liveness.liveness.PositionSegment;

import java.util.Objects;

/**
 * R8 runnable group. Kinds 0-3 were CameraX's own (shutter callback, latest-image holder and
 * others) and are dropped, the library runs its own; kind 4 is the app's: EyeGazeLivenessFragment
 * posts it to move the liveness dot.
 */
public final class i2 implements Runnable {
    public final int m;
    public final Object n;

    public i2(Object obj, int i10) {
        this.m = i10;
        this.n = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.m) {
            default: {
                LivenessController livenessController = ((EyeGazeLivenessAnalyzer) this.n).controller;
                Objects.requireNonNull(livenessController);
                // Acts only in the two liveness states. Any other state leaves the controller
                // untouched.
                switch (livenessController.state) {
                    case READY_FOR_LIVENESS:
                    case LIVENESS_CHECK_RUNNING: {
                        Integer index = livenessController.index;
                        // With no index, nothing is done and the timeout is not restarted.
                        PositionSegment position = index != null ? livenessController.transitions.get(index) : null;
                        if (position != null) {
                            LivenessFaceTracker faceTracker = livenessController.faceCapture;
                            // Coordinates are truncated to int, e.g. 120.7 becomes 120.
                            DotPosition dotPosition = new DotPosition((int) position.position.getPoint().x, (int) position.position.getPoint().y);
                            // The position is forwarded only while the tracker runs, but the
                            // timeout below is restarted either way.
                            if (faceTracker.running) {
                                faceTracker.trackingExecutor.execute(new LivenessDotPositionTask(faceTracker, dotPosition));
                            }
                            Timeout timeout = livenessController.timeout;
                            Objects.requireNonNull(timeout);
                            // Restarts the timeout from the current wall-clock time.
                            timeout.startTime = System.currentTimeMillis();
                            timeout.started = true;
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
