/*
 * Sets up a LivenessFaceTracker when it isn't running: it creates a track handler with a liveness
 * eye threshold of 600, two tracks, the frame time base and a new FrameTask, then marks the
 * tracker running. If a listener is present, it schedules a job on the analyzer's executor. A
 * second run while the tracker is running does nothing.
 */
package com.bribetra.dot.face.facecapture.face;

import androidx.camera.camera2.internal.k;

import com.bribetra.dot.face.iface.FaceHandlerProvider;
import com.bribetra.dot.face.liveness.controller.LivenessController.LivenessControllerRef;
import com.bribetra.dot.face.liveness.eyegaze.AnalyzerListener;
import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;

public class TrackInitEyeGazeTask implements Runnable {

    public final LivenessFaceTracker tracker;

    public TrackInitEyeGazeTask(LivenessFaceTracker tracker) {
        this.tracker = tracker;
    }


    @Override
    public void run() {
        if (!tracker.running) {
            tracker.trackHandler = new TrackHandler(FaceHandlerProvider.getDefaultHandler());
            // This flag is set before the private liveness threshold key, the same order
            // FaceTracker uses for its own private keys.
            tracker.trackHandler.setParam("pa.enable_set_private_params", "true");
            tracker.trackHandler.setParam("track.liveness_eye_valid_threshold", String.valueOf(600));


            // Both tracks are created on the same handler and reused for every frame.
            tracker.tracks = new Track[2];
            for (int i = 0; i < tracker.tracks.length; i++) {
                tracker.tracks[i] = new Track(tracker.trackHandler);
            }

            tracker.lastFrameTime = System.currentTimeMillis();

            tracker.running = true;

            tracker.frameTask = tracker.new FrameTask();

            LivenessFaceTracker.TrackListener listener = tracker.trackListener;
            // With no listener, the tracker is still set up and marked running, but nothing is
            // scheduled on the analyzer.
            if (listener != null) {
                AnalyzerListener analyzerListener = (AnalyzerListener) ((LivenessControllerRef) listener).controller.listener;
                analyzerListener.analyzer.executor.execute(new k(analyzerListener, 5));
            }
        }
    }
}
