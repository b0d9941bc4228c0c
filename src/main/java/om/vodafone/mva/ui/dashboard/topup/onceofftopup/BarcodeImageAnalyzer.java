package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.k0;
import androidx.camera.core.p1;

import com.google.android.gms.common.internal.q;
import com.google.android.gms.internal.mlkit_vision_barcode.pb;
import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.google.android.gms.internal.mlkit_vision_common.g6;
import com.google.android.gms.internal.mlkit_vision_common.i9;
import com.google.android.gms.internal.mlkit_vision_common.k6;
import com.google.android.gms.internal.mlkit_vision_common.l6;
import com.google.android.gms.internal.mlkit_vision_common.m6;
import com.google.android.gms.internal.mlkit_vision_common.o9;
import com.google.android.gms.internal.mlkit_vision_common.q9;
import com.google.android.gms.internal.mlkit_vision_common.r6;
import com.google.android.gms.internal.mlkit_vision_common.s6;
import com.google.android.gms.internal.mlkit_vision_common.s9;
import com.google.android.gms.internal.mlkit_vision_common.x9;
import com.google.android.gms.internal.mlkit_vision_common.y9;
import com.google.android.gms.tasks.h0;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei;

/**
 * Runs once per analysis frame and starts an asynchronous barcode scan. Closing the frame is left
 * to BarcodeSuccessListener.
 */
public final class BarcodeImageAnalyzer implements k0.a {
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
    public void a(p1 image) {
        // A paused credit scan drops the frame at once, so the camera keeps delivering frames
        // without scanning them.
        if (this.creditScan && App.appSettings.credit.paused) {
            image.close();
            return;
        }
        Image mediaImage = image.getImage();
        if (mediaImage != null) {
            int rotationDegrees = image.A().e();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            com.google.mlkit.vision.common.a.b(rotationDegrees);
            // 256 and 35 are ImageFormat.JPEG and YUV_420_888. Any other format throws before any
            // work is done.
            q.b(mediaImage.getFormat() == 256 || mediaImage.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = mediaImage.getPlanes();
            int imageSize;
            com.google.mlkit.vision.common.a inputImage;
            if (mediaImage.getFormat() == 256) {
                // For JPEG the logged size is the compressed byte count of its single plane.
                imageSize = mediaImage.getPlanes()[0].getBuffer().limit();
                q.b(mediaImage.getFormat() == 256, "Only JPEG is supported now");
                Image.Plane[] jpegPlanes = mediaImage.getPlanes();
                if (jpegPlanes == null || jpegPlanes.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = jpegPlanes[0].getBuffer();
                ((Buffer) buffer).rewind();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining);
                // The rotation is applied to the bitmap itself, so the input image is built with
                // rotation 0.
                Bitmap rotatedBitmap = com.google.mlkit.vision.common.internal.c.d(bitmap, rotationDegrees, bitmap.getWidth(),
                        bitmap.getHeight());
                inputImage = new com.google.mlkit.vision.common.a(rotatedBitmap, 0);
            } else {
                // Each plane is rewound so the scanner reads it from the start.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        ((Buffer) plane.getBuffer()).rewind();
                    }
                }
                int width = mediaImage.getWidth();
                int height = mediaImage.getHeight();
                inputImage = new com.google.mlkit.vision.common.a(mediaImage, width, height, rotationDegrees, null);
                // Estimated as the Y-plane size times 1.5. A 307200-byte Y plane gives 460800.
                imageSize = mediaImage.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            int format = mediaImage.getFormat();
            int height = mediaImage.getHeight();
            int width = mediaImage.getWidth();
            Class<y9> loggerClass;
            // Both names refer to y9.class, so the nested synchronized block re-enters the same
            // lock.
            Class loggerLock = loggerClass = y9.class;
            q9 visionLogger;
            synchronized (loggerClass) {
                // This value is always 3, so the missing-properties exception below is never
                // thrown.
                byte setProperties = (byte) ((byte) 1 | 2);
                if (setProperties != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((setProperties & 1) == 0) {
                        builder.append(" enableFirelog");
                    }
                    if ((setProperties & 2) == 0) {
                        builder.append(" firelogEventType");
                    }
                    String message = "Missing required properties:".concat(builder.toString());
                    throw new IllegalStateException(message);
                }
                i9 loggerOptions = new i9("vision-common", true, 1);
                synchronized (loggerLock) {
                    // The shared logger is created lazily, once, under the class lock.
                    if (y9.a == null) {
                        y9.a = new x9();
                    }
                    visionLogger = (q9) y9.a.d(loggerOptions);
                }
            }
            // This is the milliseconds spent from the start of the frame through logger setup.
            long constructionTime = SystemClock.elapsedRealtime() - elapsedRealtime;
            r6 eventName = r6.INPUT_IMAGE_CONSTRUCTION;
            Objects.requireNonNull(visionLogger);
            long now = SystemClock.elapsedRealtime();
            // The input image construction is logged at most once every 30 seconds
            if (visionLogger.i.get(eventName) == null || now - (Long) visionLogger.i.get(eventName) > TimeUnit.SECONDS.toMillis(30L)) {
                visionLogger.i.put(eventName, now);
                k6 imageInfo = new k6();
                // Formats not listed here are logged as UNKNOWN_FORMAT, and -1 is logged as
                // BITMAP.
                imageInfo.c = format != -1
                        ? format != 35
                        ? format != 842094169 ? format != 16 ? format != 17 ? g6.UNKNOWN_FORMAT : g6.NV21 : g6.NV16
                        : g6.YV12 : g6.YUV_420_888 : g6.BITMAP;
                imageInfo.b = l6.ANDROID_MEDIA_IMAGE;
                // Masking clears the sign bit so logged values are non-negative. For example, -1
                // becomes 2147483647.
                imageInfo.d = Integer.valueOf(imageSize).intValue() & 0x7fffffff;
                imageInfo.f = Integer.valueOf(height).intValue() & 0x7fffffff;
                imageInfo.e = Integer.valueOf(width).intValue() & 0x7fffffff;
                imageInfo.a = Long.valueOf(constructionTime) & 0x7fffffffffffffffL;
                imageInfo.g = Integer.valueOf(rotationDegrees).intValue() & 0x7fffffff;
                m6 imageInfoMessage = new m6(imageInfo);
                s6 eventBuilder = new s6();
                eventBuilder.c = imageInfoMessage;
                s9 logEvent = new s9(eventBuilder, 0);
                String appVersion = visionLogger.e.n() ? (String) visionLogger.e.j()
                        : com.google.android.gms.common.internal.m.c.a(visionLogger.g);
                Object executorLock = com.google.mlkit.common.sdkinternal.f.b;
                // Logging is handed to a separate executor so frame analysis does not wait on it.
                com.google.mlkit.common.sdkinternal.p.INSTANCE.execute(new o9(visionLogger, logEvent, eventName, appVersion));
            }
            UtilsGoogleHuawei huawei = App.getInstance().getHuaweiUtils();
            boolean oneShot = this.oneShot;
            Objects.requireNonNull(huawei);
            // One-shot and continuous scans ask the scanner for different barcode formats.
            int barcodeFormat = oneShot ? 1 : 256;
            com.google.mlkit.vision.barcode.b scannerOptions = new com.google.mlkit.vision.barcode.b(barcodeFormat, null);
            com.google.mlkit.vision.barcode.internal.b scannerFactory = com.google.mlkit.common.sdkinternal.h.c()
                    .a(com.google.mlkit.vision.barcode.internal.b.class);
            Objects.requireNonNull(scannerFactory);
            com.google.mlkit.vision.barcode.internal.e scannerDelegate = (com.google.mlkit.vision.barcode.internal.e) scannerFactory.a.d(scannerOptions);
            com.google.mlkit.common.sdkinternal.d executorSelector = scannerFactory.b;
            Objects.requireNonNull(executorSelector);
            Executor executor = (Executor) executorSelector.a.get();
            pb scannerLogger = yb.z(true != com.google.mlkit.vision.barcode.internal.a.c() ? "play-services-mlkit-barcode-scanning"
                    : "barcode-scanning");
            com.google.android.gms.tasks.l<List<com.google.mlkit.vision.barcode.common.a>> task = new BarcodeScannerImpl(scannerOptions,
                    scannerDelegate, executor, scannerLogger).r(inputImage);
            // The frame stays open until this listener handles the result list.
            BarcodeSuccessListener successListener = new BarcodeSuccessListener(this, mediaImage, image, inputImage);
            h0 taskImpl = (h0) task;
            Objects.requireNonNull(taskImpl);
            taskImpl.d(com.google.android.gms.tasks.n.a, successListener);
        }
    }
}
