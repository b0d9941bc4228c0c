package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import android.media.Image;

import androidx.camera.core.p1;
import androidx.camera.core.w0;

import com.google.android.gms.internal.mlkit_vision_text_common.fc;
import com.google.android.gms.internal.mlkit_vision_text_common.oc;
import com.google.android.gms.tasks.h0;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei;
import om.vodafone.mva.ui.common.utils.TaskCompleteListener;

/**
 * Handles the barcode list for one camera frame. Closing the Image and its proxy lets CameraX
 * deliver the next frame.
 */
public final class BarcodeSuccessListener implements com.google.android.gms.tasks.h {
    public final BarcodeImageAnalyzer analyzer;
    public final Image image;
    public final p1 imageProxy;
    public final com.google.mlkit.vision.common.a inputImage;

    public BarcodeSuccessListener(BarcodeImageAnalyzer analyzer, Image image, p1 imageProxy,
            com.google.mlkit.vision.common.a inputImage) {
        this.analyzer = analyzer;
        this.image = image;
        this.imageProxy = imageProxy;
        this.inputImage = inputImage;
    }

    @Override
    public final void a(Object result) {
        BarcodeImageAnalyzer analyzer = this.analyzer;
        Image image = this.image;
        p1 imageProxy = this.imageProxy;
        com.google.mlkit.vision.common.a inputImage = this.inputImage;
        List list = (List) result;
        // In one-shot mode only the first barcode is kept, in the localization card store, and the
        // scan-type flags are not consulted.
        if (analyzer.oneShot) {
            if (!list.isEmpty()) {
                com.google.mlkit.vision.barcode.common.a barcode = (com.google.mlkit.vision.barcode.common.a) list.get(0);
                if (barcode != null) {
                    try {
                        App.appSettings.auth.localization.cardStore.l(barcode.a());
                    } catch (Exception e) {
                        timber.log.a.b(e);
                    }
                }
            }
            image.close();
            imageProxy.close();
        } else if (list.isEmpty()) {
            if (!analyzer.creditScan) {
                // An empty SIM scan result simply releases the frame so scanning can continue.
                if (analyzer.simScan) {
                    image.close();
                    imageProxy.close();
                }
            } else {
                // No barcode found: run text recognition, the frame is released when it completes
                UtilsGoogleHuawei huawei = App.getInstance().getHuaweiUtils();
                // The frame is handed to this action instead of being closed here, because
                // recognition still reads inputImage asynchronously.
                CloseImageProxyAction closeAction = new CloseImageProxyAction(image, imageProxy);
                Objects.requireNonNull(huawei);
                com.google.mlkit.vision.text.latin.a options = com.google.mlkit.vision.text.latin.a.c;
                com.google.mlkit.vision.text.internal.g recognizerFactory = com.google.mlkit.common.sdkinternal.h.c()
                        .a(com.google.mlkit.vision.text.internal.g.class);
                Objects.requireNonNull(recognizerFactory);
                com.google.mlkit.vision.text.internal.b recognizer = (com.google.mlkit.vision.text.internal.b) recognizerFactory.a.d(options);
                com.google.mlkit.common.sdkinternal.d executorSelector = recognizerFactory.b;
                Executor executor = options.g();
                Objects.requireNonNull(executorSelector);
                // An executor set on the options takes precedence over the shared default
                // executor.
                Executor taskExecutor = executor == null ? (Executor) executorSelector.a.get() : executor;
                fc logger = oc.d(options.a());
                com.google.android.gms.tasks.l<com.google.mlkit.vision.text.a> task = new TextRecognizerImpl(recognizer, taskExecutor,
                        logger, options).r(inputImage);
                w0 successListener = w0.n;
                h0 taskImpl = (h0) task;
                Objects.requireNonNull(taskImpl);
                Executor callbackExecutor = com.google.android.gms.tasks.n.a;
                taskImpl.d(callbackExecutor, successListener);
                taskImpl.c(callbackExecutor, androidx.camera.lifecycle.b.p);
                // The completion listener runs after both success and failure, so it is where the
                // frame gets closed.
                taskImpl.b(new TaskCompleteListener(closeAction));
            }
        } else {
            // Only the first barcode is used. If several flags are set, credit wins over voucher,
            // and voucher over SIM.
            com.google.mlkit.vision.barcode.common.a barcode = (com.google.mlkit.vision.barcode.common.a) list.get(0);
            if (barcode != null) {
                try {
                    if (analyzer.creditScan) {
                        App.appSettings.credit.store.l(barcode.a());
                    } else if (analyzer.voucherScan) {
                        App.appSettings.voucher.store.l(barcode.a());
                    } else if (analyzer.simScan) {
                        App.appSettings.sim.store.l(barcode.a());
                    }
                } catch (Exception e) {
                    timber.log.a.b(e);
                }
            }
            image.close();
            imageProxy.close();
        }
    }
}
