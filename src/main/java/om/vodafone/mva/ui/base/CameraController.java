/*
 * Holds the inputs for a camera screen (the hosting fragment, preview view, overlay image, lens
 * facing, mirroring and chat flags, and a callback taking a String) along with the current Camera
 * and ImageCapture. Those two are public and mutable, and nothing here assigns them, so they start
 * null. Each instance creates its own single-thread executor. getOutputDirectory chooses where
 * captured images go. startCamera requests the process camera provider and registers a callback
 * object, built with the provider future and this controller, to run on the main executor.
 */
package om.vodafone.mva.ui.base;

import android.widget.ImageView;

import androidx.camera.camera2.internal.f0;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.ImageUtils;

import org.jetbrains.annotations.NotNull;

public final class CameraController {

    public final Fragment fragment;
    public final PreviewView previewView;
    public final ImageView overlayImage;
    public final int lensFacing;
    public final boolean mirrored;
    public final boolean chatCapture;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;

    public Camera camera;
    public ImageCapture imageCapture;

    public final Executor cameraExecutor;

    public CameraController(
            @NotNull Fragment fragment,
            @NotNull PreviewView previewView,
            @NotNull ImageView overlayImage,
            int lensFacing,
            boolean mirrored,
            boolean chatCapture,
            @NotNull kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult,
            int defaultsMask
    ) {
        this.fragment = fragment;
        this.previewView = previewView;
        this.overlayImage = overlayImage;
        this.lensFacing = lensFacing;
        // Kotlin default-argument mask: flagged arguments fall back to false
        this.mirrored = (defaultsMask & 0x10) != 0 ? false : mirrored;
        // With bit 0x20 set in defaultsMask, for example 0x30, chatCapture becomes false whatever
        // was passed, so getOutputDirectory then picks TAKEN_OTHERS.
        this.chatCapture = (defaultsMask & 0x20) != 0 ? false : chatCapture;
        this.onResult = onResult;

        cameraExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Retrieves the directory for storing captured images based on the chat capture setting.
     */
    @NotNull
    public final File getOutputDirectory() {
        // Chat captures go under TAKEN_CHAT and everything else under TAKEN_OTHERS; the
        // subdirectory name comes from the enum.
        ImageUtils.MediaDirectory type = (chatCapture) ? ImageUtils.MediaDirectory.TAKEN_CHAT : ImageUtils.MediaDirectory.TAKEN_OTHERS;
        File[] mediaDirs = App.getInstance().getExternalMediaDirs();
        // Only the first external media directory is used; an empty array leaves file null, which
        // leads to the fallback below.
        File file = (mediaDirs.length == 0) ? null : mediaDirs[0];
        File mediaDir = null;
        if (file != null) {
            mediaDir = new File(file, type.getDirectoryName());
            // The result of mkdirs is not used; existence is checked afterwards instead, so a
            // directory that already exists also passes.
            mediaDir.mkdirs();
        }
        // The app's internal files directory is returned when there is no media root or the
        // subdirectory does not exist after mkdirs.
        return (mediaDir == null || !mediaDir.exists()) ? App.getInstance().getFilesDir() : mediaDir;
    }

    public final void startCamera() {
        com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> c = ProcessCameraProvider.getInstance(App.getInstance());
        // The future completes asynchronously, and the listener is run on the main thread once it
        // does.
        c.addListener(new f0(c, this, 9),
                androidx.core.content.ContextCompat.getMainExecutor(App.getInstance())
        );
    }
}
