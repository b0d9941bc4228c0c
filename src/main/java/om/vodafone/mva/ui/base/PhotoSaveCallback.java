/*
 * Receives the result of a CameraX file capture started by OnClickDispatcher. On success it asks
 * the media scanner to index the saved file, then passes the file's absolute path to the owning
 * CameraController's onResult. File and owner are fixed at construction, so each instance serves a
 * single capture.
 */
package om.vodafone.mva.ui.base;

import android.media.MediaScannerConnection;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import om.vodafone.mva.App;

/**
 * Handling on photo capture
 */
public final class PhotoSaveCallback implements ImageCapture.OnImageSavedCallback {
    /**
     * The same File given to OutputFileOptions, so its path is where CameraX wrote the photo.
     */
    public final File file;
    public final CameraController owner;

    public PhotoSaveCallback(File file, CameraController owner) {
        this.file = file;
        this.owner = owner;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        String absPath = this.file.getAbsolutePath();
        // Scans the saved photo
        File newFile = new File(absPath);
        // With null MIME types and no listener, this only asks the system to index the file and
        // does not wait for the scan to finish.
        MediaScannerConnection.scanFile(App.getInstance(), new String[]{newFile.toString()},
                null, null);

        // Runs on the executor passed to takePicture, so onResult may be called off the main
        // thread.
        owner.onResult.invoke(this.file.getAbsolutePath());
    }

    @Override
    public void onError(ImageCaptureException error) {
    }
}
