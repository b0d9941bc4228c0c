package androidx.camera.camera2.internal;

import com.bribetra.dot.face.liveness.controller.ControllerState;
import com.bribetra.dot.face.liveness.controller.LivenessController;
import com.bribetra.dot.face.liveness.eyegaze.AnalyzerListener;
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessAnalyzer;
import com.bribetra.dot.face.liveness.eyegaze.Segment;
import com.bribetra.dot.face.liveness.eyegaze.dto.GazeSegments;
import com.bribetra.dot.face.liveness.liveness.DotPosition;
import com.bribetra.dot.face.liveness.liveness.PositionSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shared runnable; m selects which body runs for the object held in n. R8 grouped library
 * runnables (a CameraX capture session, the YUV-to-JPEG processor's close, Room's end of
 * transaction, Firebase installations) with the app's one, kind 5; only the app's is kept — the
 * libraries run their own.
 */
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
            default: {
                // Kind 5: the eye-gaze tracker is ready; the liveness controller starts on the
                // configured segments (TrackInitEyeGazeTask posts this to the analyzer's executor).
                EyeGazeLivenessAnalyzer analyzer = ((AnalyzerListener) n).analyzer;

                LivenessController controller = analyzer.controller;
                GazeSegments config = analyzer.settings;

                Objects.requireNonNull(controller);

                // Null segments throw IllegalArgumentException before the transitions are touched.
                List<Segment> segments = config.segments;
                if (segments == null) {
                    throw new IllegalArgumentException("must provide segment configuration");
                }

                // A fresh list replaces any earlier segments. Its order follows the configuration.
                controller.transitions = new ArrayList<>();

                for (Segment segment : segments) {
                    String cornerName = segment.getTargetCorner().name();
                    DotPosition mappedCorner = null;

                    // Corners are mapped by exact constant name. A name with no match throws
                    // RuntimeException and leaves the transitions partly filled.
                    for (DotPosition candidate : DotPosition.values()) {
                        if (candidate.name().equals(cornerName)) {
                            mappedCorner = candidate;
                            break;
                        }
                    }

                    if (mappedCorner == null) {
                        throw new RuntimeException(cornerName + " could not be parsed");
                    }

                    controller.transitions.add(new PositionSegment(mappedCorner, segment.getDurationMillis()));
                }

                // The index is cleared and the state set to STARTED first. Then the images are
                // replaced, and analysis is enabled last.
                controller.index = null;
                controller.setState(ControllerState.STARTED);
                controller.images = new ArrayList<>();

                analyzer.analysisEnabled.set(true);
            }
        }
    }
}
