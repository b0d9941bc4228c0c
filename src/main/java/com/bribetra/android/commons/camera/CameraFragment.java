/*
 * Shows a CameraX preview alongside an image-analysis stream and binds both to this fragment's
 * lifecycle. After the view is created it reads and checks the subclass's configuration, applies
 * the scale type, then starts the camera or asks for the camera permission, resuming from the
 * permission result. Starting waits for the camera provider future on the main executor, then for
 * the preview view's layout, and only then binds. Binding unbinds everything, reads the camera's
 * supported YUV output sizes, builds the analysis use case first and sizes the preview from the
 * analysis stream's actual resolution. Afterwards, callers can meter auto exposure at the preview
 * center.
 */
package com.bribetra.android.commons.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.facebook.internal.t;
import com.bribetra.android.commons.R;
import com.bribetra.android.commons.camera.resolution.AspectRatio;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * {@link Fragment} which encapsulate code necessary create a {@link PreviewView} with streams for preview and image analysis.
 * abstract base class for other camera fragments.
 */
public abstract class CameraFragment extends Fragment {

    private final static String TAG = CameraFragment.class.getSimpleName();

    public final static String CONFIGURATION = "configuration";

    /**
     * Matched in onRequestPermissionsResult; results carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;

    public PreviewView previewView;
    /**
     * Read from the subclass in onViewCreated; it is never null after that, because
     * validateCameraConfiguration throws before any later step can use a null value.
     */
    private CameraConfiguration configuration;
    public ProcessCameraProvider processCameraProvider;
    private CameraSelector cameraSelector;
    public ImageAnalysis imageAnalysis;
    public Preview preview;
    /**
     * Overwritten by each binding step that stores its result; the preview binding runs last, and
     * the exposure-metering methods use whatever it holds.
     */
    private Camera camera;
    /**
     * Supported YUV_420_888 output sizes of the selected camera; filled by resolveResolutions
     * before either use case chooses its size from it.
     */
    private List<com.bribetra.android.commons.camera.resolution.Resolution> resolutions;
    /**
     * Display rotation, read on the first applyRotation call and then reused for this instance
     * rather than read again.
     */
    private Integer rotation;

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inflated layout must contain a PreviewView under R.id.preview, since every later
        // step dereferences it.
        previewView = view.findViewById(R.id.preview);

        // Order matters: the configuration must be read and validated before setupPreviewView
        // reads its scale type.
        setCameraConfiguration();
        validateCameraConfiguration();
        setupPreviewView();
        // The camera starts here only if permission is already granted; otherwise the flow
        // continues in onRequestPermissionsResult.
        checkPermissionsAndStartCamera();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restart the activity on every configuration change.
        requireActivity().recreate();
    }

    /**
     * Throwing here stops a subclass that returns no configuration, so later steps can read its
     * fields without null checks.
     */
    private void validateCameraConfiguration() {
        if (configuration == null) {
            throw new IllegalArgumentException("'configuration' cannot be null.");
        }
    }

    private void setCameraConfiguration() {
        configuration = getCameraConfiguration();
    }

    /**
     * @return {@link CameraConfiguration}. Check {@link CameraConfiguration} documentation for more information.
     */
    public abstract CameraConfiguration getCameraConfiguration();

    /**
     * Called after the camera was bound to lifecycle.
     */
    public void onCameraBoundToLifecycle() {
    }

    private void setupPreviewView() {
        // FIT becomes FIT_CENTER and FILL becomes FILL_CENTER; a null scale type throws
        // NullPointerException here.
        previewView.setScaleType(configuration.scaleType.getScaleType());
    }

    private void checkPermissionsAndStartCamera() {

        if (isCameraPermissionGranted()) {
            startCamera();
        } else {
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        // The answer arrives in onRequestPermissionsResult tagged with REQUEST_CODE_PERMISSIONS.
        requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
    }

    /**
     * Called when, after the permission request, the camera permission is still not granted.
     */
    public abstract void onNoCameraPermission();

    private boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Android delivers an empty permissions array when the request is interrupted; that case
        // calls neither startCamera nor onNoCameraPermission.
        if (permissions.length == 0) {
            return;
        }

        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Decides from the current permission state rather than from grantResults.
            if (isCameraPermissionGranted()) {
                startCamera();
            } else {
                onNoCameraPermission();
            }
        }
    }

    public abstract ImageAnalysis.Analyzer getImageAnalyzer();

    public abstract Executor getImageAnalyzerExecutor();

    private void startCamera() {
        // The provider arrives asynchronously; the listener runs on the main thread, where CameraX
        // binding has to happen.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());

        Runnable listener = () -> onCameraProviderReady(cameraProviderFuture);
        cameraProviderFuture.addListener(
                        listener,
                        ContextCompat.getMainExecutor(requireContext())
                );
    }

    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> future) {
        try {
            // get does not block because the listener runs only once the future is done. If
            // binding runs at once, its exceptions are also caught and logged here; a binding
            // deferred to the layout listener runs outside this try.
            processCameraProvider = future.get();
            bindCameraToLifecycleOnPreviewViewLayout();
        } catch (Exception e) {
            Log.e(TAG, "Failed to start camera.", e);
        }
    }

    private void bindCameraToLifecycleOnPreviewViewLayout() {
        View view = this.previewView;
        Function1<View, kotlin.Unit> action = new PreviewLayoutAction(this);
        // Bind right away if the preview is already laid out, otherwise wait for its next layout.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            action.invoke(view);
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Once only: the listener removes itself before binding.
                    v.removeOnLayoutChangeListener(this);
                    action.invoke(v);
                }
            });
        }
    }

    /**
     * Reached through PreviewLayoutAction; it returns null in place of a Unit value.
     */
    kotlin.Unit onPreviewLayout(View view) {
        bindCameraToLifecycle();
        return null;
    }

    /**
     * Order matters: the selector is needed to bind, the bound camera is needed to read sizes, the
     * analysis stream must be bound before the preview because the preview size comes from its
     * resolution, and the quirk fix reads the preview's target rotation.
     */
    private void bindCameraToLifecycle() {
        createCameraSelector();
        resetBindingToLifecycle();
        resolveResolutions();
        bindImageAnalysisToLifecycle();
        bindPreviewToLifecycle();
        solvePreviewQuirksIfNeeded();
        onCameraBoundToLifecycle();
    }

    private void resetBindingToLifecycle() {
        // unbindAll clears use cases from earlier runs, so a second binding does not stack
        // duplicates; binding with no use cases serves only to obtain a Camera whose info is read
        // next.
        processCameraProvider.unbindAll();
        camera = processCameraProvider.bindToLifecycle(this, cameraSelector);
    }

    /**
     * FRONT selects the front lens; every other value, including a null facing, falls through to
     * the back lens.
     */
    private void createCameraSelector() {
        CameraSelector.Builder cameraSelectorBuilder = new CameraSelector.Builder();
        // Lens facing: 0 is the front camera, 1 is the back camera.
        if (configuration.facing == CameraFacing.FRONT) {
            cameraSelectorBuilder.requireLensFacing(CameraSelector.LENS_FACING_FRONT);
        } else {
            cameraSelectorBuilder.requireLensFacing(CameraSelector.LENS_FACING_BACK);
        }
        cameraSelector = cameraSelectorBuilder.build();
    }

    private void resolveResolutions() {
        CameraInfo cameraInfo = camera.getCameraInfo();
        // Throws IllegalArgumentException when the camera info is not a Camera2 implementation.
        Camera2CameraInfo camera2Info = Camera2CameraInfo.from(cameraInfo);
        StreamConfigurationMap map = camera2Info.getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Objects.requireNonNull(map);
        // YUV_420_888 is the format of the image analysis stream, so its sizes are the candidates
        // for both use cases.
        resolutions = mapToPreviewSizes(map.getOutputSizes(ImageFormat.YUV_420_888));
    }

    /**
     * Keeps one entry per size in the same order; an empty array gives an empty list.
     */
    private List<com.bribetra.android.commons.camera.resolution.Resolution> mapToPreviewSizes(Size[] sizes) {
        ArrayList<com.bribetra.android.commons.camera.resolution.Resolution> l = new ArrayList<>();
        for (Size size : sizes) {
            l.add(new com.bribetra.android.commons.camera.resolution.Resolution(size));
        }
        return l;
    }

    private void bindImageAnalysisToLifecycle() {
        createImageAnalysis();
        processCameraProvider.bindToLifecycle(this, cameraSelector, imageAnalysis);
    }

    private void createImageAnalysis() {
        final com.bribetra.android.commons.camera.resolution.Resolution requestedResolution;

        // Without a configured resolution, the FULL_HD preset is passed instead.
        if (configuration.resolution != null) {
            requestedResolution = new com.bribetra.android.commons.camera.resolution.Resolution(new Size(configuration.resolution.width, configuration.resolution.height));
        } else {
            requestedResolution = null;
        }

        // Selects a supported size close to the requested one with a 4:3 aspect ratio.
        com.bribetra.android.commons.camera.resolution.Resolution resolution = applyRotation(
                new t(
                        requestedResolution != null ? requestedResolution : com.bribetra.android.commons.camera.resolution.ResolutionPresets.FULL_HD,
                        new AspectRatio(1.3333334F),
                        2
                ).d(resolutions)
        );

        ImageAnalysis.Builder imageAnalysisBuilder = new ImageAnalysis.Builder();
        // The rotated size is only a target; CameraX may pick a different supported size.
        imageAnalysisBuilder.setTargetResolution(resolution.size);
        imageAnalysis = imageAnalysisBuilder.build();
        // Frames are delivered to the subclass's analyzer on the subclass's executor.
        imageAnalysis.setAnalyzer(getImageAnalyzerExecutor(), getImageAnalyzer());
    }

    private void bindPreviewToLifecycle() {
        createPreview();
        // Adds the preview to the already-bound analysis stream, and the returned Camera replaces
        // the stored one.
        camera = processCameraProvider.bindToLifecycle(this, cameraSelector, preview);
    }

    private void createPreview() {
        // getResolutionInfo is null until the analysis use case is bound, so this needs
        // bindImageAnalysisToLifecycle to have run first; requireNonNull turns that case into an
        // exception.
        com.bribetra.android.commons.camera.resolution.Resolution other = new com.bribetra.android.commons.camera.resolution.Resolution(Objects.requireNonNull(imageAnalysis.getResolutionInfo()).getResolution());

        com.bribetra.android.commons.camera.resolution.Resolution resolution = applyRotation(new com.google.mlkit.common.sdkinternal.b(other)
                        .d(resolutions)
        );

        Preview.Builder previewBuilder = new Preview.Builder();
        previewBuilder.setTargetResolution(resolution.size);
        preview = previewBuilder.build();
        // Preview frames are drawn into previewView's surface.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
    }

    private void solvePreviewQuirksIfNeeded() {
        FrameLayout videoView = (FrameLayout) previewView;
        int bufferRotation = preview.getTargetRotation();
        // Upper-casing with Locale.ENGLISH keeps the comparison independent of the default locale,
        // for example a Turkish dotted capital I.
        boolean on5quirk = "ON5XELTE".equals(android.os.Build.DEVICE.toUpperCase(Locale.ENGLISH)) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        boolean a3y17quirk = "A3Y17LTE".equals(android.os.Build.DEVICE.toUpperCase(Locale.ENGLISH));
        // On the two matched device names, the preview is shrunk to 75% along one axis: X when the
        // target rotation is 90 or 270, Y otherwise; other devices are left unchanged.
        boolean quirk = on5quirk || a3y17quirk;

        if (quirk) {
            if (bufferRotation == Surface.ROTATION_90 || bufferRotation == Surface.ROTATION_270) {
                videoView.setScaleX(0.75f);
            } else {
                videoView.setScaleY(0.75f);
            }
        }
    }

    /**
     * With display rotation 0, a chosen 1920x1080 size comes back as 1080x1920; with rotation 90
     * it is returned unchanged.
     */
    private com.bribetra.android.commons.camera.resolution.Resolution applyRotation(com.bribetra.android.commons.camera.resolution.Resolution bestSize) {
        if (rotation == null) {
            rotation = ((WindowManager) this.requireContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        }
        // Width and height are swapped for display rotations 0 and 180.
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            bestSize = new com.bribetra.android.commons.camera.resolution.Resolution(new Size(bestSize.size.getHeight(), bestSize.size.getWidth()));
        }
        return bestSize;
    }

    /**
     * Checks that the preview view has a non-zero size.
     */
    public void validatePreviewViewLayout() {
        // A zero-size view would place the metering point at 0,0, so metering is refused until
        // layout has happened.
        if (previewView.getWidth() == 0) {
            throw new IllegalArgumentException("'previewView.getWidth()' must be > 0.");
        }
        if (previewView.getHeight() == 0) {
            throw new IllegalArgumentException("'previewView.getHeight()' must be > 0.");
        }
    }

    /**
     * Sets camera auto exposure.
     *
     * @param rectangle area whose smaller side is used as the size of the metering point
     */
    public void setCameraAutoExposureArea(RectangleDouble rectangle) {
        validatePreviewViewLayout();

        // The smaller side becomes the point size; a 300x200 rectangle gives 200.
        float size = (float) Math.min(rectangle.width(), rectangle.height());
        setCameraAutoExposureArea(size);
    }

    private void setCameraAutoExposureArea(float size) {
        MeteringPointFactory meteringPointFactory = previewView.getMeteringPointFactory();

        // View center in view-local coordinates; a view that is 1080 wide gives 540.
        float x = previewView.getWidth() / 2f;
        float y = previewView.getHeight() / 2f;

        // Maps the center of the preview view to surface coordinates.
        MeteringPoint point = meteringPointFactory.createPoint(x, y, size);
        setCameraAutoExposureArea(point);
    }

    /**
     * Starts auto exposure metering at the given point.
     *
     * @param point metering point
     */
    private void setCameraAutoExposureArea(MeteringPoint point) {
        // Auto exposure only, without auto cancel.
        FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AE)
                .disableAutoCancel()
                .build();
        // camera is null until binding has run, so calling this earlier throws
        // NullPointerException.
        camera.getCameraControl().startFocusAndMetering(action);
    }
}
