/*
 * Initializes a FaceTracker once: it creates a track handler from the default handler, two tracks
 * on it, the frame processing task and the tracking start time, then sets initialized.
 */
package com.bribetra.dot.face.facecapture.face;

import com.bribetra.dot.face.iface.FaceHandlerProvider;
import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;

public class TrackInitTask implements Runnable {

    public final FaceTracker tracker;

    public TrackInitTask(FaceTracker tracker) {
        this.tracker = tracker;
    }


    @Override
    public void run() {
        if (!tracker.initialized) {
            tracker.trackHandler = new TrackHandler(FaceHandlerProvider.getDefaultHandler());

            tracker.tracks = new Track[2];
            for (int i = 0; i < tracker.tracks.length; i++) {
                tracker.tracks[i] = new Track(tracker.trackHandler);
            }

            tracker.processingTask = tracker.new FrameProcessTask(null);
            tracker.trackingStartTime = System.currentTimeMillis();

            // Set last and volatile, so processImage sees it as true only after the handler,
            // tracks, processing task and start time have been assigned.
            tracker.initialized = true;
        }
    }
}
