package com.bribetra.android.commons.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.camera.camera2.internal.p0;
import androidx.camera.core.a2;
import androidx.camera.core.b2;
import androidx.camera.core.e0;
import androidx.camera.core.e2;
import androidx.camera.core.impl.b1;
import androidx.camera.core.impl.q0;
import androidx.camera.core.impl.u0;
import androidx.camera.core.k0;
import androidx.camera.core.m;
import androidx.camera.core.n;
import androidx.camera.core.o;
import androidx.camera.view.PreviewView;
import androidx.core.view.w;
import androidx.core.view.z;
import androidx.fragment.app.Fragment;

import com.facebook.internal.t;
import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.google.android.gms.measurement.internal.f1;
import com.bribetra.android.commons.R;
import com.bribetra.android.commons.geometry.RectangleDouble;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.l;

/**
 * {@link Fragment} which encapsulate code necessary create a {@link PreviewView} with streams for preview and image analysis.
 * abstract base class for other camera fragments.
 */
public abstract class CameraFragment extends Fragment {

    private final static String TAG = CameraFragment.class.getSimpleName();

    public final static String CONFIGURATION = "configuration";

    private static final int REQUEST_CODE_PERMISSIONS = 1;

    public PreviewView previewView;
    private CameraConfiguration configuration;
    public androidx.camera.lifecycle.c processCameraProvider;
    private o cameraSelector;
    public k0 imageAnalysis;
    public e2 preview;
    private androidx.camera.core.i camera;
    private List<com.bribetra.android.commons.camera.resolution.Resolution> resolutions;
    private Integer rotation;

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain a view with id preview; without it setupPreviewView fails on a
        // null reference.
        previewView = view.findViewById(R.id.preview);

        // Order matters: the configuration is fetched and rejected if null before setupPreviewView
        // reads its scaleType, and the camera starts only after that.
        setCameraConfiguration();
        validateCameraConfiguration();
        setupPreviewView();
        checkPermissionsAndStartCamera();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restart the activity on every configuration change.
        requireActivity().recreate();
    }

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
        // Request code 1 is what onRequestPermissionsResult matches before starting the camera.
        requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
    }

    public abstract void onNoCameraPermission();

    private boolean isCameraPermissionGranted() {
        return androidx.core.content.a.a(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty array means the permission request was interrupted; then the camera is not
        // started and no denial is reported.
        if (permissions.length == 0) {
            return;
        }

        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // The current grant state is checked again instead of reading grantResults.
            if (isCameraPermissionGranted()) {
                startCamera();
            } else {
                onNoCameraPermission();
            }
        }
    }

    public abstract k0.a getImageAnalyzer();

    public abstract Executor getImageAnalyzerExecutor();

    private void startCamera() {
        com.google.common.util.concurrent.a<androidx.camera.lifecycle.c> cameraProviderFuture = androidx.camera.lifecycle.c.b(requireContext());

        Runnable listener = () -> onCameraProviderReady(cameraProviderFuture);
        ((androidx.camera.core.impl.utils.futures.d) cameraProviderFuture).m
                .i(
                        listener,
                        androidx.core.content.a.b(requireContext())
                );
    }

    private void onCameraProviderReady(com.google.common.util.concurrent.a<androidx.camera.lifecycle.c> future) {
        try {
            processCameraProvider = future.get();
            bindCameraToLifecycleOnPreviewViewLayout();
        } catch (Exception ignore) {
        }
    }

    private void bindCameraToLifecycleOnPreviewViewLayout() {
        View view = this.previewView;
        l action = new PreviewLayoutAction(this);
        // Bind right away if the preview is already laid out, otherwise wait for its next layout.
        if (w.g.c(view) && !view.isLayoutRequested()) {
            action.j(view);
        } else {
            view.addOnLayoutChangeListener(new z(action));
        }
    }

    /**
     * Always returns null; the result is only there to satisfy the function type.
     */
    kotlin.m onPreviewLayout(View view) {
        bindCameraToLifecycle();
        return null;
    }

    /**
     * Order matters: the selector is needed to bind, the first bind supplies the camera whose
     * sizes are read, the preview takes its size from the image analysis, and the quirk check
     * reads the preview.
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
        processCameraProvider.c();
        // Bound without use cases so the camera's characteristics can be read before any stream is
        // configured.
        camera = processCameraProvider.a(this, cameraSelector);
    }

    private void createCameraSelector() {
        LinkedHashSet<m> cameraSelectorBuilder = new LinkedHashSet<>();
        // Lens facing: 0 is the front camera, 1 is the back camera.
        if (configuration.facing == CameraFacing.FRONT) {
            cameraSelectorBuilder.add(new u0(0));
        } else {
            cameraSelectorBuilder.add(new u0(1));
        }
        cameraSelector = new o(cameraSelectorBuilder);
    }

    private void resolveResolutions() {
        n cameraInfo = camera.b();
        yb.k(cameraInfo instanceof p0, "CameraInfo doesn't contain Camera2 implementation.");
        androidx.camera.camera2.interop.d camera2Info = ((p0) cameraInfo).c;
        StreamConfigurationMap map = camera2Info.a.b_3.a(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Throws NullPointerException if the device reports no stream configuration map.
        Objects.requireNonNull(map);
        // Only sizes offered for YUV_420_888 output are candidates for analysis and preview.
        resolutions = mapToPreviewSizes(map.getOutputSizes(ImageFormat.YUV_420_888));
    }

    private List<com.bribetra.android.commons.camera.resolution.Resolution> mapToPreviewSizes(Size[] sizes) {
        ArrayList<com.bribetra.android.commons.camera.resolution.Resolution> l = new ArrayList<>();
        for (Size size : sizes) {
            l.add(new com.bribetra.android.commons.camera.resolution.Resolution(size));
        }
        return l;
    }

    private void bindImageAnalysisToLifecycle() {
        createImageAnalysis();
        processCameraProvider.a(this, cameraSelector, imageAnalysis);
    }

    private void createImageAnalysis() {
        final com.bribetra.android.commons.camera.resolution.Resolution requestedResolution;

        if (configuration.resolution != null) {
            requestedResolution = new com.bribetra.android.commons.camera.resolution.Resolution(new Size(configuration.resolution.width, configuration.resolution.height));
        } else {
            requestedResolution = null;
        }

        // Selects a supported size close to the requested one with a 4:3 aspect ratio.
        com.bribetra.android.commons.camera.resolution.Resolution resolution = applyRotation(
                new t(
                        requestedResolution != null ? requestedResolution : com.bribetra.android.commons.camera.resolution.ResolutionPresets.FULL_HD,
                        new f1(1.3333334F),
                        2
                ).d(resolutions)
        );

        k0.c imageAnalysisBuilder = new k0.c();
        // The selected size is already swapped for the display rotation, so in portrait it is
        // taller than wide.
        imageAnalysisBuilder.a.B(q0.d, b1.u, resolution.size);
        imageAnalysis = imageAnalysisBuilder.c();
        imageAnalysis.x(getImageAnalyzerExecutor(), getImageAnalyzer());
    }

    private void bindPreviewToLifecycle() {
        createPreview();
        // camera now refers to the preview binding, and exposure metering uses this reference.
        camera = processCameraProvider.a(this, cameraSelector, preview);
    }

    private void createPreview() {
        com.bribetra.android.commons.camera.resolution.Resolution other = new com.bribetra.android.commons.camera.resolution.Resolution(imageAnalysis.g_2);

        com.bribetra.android.commons.camera.resolution.Resolution resolution = applyRotation(new com.google.mlkit.common.sdkinternal.b(other)
                        .d(resolutions)
        );

        e2.b previewBuilder = new e2.b();
        previewBuilder.a.B(q0.d, b1.u, resolution.size);
        preview = previewBuilder.c();
        preview.z(previewView.getSurfaceProvider());
    }

    private void solvePreviewQuirksIfNeeded() {
        FrameLayout videoView = (FrameLayout) previewView;
        int bufferRotation = ((q0) preview.f_3).x(Surface.ROTATION_0);
        // Locale.ENGLISH keeps upper-casing independent of the default locale, which could
        // otherwise change letters such as i.
        boolean on5quirk = "ON5XELTE".equals(android.os.Build.DEVICE.toUpperCase(Locale.ENGLISH)) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        boolean a3y17quirk = "A3Y17LTE".equals(android.os.Build.DEVICE.toUpperCase(Locale.ENGLISH));
        boolean quirk = on5quirk || a3y17quirk;

        if (quirk) {
            if (bufferRotation == Surface.ROTATION_90 || bufferRotation == Surface.ROTATION_270) {
                // For the listed devices the view shrinks to three quarters of its width when the
                // rotation read is 90 or 270 degrees, otherwise of its height.
                videoView.setScaleX(0.75f);
            } else {
                videoView.setScaleY(0.75f);
            }
        }
    }

    private com.bribetra.android.commons.camera.resolution.Resolution applyRotation(com.bribetra.android.commons.camera.resolution.Resolution bestSize) {
        // The display rotation is read once per fragment and cached; a configuration change
        // recreates the activity, so a stale value is not reused.
        if (rotation == null) {
            rotation = ((WindowManager) this.requireContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        }
        // Width and height are swapped for display rotations 0 and 180.
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            // For example, 1920x1080 becomes 1080x1920.
            bestSize = new com.bribetra.android.commons.camera.resolution.Resolution(new Size(bestSize.size.getHeight(), bestSize.size.getWidth()));
        }
        return bestSize;
    }

    /**
     * Checks that the preview view has a non-zero size.
     */
    public void validatePreviewViewLayout() {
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
        // Throws unless the preview has been laid out with non-zero width and height.
        validatePreviewViewLayout();

        // For a 300 by 200 rectangle the metering size is 200.
        float size = (float) Math.min(rectangle.width(), rectangle.height());
        setCameraAutoExposureArea(size);
    }

    private void setCameraAutoExposureArea(float size) {
        b2 meteringPointFactory = previewView.getMeteringPointFactory();

        // View center in parent coordinates, including translation; a view at x 0 that is 1080
        // wide gives 540.
        float x = previewView.getX() + previewView.getWidth() / 2f;
        float y = previewView.getY() + previewView.getHeight() / 2f;

        // Maps the center of the preview view to surface coordinates.
        androidx.camera.view.m previewPointFactory = (androidx.camera.view.m) meteringPointFactory;
        float[] coordinates = {x, y};
        PointF surfacePoint;
        synchronized (previewPointFactory) {
            Matrix matrix = previewPointFactory.c;
            if (matrix == null) {
                surfacePoint = androidx.camera.view.m.d;
            } else {
                // mapPoints overwrites the array in place, so it now holds surface coordinates.
                matrix.mapPoints(coordinates);
                surfacePoint = new PointF(coordinates[0], coordinates[1]);
            }
        }

        a2 point = new a2(surfacePoint.x, surfacePoint.y, size, meteringPointFactory.a);
        setCameraAutoExposureArea(point);
    }

    /**
     * Starts auto exposure metering at the given point.
     *
     * @param point metering point
     */
    private void setCameraAutoExposureArea(a2 point) {
        // Flag 2 requests auto exposure only; a zero duration disables auto cancel.
        e0.a meteringAction = new e0.a(point, 2);
        meteringAction.d = 0L;
        e0 action = new e0(meteringAction);
        // Needs a prior bind; until the camera is bound, camera is null and this throws.
        camera.c().h(action);
    }
}
