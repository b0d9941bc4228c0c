/*
 * Runs a camera screen for document auto-capture. The camera configuration comes from the fragment
 * arguments, and the first request for the image analyzer or its executor builds an
 * AutoCaptureAnalyzer. initAnalyzer then observes the analyzer's preview, crop and overlay
 * rectangles to create and update the overlay views, and it observes the state events to call the
 * abstract callbacks that subclasses implement. getCameraConfiguration must run before
 * initAnalyzer, and the view must already exist.
 */
package com.bribetra.dot.document.autocapture;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.m0;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFragment;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.commons.geom.LocatedRect;
import com.bribetra.dot.document.R;
import com.bribetra.dot.document.autocapture.ui.DetectionLayerView;
import com.bribetra.dot.document.autocapture.ui.PlaceholderView;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DocumentAutoCaptureFragment extends CameraFragment {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Arguments key whose value must be a serialized DocumentAutoCaptureConfiguration.
     */
    public static final String CONFIGURATION = "configuration";

    /**
     * Set by getCameraConfiguration; initAnalyzer dereferences it, so it must be non-null by then.
     */
    public DocumentAutoCaptureConfiguration configuration;

    public boolean captureEnabled = true;

    /**
     * instructionView comes from the layout in onViewCreated; overlayView and boxOverlay stay null
     * until the first overlayRect value creates them.
     */
    public TextView instructionView;
    public DetectionLayerView overlayView;
    public PlaceholderView boxOverlay;

    public final AutoCaptureState presenter = new CaptureStateHolder();
    public boolean isStarted;
    /** Set when the capture is started before the analyzer exists; initAnalyzer starts it then. */
    public boolean startRequested;

    /**
     * Created only by initAnalyzer and cast to AutoCaptureAnalyzer wherever its executor,
     * rectangles or events are needed, so it must hold that type.
     */
    public ImageAnalysisListener analyzer;

    /**
     * Keeps the current preview layout listener, so a new preview rectangle replaces it instead of
     * adding another one.
     */
    private View.OnLayoutChangeListener previewLayoutListener;

    public abstract void onDetected(DocumentAutoCaptureDetection detected);

    public abstract void onSelectionStarted();

    public abstract void onCaptured(DocumentAutoCaptureResult captured);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document_auto_capture, container, false);
    }

    @Override
    public CameraConfiguration getCameraConfiguration() {
        // A configuration in the arguments overrides one already in the field; without that key, a
        // field that was set directly is used.
        if (getArguments() != null && getArguments().containsKey(CONFIGURATION)) {
            configuration = (DocumentAutoCaptureConfiguration) getArguments().getSerializable(CONFIGURATION);
        }

        if (configuration == null) {
            throw new IllegalArgumentException("'" +  CONFIGURATION + "' cannot be null. " +
                    "You need set fragment arguments with DocumentAutoCaptureConfiguration instance under " +
                    "DocumentAutoCaptureFragment.CONFIGURATION key.");
        }

        return configuration.cameraConfiguration;
    }

    @Override
    public Executor getImageAnalyzerExecutor() {
        // Built lazily here and in getImageAnalyzer, whichever is called first; the null check
        // keeps it to one analyzer per fragment.
        if (analyzer == null) {
            initAnalyzer();
        }

        return ((AutoCaptureAnalyzer) analyzer).executor;
    }

    @Override
    public ImageAnalysis.Analyzer getImageAnalyzer() {
        if (analyzer == null) {
            initAnalyzer();
        }

        return analyzer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        instructionView = view.findViewById(R.id.instruction);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor is the single-thread pool made in initAnalyzer; shutdown lets queued frames
        // finish and rejects new ones.
        if (analyzer != null) {
            ((ExecutorService) ((AutoCaptureAnalyzer) analyzer).executor).shutdown();
        }
    }

    /**
     * Returns the overlays to their idle look: the placeholder paint gets back its base color and
     * stroke, the detection layer and the instruction are hidden, and the instruction background
     * is reset. Each view is null-checked because the overlays exist only after the first overlay
     * rectangle.
     */
    public final void resetOverlay() {
        if (boxOverlay != null) {
            boxOverlay.placeholderPaint.setColor(boxOverlay.placeholderColor);
            boxOverlay.placeholderPaint.setStrokeWidth(boxOverlay.strokeWidth);
            boxOverlay.invalidate();
        }

        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }

        if (instructionView != null) {
            instructionView.setVisibility(View.GONE);
            setInstructionBackground(R.color.dot_document_auto_capture_instruction_background);
        }
    }

    /**
     * Changes color of the text instruction background
     *
     * @param colorResId color resource id
     */
    public final void setInstructionBackground(int colorResId) {
        // Needs an attached fragment for requireContext, a non-null instructionView and a
        // GradientDrawable background; otherwise the cast throws ClassCastException.
        int color = ContextCompat.getColor(requireContext(), colorResId);
        GradientDrawable gd = (GradientDrawable) instructionView.getBackground();
        gd.setColor(color);
    }

    public final void initAnalyzer() {
        validatePreviewViewLayout();

        ImageSize imageSize = new ImageSize(previewView.getWidth(), previewView.getHeight());
        Context context = requireContext();

        // A null scale type from the configuration throws NullPointerException here.
        PreviewView.ScaleType scaleType = Objects.requireNonNull(configuration.cameraConfiguration.scaleType.getScaleType());
        final int flags = configuration.flags;
        m0.a(flags);

        final double glareThreshold = configuration.glareThreshold;
        final double skewThreshold = configuration.skewThreshold;
        final double sizeThreshold = configuration.sizeThreshold;
        final double edgeThreshold = configuration.edgeThreshold;
        final double sharpnessThreshold = configuration.sharpnessThreshold;
        final double brightnessThreshold = configuration.brightnessThreshold;
        final boolean mrzEnabled = configuration.mrzEnabled;

        // One worker thread analyzes frames one at a time in submission order; the fragment owns
        // it and shuts it down in onDestroy.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        analyzer = new AutoCaptureAnalyzer(
                context,
                imageSize,
                scaleType,
                executor,
                flags,
                glareThreshold,
                skewThreshold,
                sizeThreshold,
                edgeThreshold,
                sharpnessThreshold,
                brightnessThreshold,
                mrzEnabled
        );
        // Applies a start that was requested before the analyzer existed: the request is cleared
        // and running is set, which the handlers check before they post events.
        if (startRequested) {
            startRequested = false;
            isStarted = true;
            ((AutoCaptureAnalyzer) analyzer).running.set(true);
        }

        ((AutoCaptureAnalyzer) analyzer).previewRect.observe(getViewLifecycleOwner(), (rawRect) -> {
            // Each preview rectangle replaces the previous layout listener, so the placeholder is
            // reconfigured only with the latest rectangle, and only on later layout changes of the
            // preview.
            if (previewLayoutListener != null) previewView.removeOnLayoutChangeListener(previewLayoutListener);
            previewLayoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (boxOverlay != null) boxOverlay.configure(rawRect, null, 0, 0);
            };
            previewView.addOnLayoutChangeListener(previewLayoutListener);
        });

        ((AutoCaptureAnalyzer) analyzer).cropRect.observe(getViewLifecycleOwner(), documentRect -> {
            // Casting null to Rect selects the configure overload that takes a Rect first; only
            // the document rectangle is passed.
            if (boxOverlay != null) boxOverlay.configure((Rect) null, documentRect, 0, 0);
        });

        ((AutoCaptureAnalyzer) analyzer).overlayRect.observe(getViewLifecycleOwner(), (overlayRect) -> {
            // The overlays are built once the analyzer knows the geometry: the detection layer over
            // the visible part of the detection area, the placeholder where the document goes.
            if (boxOverlay == null) {
                // On the first overlay rectangle both overlays are created, the detection layer
                // with the current preview rectangle. They are inserted at child indices 1 and 2,
                // so the placeholder draws above the detection layer and both draw above child 0.
                overlayView = new DetectionLayerView(requireContext(), ((AutoCaptureAnalyzer) analyzer).previewRect.getValue());
                boxOverlay = new PlaceholderView(requireContext(), overlayRect);
                ((ViewGroup) requireView()).addView(overlayView, 1);
                ((ViewGroup) requireView()).addView(boxOverlay, 2);
            }
            // Converts the integer Rect to float geometry: Rect(10, 20, 110, 80) gives location
            // (10, 20), width 100 and height 60.
            LocatedRect r = overlayRect != null ? new LocatedRect(
                    (float) overlayRect.left,
                    (float) overlayRect.top,
                    (float) overlayRect.width(),
                    (float) overlayRect.height()) : null;

            // True only for a non-null rectangle when the detection layer's identifier list
            // contains the aspect-ratio validator.
            boolean hasWrongAspectRatioError = r != null && overlayView.validatorIdentifiers != null && overlayView.validatorIdentifiers.contains(DetectionLayerView.IDENTIFIER_DOCUMENT_ASPECT_RATIO_VALIDATOR);

            // A null rectangle always gives false, and so does a zero-width or zero-height one. Only
            // a non-empty rectangle flagged by the aspect-ratio validator is marked
            // as an error.
            boolean error = r == null || r.width == 0f || r.height == 0f ? false : hasWrongAspectRatioError;

            overlayView.configure(
                    r,
                    error
            );
        });
        
        ((AutoCaptureAnalyzer) analyzer).stateEvents.observe(getViewLifecycleOwner(), strEvent -> {
            // Sends each state event to the matching abstract callback and casts the payload to
            // that event's type; any other event code is ignored.
            if (strEvent.code == DocumentAutoCaptureEvent.EventType.CANDIDATE_SELECTION_STARTED) {
                onSelectionStarted();
            } else if (strEvent.code == DocumentAutoCaptureEvent.EventType.CAPTURED) {
                onCaptured((DocumentAutoCaptureResult) strEvent.payload);
            } else if (strEvent.code == DocumentAutoCaptureEvent.EventType.DETECTED) {
                onDetected((DocumentAutoCaptureDetection) strEvent.payload);
            }
        });
    }
}
