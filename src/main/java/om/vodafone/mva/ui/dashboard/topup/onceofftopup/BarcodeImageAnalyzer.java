package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import android.annotation.SuppressLint;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.Objects;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei;

/**
 * Runs once per analysis frame and starts an asynchronous barcode scan. Closing the frame is left
 * to BarcodeSuccessListener, or to the failure listener when the scan fails.
 */
public final class BarcodeImageAnalyzer implements ImageAnalysis.Analyzer {
    public final boolean oneShot;
    public final boolean creditScan;
    public final boolean voucherScan;
    public final boolean simScan;

    public BarcodeImageAnalyzer(boolean oneShot, boolean creditScan, boolean voucherScan, boolean simScan) {
        this.oneShot = oneShot;
        this.creditScan = creditScan;
        this.voucherScan = voucherScan;
        this.simScan = simScan;
    }

    @Override
    @SuppressLint({"UnsafeOptInUsageError", "UnsafeExperimentalUsageError"})
    public void analyze(ImageProxy image) {
        // A paused credit scan drops the frame at once, so the camera keeps delivering frames
        // without scanning them.
        if (this.creditScan && App.appSettings.credit.paused) {
            image.close();
            return;
        }
        Image mediaImage = image.getImage();
        if (mediaImage != null) {
            int rotationDegrees = image.getImageInfo().getRotationDegrees();
            // Only JPEG and YUV_420_888 frames are accepted (anything else throws before any work
            // is done); a JPEG frame is decoded and rotated into a bitmap.
            InputImage inputImage = InputImage.fromMediaImage(mediaImage, rotationDegrees);
            UtilsGoogleHuawei huawei = App.getInstance().getHuaweiUtils();
            boolean oneShot = this.oneShot;
            Objects.requireNonNull(huawei);
            // One-shot and continuous scans ask the scanner for different barcode formats.
            int barcodeFormat = oneShot ? Barcode.FORMAT_CODE_128 : Barcode.FORMAT_QR_CODE;
            BarcodeScannerOptions scannerOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormat).build();
            Task<List<Barcode>> task = BarcodeScanning.getClient(scannerOptions).process(inputImage);
            // On success the frame stays open until this listener handles the result list.
            BarcodeSuccessListener successListener = new BarcodeSuccessListener(this, mediaImage, image, inputImage);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> image.close());
        }
    }
}
