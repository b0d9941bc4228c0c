/*
 * Holds a set of quality attributes, a listener and a pool of three threads. FaceValidationTask
 * runs QualityValidator on one face's keypoints with a given attribute set. A non-null result goes
 * to the listener, which is cast to ValidationCallback.
 */
package com.bribetra.dot.face.facecapture.face;

import androidx.camera.core.impl.utils.n;

import com.bribetra.dot.face.autocapture.ValidationCallback;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;
import com.bribetra.dot.face.facecapture.validation.QualityValidator;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceValidationDispatcher {

    public static final String TAG = n.b(FaceValidationDispatcher.class);

    /**
     * With three threads, up to three validations can run at once, so results may arrive in a
     * different order than the tasks were submitted.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(3);

    public Set<QualityAttribute> qualityAttributes;
    public FaceValidationListener listener;

    public FaceValidationDispatcher(Set<QualityAttribute> qualityAttributes
            , FaceValidationListener listener
    ) {
        this.qualityAttributes = qualityAttributes;
        this.listener = listener;
    }

    public interface FaceValidationListener {
    }

    public static class FaceValidationTask implements Runnable {

        public final FaceKeypoints face;

        public Set<QualityAttribute> qualityAttributes;
        public final FaceValidationListener listener;

        public FaceValidationTask(FaceKeypoints face
                , Set<QualityAttribute> qualityAttributes, FaceValidationListener listener
        ) {
            this.face = face;
            this.qualityAttributes = qualityAttributes;
            this.listener = listener;
        }

        /**
         * Runs on a pool thread, so the callback happens off the submitting thread; any exception,
         * including one thrown by the callback, is caught and dropped.
         */
        @Override
        public void run() {
            try {
                final FaceValidationResult result = QualityValidator.validate(face, qualityAttributes);
                if (listener != null && result != null) {
                    ((ValidationCallback) listener).onValidationResult(result);
                }
            } catch (Exception e) {
                // validation failures are ignored
            }
        }
    }
}
