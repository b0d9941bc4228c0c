/*
 * Turns an auto-captured document frame, held as a raw 4-byte-per-pixel buffer, into an ARGB_8888
 * Bitmap and posts it to the KYC view model's photoData. A missing camera permission posts error
 * code 3 to errorData. The selection and detection callbacks do nothing, and onCreate either
 * switches on the existing analyzer or only records that a start was requested.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.document.autocapture.AutoCaptureAnalyzer;
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureDetection;
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureFragment;
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult;
import com.bribetra.dot.document.image.BgraRawImage;

import java.nio.IntBuffer;

import om.vodafone.mva.App;

public class ScanIdBitmapCapture extends DocumentAutoCaptureFragment {

    @Override
    public void onCaptured(DocumentAutoCaptureResult result) {
        MutableLiveData<Bitmap> photoData = App.appSettings.kycViewModel.photoData;
        BgraRawImage rawImage = result.bgraRawImage;
        // A capture without raw image data fails with an exception instead of posting an empty
        // bitmap.
        if (rawImage == null) {
            throw new IllegalArgumentException("'bgraRawImage' must not be null");
        }

        // Pack each 4-byte pixel into an opaque int for the bitmap
        byte[] c = (byte[]) rawImage.bytes;
        int[] rgb = new int[c.length / 4];
        // Each pixel reads bytes i, i+1 and i+2 and skips the fourth byte, so the source alpha is
        // replaced by 0xff. For bytes 0x10, 0x20, 0x30 the stored int is 0xFF102030.
        for (int i = 0; i < c.length; i += 4) {
            int b = c[i];
            int g = c[i + 1];
            int r = c[i + 2];
            // Masking with 0xff stops sign extension. Without it, a byte such as 0x80 (read as
            // -128) would fill the upper bits and overwrite the alpha and the other channels.
            int bgr =  (0xff << 24) | ((b & 0xff) << 16) | ((g & 0xff) << 8)  | (r & 0xff);
            rgb[i / 4] = bgr;
        }

        IntBuffer buf = IntBuffer.wrap(rgb);
        ImageSize size = (ImageSize) rawImage.size;
        // The bitmap size comes from the raw image size, so the packed array must hold width ×
        // height ints for the copy to fill it.
        Bitmap data = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        data.copyPixelsFromBuffer(buf);
        photoData.postValue(data);
    }

    @Override
    public void onSelectionStarted() {
    }

    @Override
    public void onDetected(DocumentAutoCaptureDetection detection) {
    }

    @Override
    public void onNoCameraPermission() {
        App.appSettings.kycViewModel.errorData.postValue(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an analyzer already present, both the fragment flag and the analyzer's running flag
        // are set here. Otherwise only startRequested is set, and nothing starts in this method.
        if (analyzer != null) {
            isStarted = true;
            ((AutoCaptureAnalyzer) analyzer).running.set(true);
        } else {
            startRequested = true;
        }
    }
}
