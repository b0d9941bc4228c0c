/*
 * Receives the barcode list for one camera frame on the main thread and routes the first barcode's
 * raw value by the analyzer's flags: in one-shot mode to the card store, otherwise to the credit,
 * voucher or SIM store. It owns closing the frame: each branch closes the Image and then its
 * ImageProxy, except an empty credit scan, which starts Latin text recognition on the same
 * InputImage and hands the closing to the recognition task's completion listener.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei;
import om.vodafone.mva.ui.common.utils.TaskCompleteListener;

public final class BarcodeSuccessListener implements OnSuccessListener<List<Barcode>> {
    public final BarcodeImageAnalyzer analyzer;
    public final Image image;
    public final ImageProxy imageProxy;
    public final InputImage inputImage;

    public BarcodeSuccessListener(BarcodeImageAnalyzer analyzer, Image image, ImageProxy imageProxy,
            InputImage inputImage) {
        this.analyzer = analyzer;
        this.image = image;
        this.imageProxy = imageProxy;
        this.inputImage = inputImage;
    }

    @Override
    public final void onSuccess(List<Barcode> result) {
        BarcodeImageAnalyzer analyzer = this.analyzer;
        Image image = this.image;
        ImageProxy imageProxy = this.imageProxy;
        InputImage inputImage = this.inputImage;
        List list = (List) result;
        // One-shot mode ignores the credit, voucher and SIM flags, and the frame is closed whether
        // or not a barcode was found.
        if (analyzer.oneShot) {
            if (!list.isEmpty()) {
                // Only the first barcode is used, so if the scan returned two codes the second is
                // ignored. A failure while posting is logged, not rethrown, so the close below
                // still runs.
                Barcode barcode = (Barcode) list.get(0);
                if (barcode != null) {
                    try {
                        App.appSettings.auth.localization.cardStore.postValue(barcode.getRawValue());
                    } catch (Exception e) {
                        timber.log.Timber.e(e);
                    }
                }
            }
            image.close();
            imageProxy.close();
        } else if (list.isEmpty()) {
            if (!analyzer.creditScan) {
                // An empty SIM or voucher scan result simply releases the frame so scanning can continue.
                image.close();
                imageProxy.close();
            } else {
                // No barcode found: run text recognition, the frame is released when it completes
                UtilsGoogleHuawei huawei = App.getInstance().getHuaweiUtils();
                CloseImageProxyAction closeAction = new CloseImageProxyAction(image, imageProxy);
                Objects.requireNonNull(huawei);
                TextRecognizerOptions options = TextRecognizerOptions.DEFAULT_OPTIONS;
                Task<Text> task = TextRecognition.getClient(options).process(inputImage);
                Executor callbackExecutor = TaskExecutors.MAIN_THREAD;
                // Recognized text goes to the shared CreditTextSuccessListener instance and
                // failures are only logged. The completion listener is added without an executor,
                // so under the Tasks API it runs on the main thread after success or failure
                // alike.
                task.addOnSuccessListener(callbackExecutor, CreditTextSuccessListener.INSTANCE);
                task.addOnFailureListener(callbackExecutor, e -> timber.log.Timber.e(e));
                task.addOnCompleteListener(new TaskCompleteListener(closeAction));
            }
        } else {
            Barcode barcode = (Barcode) list.get(0);
            if (barcode != null) {
                try {
                    // The flags are checked in the order credit, voucher, SIM, so a credit scan
                    // wins when several are set. With none set, nothing is posted but the frame is
                    // still closed.
                    if (analyzer.creditScan) {
                        App.appSettings.credit.store.postValue(barcode.getRawValue());
                    } else if (analyzer.voucherScan) {
                        App.appSettings.voucher.store.postValue(barcode.getRawValue());
                    } else if (analyzer.simScan) {
                        App.appSettings.sim.store.postValue(barcode.getRawValue());
                    }
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }
            }
            image.close();
            imageProxy.close();
        }
    }
}
