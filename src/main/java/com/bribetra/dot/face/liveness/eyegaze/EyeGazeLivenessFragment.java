/*
 * Camera fragment that runs an eye-gaze liveness session and leaves the result handling to
 * subclasses through abstract callbacks. onCreate reads the configuration from the arguments. The
 * first call to getImageAnalyzer or getImageAnalyzerExecutor builds the analyzer, gives it a
 * single-thread executor and observes its events. onViewCreated adds the dot view. start shows an
 * intro animation; when it ends, the analyzer's startRequested flag is set. Events coming back are
 * routed by handleEvent to the dot view, the instruction text and the subclass. stopAsync requests
 * a stop, and onDestroy shuts the executor down.
 */
package com.bribetra.dot.face.liveness.eyegaze;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.internal.i2;
import androidx.camera.core.ImageAnalysis;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFragment;
import com.bribetra.dot.face.R;
import com.bribetra.dot.face.liveness.LivenessResult;
import com.bribetra.dot.face.liveness.eyegaze.dto.GazeSegments;
import com.bribetra.dot.face.liveness.liveness.PositionSegment;
import com.bribetra.dot.face.liveness.view.BaseGazeView;
import com.bribetra.dot.face.liveness.view.CrossfadeDotView;
import com.bribetra.dot.face.liveness.view.GazeView;
import com.bribetra.dot.face.liveness.view.MovingDotView;
import com.bribetra.dot.face.liveness.view.SingleDotView;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EyeGazeLivenessFragment extends CameraFragment {

    private EyeGazeLivenessConfiguration configuration;
    /**
     * Records a start call made before the analyzer existed; onCameraBoundToLifecycle consumes it.
     */
    private boolean startRequested;
    private EyeGazeImageAnalyzer eyeGazeLivenessAnalyzer;
    private ViewGroup fragmentContainer;
    private View transitionalView;
    private TextView instructionTextView;

    /**
     * Picks SingleDotView when power saving is on or the animator duration scale is 0, that is,
     * animations are turned off; otherwise the view follows the configured transition type.
     */
    private void setupTransitionView() {
        final PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        final boolean powerSaveMode = powerManager.isPowerSaveMode();

        // Falls back to 1.0 when the setting is absent, so a missing setting counts as animations
        // enabled.
        final float animatorDurationScale = Settings.Global.getFloat(getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        final boolean animationsEnabled = animatorDurationScale != 0f;

        this.transitionalView = null;
        if (powerSaveMode || !animationsEnabled) {
            this.transitionalView = new SingleDotView(getContext());
        }

        if (this.transitionalView == null) {
            switch (configuration.getTransitionType()) {
                case MOVE:
                    this.transitionalView = new MovingDotView(getContext());
                    break;
                case FADE:
                    this.transitionalView = new CrossfadeDotView(getContext());
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported transition type value: " + configuration.getTransitionType());
            }
        }

        // Only BaseGazeView subclasses get the object drawable; the chosen view is then treated as
        // a GazeView regardless.
        if (this.transitionalView instanceof BaseGazeView) {
            final BaseGazeView gazeView = (BaseGazeView) this.transitionalView;
            gazeView.setup(R.drawable.eye_gaze_liveness_object);
        }

        ((GazeView) this.transitionalView).setListener(transitionViewListener);

        // Index 1 places the dot view after the container's first child in drawing order, so the
        // container must already have at least one child or addView throws.
        fragmentContainer.addView(this.transitionalView, 1);
    }

    private final GazeView.GazeViewListener transitionViewListener = new GazeView.GazeViewListener() {
        @Override
        public void onTransitionFinished() {
            // Waits 150 ms after a transition finishes before telling the analyzer; LOST_FACE and
            // onDestroy remove this pending callback.
            transitionalView.postDelayed(delayedTransitionFinished, 150L);
        }
    };

    private Runnable delayedTransitionFinished = new Runnable() {
        @Override
        public void run() {
            final EyeGazeLivenessAnalyzer analyzer = (EyeGazeLivenessAnalyzer) eyeGazeLivenessAnalyzer;
            // Runs on the analyzer's single-thread executor, so the task is ordered with analyze
            // calls rather than running alongside them.
            analyzer.executor.execute(new i2(analyzer, 4));
        }
    };

    @Override
    public CameraConfiguration getCameraConfiguration() {
        return configuration.getCameraConfiguration();
    }

    @Override
    public ImageAnalysis.Analyzer getImageAnalyzer() {
        // Whichever getter CameraFragment calls first creates the analyzer, so both getters return
        // parts of the same instance.
        if (eyeGazeLivenessAnalyzer == null) {
            setupEyeGazeLivenessAnalyzer();
        }
        return eyeGazeLivenessAnalyzer;
    }

    @Override
    public Executor getImageAnalyzerExecutor() {
        if (eyeGazeLivenessAnalyzer == null) {
            setupEyeGazeLivenessAnalyzer();
        }
        return ((EyeGazeLivenessAnalyzer) eyeGazeLivenessAnalyzer).executor;
    }

    @Override
    public void onCameraBoundToLifecycle() {
        // Completes a start() that arrived before the analyzer existed, once the camera is bound.
        if (startRequested) {
            startAnimation();
            startRequested = false;
        }
    }

    private void setupEyeGazeLivenessAnalyzer() {
        final EyeGazeLivenessConfiguration eyeGazeLivenessConfiguration = configuration;

        final GazeSegments settings = new GazeSegments();
        settings.segments = eyeGazeLivenessConfiguration.getSegments();
        // The configured minimum valid segment count is stored as repeatCount, and the proximity
        // tolerance as tolerance.
        settings.repeatCount = eyeGazeLivenessConfiguration.getMinValidSegmentCount();
        settings.tolerance = eyeGazeLivenessConfiguration.getProximityTolerance();

        final double minFaceSizeRatio = eyeGazeLivenessConfiguration.getMinFaceSizeRatio();
        final double maxFaceSizeRatio = eyeGazeLivenessConfiguration.getMaxFaceSizeRatio();

        // A single thread serializes analyze calls with tasks queued by delayedTransitionFinished;
        // onDestroy shuts it down.
        final ExecutorService imageAnalyzerExecutor = Executors.newSingleThreadExecutor();

        final EyeGazeLivenessAnalyzer analyzer = new EyeGazeLivenessAnalyzer(minFaceSizeRatio, maxFaceSizeRatio, settings, imageAnalyzerExecutor, null);
        eyeGazeLivenessAnalyzer = analyzer;
        // The observation is tied to the view lifecycle, so events stop arriving once the view is
        // destroyed.
        analyzer.eventLiveData.observe(getViewLifecycleOwner(), event -> handleEvent(event));
    }

    public void handleEvent(final EyeGazeLivenessEvent event) {
        switch (event.code) {
            case DONE:
                onFinished(event);
                break;
            case CHANGE_STATE:
                onStateChanged(event);
                break;
            case START_TRANSITION:
                startTransition(event);
                break;
            case STOPPED:
                onStopped();
                break;
            default:
                break;
        }
    }

    private void onFinished(final EyeGazeLivenessEvent event) {
        final LivenessResult result = (LivenessResult) event.payload;

        onFinished(result);
    }

    private void onFinished(final LivenessResult result) {
        // Code 1 means success with a score and images, 2 means no more segments, 3 means eyes not
        // detected and 4 means face tracking failed; any other code is ignored.
        switch (result.resultCode) {
            case 1:
                onFinished(result.score.floatValue(), result.images);
                break;
            case 2:
                onNoMoreSegments();
                break;
            case 3:
                onEyesNotDetected();
                break;
            case 4:
                onFaceTrackingFailed();
                break;
        }
    }

    private void onStateChanged(final EyeGazeLivenessEvent event) {
        final EyeGazeLivenessState livenessState = (EyeGazeLivenessState) event.payload;

        onStateChangedInternal(livenessState);
    }

    private void onStateChangedInternal(final EyeGazeLivenessState livenessState) {
        // A null payload is dropped before the subclass is told anything.
        if (livenessState == null) {
            return;
        }

        // The subclass is notified before the instruction text changes.
        onStateChanged(livenessState);

        switch (livenessState) {
            case FACE_TOO_CLOSE:
                showInstructionText(R.string.dot_eye_gaze_liveness_instruction_face_too_close);
                break;
            case FACE_TOO_FAR:
                showInstructionText(R.string.dot_eye_gaze_liveness_instruction_face_too_far);
                break;
            case LOW_QUALITY_FACE:
                showInstructionText(R.string.dot_eye_gaze_liveness_instruction_lighting);
                break;
            case LOST_FACE:
                // Losing the face cancels the pending transition notice, resets the dot and calls
                // start(), which plays the intro again and leads to a new controller.
                transitionalView.removeCallbacks(delayedTransitionFinished);
                ((GazeView) transitionalView).reset();
                showInstructionText(R.string.dot_eye_gaze_liveness_instruction_face_not_present);
                start();
                break;
            case NO_FACE:
                showInstructionText(R.string.dot_eye_gaze_liveness_instruction_face_not_present);
                break;
            case OK:
                hideInstructionText();
                break;
        }
    }

    private void showInstructionText(final int resId) {
        instructionTextView.setText(resId);
        // Visibility is controlled through alpha, which is the property the intro animator fades.
        instructionTextView.setAlpha(1f);
    }

    private void hideInstructionText() {
        instructionTextView.setAlpha(0f);
    }

    /**
     * The instruction is shown and the dot reset at once; after a 2000 ms delay the text fades
     * from 1 to 0, and only a finished fade requests the start, since cancellation does nothing.
     */
    private void startAnimation() {
        showInstructionText(R.string.dot_eye_gaze_liveness_instruction_watch_object);
        ((GazeView) transitionalView).reset();
        final ObjectAnimator animation = ObjectAnimator.ofFloat(instructionTextView, "alpha",
                new float[]{1f, 0f});
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ((EyeGazeLivenessAnalyzer) eyeGazeLivenessAnalyzer).startRequested.set(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.setStartDelay(2000);
        animation.start();
    }

    private void startTransition(final EyeGazeLivenessEvent event) {
        final PositionSegment positionSegment = (PositionSegment) event.payload;

        startTransition(positionSegment);
    }

    private void startTransition(final PositionSegment positionSegment) {
        ((GazeView) transitionalView).show(positionSegment);
    }

    public abstract void onEyesNotDetected();

    public abstract void onFaceTrackingFailed();

    /**
     * Called for result code 1, with the score converted to float.
     */
    public abstract void onFinished(float score, List<SegmentImage> images);

    public abstract void onNoMoreSegments();

    public abstract void onStateChanged(EyeGazeLivenessState livenessState);

    public abstract void onStopped();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The configuration must be stored under the argument key "configuration"; without it,
        // onCreate throws IllegalArgumentException.
        setConfiguration();
        validateConfiguration();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_eye_gaze_liveness, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Re-observes on a recreated view, because the earlier observation ended with the previous
        // view's lifecycle.
        if (eyeGazeLivenessAnalyzer != null) {
            ((EyeGazeLivenessAnalyzer) eyeGazeLivenessAnalyzer).eventLiveData.observe(getViewLifecycleOwner(), event -> handleEvent(event));
        }
        super.onViewCreated(view, savedInstanceState);

        fragmentContainer = view.findViewById(R.id.eye_gaze_liveness_fragment_container);
        instructionTextView = view.findViewById(R.id.instruction);

        setupTransitionView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eyeGazeLivenessAnalyzer != null) {
            // Removing the delayed runnable first keeps it from queueing work on the executor
            // after shutdown.
            transitionalView.removeCallbacks(delayedTransitionFinished);
            ((ExecutorService) ((EyeGazeLivenessAnalyzer) eyeGazeLivenessAnalyzer).executor).shutdown();
        }
    }

    private void setConfiguration() {
        if (getArguments() != null && getArguments().containsKey("configuration")) {
            this.configuration = (EyeGazeLivenessConfiguration) getArguments().getSerializable("configuration");
        }
    }

    private void validateConfiguration() {
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' cannot be null. You need " +
                    "set fragment arguments with EyeGazeLivenessConfiguration instance under " +
                    "EyeGazeLivenessFragment.CONFIGURATION key.");
        }
    }

    private void validateDotFaceModules() {
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.EYE_GAZE_LIVENESS);
    }

    /**
     * Each call, including the restart after LOST_FACE, runs the module check before anything
     * else.
     */
    public void start() {
        validateDotFaceModules();

        // Before the analyzer exists the start is only recorded, and onCameraBoundToLifecycle
        // replays it.
        if (eyeGazeLivenessAnalyzer != null) {
            startAnimation();
        } else {
            startRequested = true;
        }
    }

    public void stopAsync() {
        final EyeGazeLivenessAnalyzer analyzer = (EyeGazeLivenessAnalyzer) this.eyeGazeLivenessAnalyzer;
        // Only the call that clears analysisEnabled requests a stop, so repeated calls post one
        // STOPPED event, on the next analyzed frame.
        if (analyzer.analysisEnabled.compareAndSet(true, false)) {
            analyzer.stopRequested.set(true);
        }
    }
}
