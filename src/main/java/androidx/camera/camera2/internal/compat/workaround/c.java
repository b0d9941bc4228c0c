/*
 * Holds one object in n: the ViewGroup constructor keeps the group's overlay for d, and the
 * byte-array constructor keeps a validated array that toString summarizes. b scales a RawImage to
 * 600 pixels wide with a native resize, then has the native engine score brightness, sharpness and
 * hotspots on the scaled copy. Both native calls read the engine from field n of the object in n,
 * which only the two-argument constructor or direct assignment can supply.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.camera.camera2.internal.e1;

import com.bribetra.sam.ocr.connector.image.NativeImages;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

import java.util.Objects;

/**
 * m is a type tag that fixes what n holds and which methods may be called. Each method casts n to
 * the type its role expects. R8 also merged library roles into this class (a Tag Manager holder,
 * a Crashlytics analytics listener, a Measurement logger and config-cursor reader); they are
 * dropped, the libraries keep their own. Left: 1 overlay removal, 7 image parameters through the
 * OCR engine, 8 the MRZ sequencer model bytes.
 */
public class c {
    public final int m;
    /**
     * Public and non-final; d, b and toString read it at call time, so replacing it changes what
     * they act on.
     */
    public Object n;

    public c() {
        m = 4;
    }

    /**
     * Nothing ties type to value; a mismatch shows up later as ClassCastException in whichever
     * method casts n.
     */
    public c(Object value, int type) {
        m = type;
        n = value;
    }

    public c(ViewGroup viewContainer) {
        m = 1;
        n = viewContainer.getOverlay();
    }

    /**
     * Needs n to hold a ViewGroupOverlay, as the ViewGroup constructor leaves it; otherwise the
     * cast throws ClassCastException.
     */
    public void d(View overlayView) {
        ((ViewGroupOverlay) n).remove(overlayView);
    }

    public double c(com.bribetra.sam.ocr.connector.dto.RawImage image) {
        double ratio;
        // Width 1200 gives 0.5 and width 300 gives 2.0, so small images are enlarged; a negative
        // width yields a negative ratio that b rejects.
        ratio = 600.0 / image.width;
        return ratio;
    }

    public com.bribetra.dot.document.image.ImageParameters b(com.bribetra.sam.ocr.connector.dto.RawImage image) {
        double ratio = c(image);
        com.bribetra.sam.ocr.connector.OcrEngine engine =
                (com.bribetra.sam.ocr.connector.OcrEngine) ((com.facebook.appevents.e) n).n;
        Objects.requireNonNull(engine);
        if (ratio <= 0.0) {
            throw new IllegalArgumentException("'ratio' must be greater than 0.0");
        }
        com.bribetra.sam.ocr.connector.dto.RawImage resizedImage;
        try {
            // One ratio for both sides keeps the aspect: 1200x900 becomes 600x450, with the casts
            // dropping any fraction.
            int width = (int) (image.width * ratio);
            int height = (int) (image.height * ratio);
            com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage source = e1.h(image);
            com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage target =
                    new com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage();
            target.width = width;
            target.height = height;
            // Four bytes per target pixel: 1,080,000 for 600x450.
            target.imageArray = new Memory(width * height * 4L);
            com.bribetra.sam.ocr.connector.jnawrapper.SamWrapper.checkError(
                    ((com.bribetra.sam.ocr.connector.jnawrapper.SamLibrary) engine.wrapper.target).samResizeC(source, target));
            resizedImage = NativeImages.toRawImage(target);
        } catch (com.bribetra.sam.ocr.connector.jnawrapper.SamNativeException exception) {
            throw new com.bribetra.sam.ocr.connector.SamException(exception);
        }

        com.bribetra.sam.ocr.connector.OcrEngine parametersEngine =
                (com.bribetra.sam.ocr.connector.OcrEngine) ((com.facebook.appevents.e) n).n;
        Objects.requireNonNull(parametersEngine);
        double brightness;
        double sharpness;
        double hotspotsScore;
        try {
            // Scores come from the 600-pixel-wide copy, not the input, so the resize must run
            // first.
            com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage resizedStruct = e1.h(resizedImage);
            IntByReference brightnessRef = new IntByReference();
            IntByReference sharpnessRef = new IntByReference();
            IntByReference hotspotsScoreRef = new IntByReference();
            com.bribetra.sam.ocr.connector.jnawrapper.SamWrapper.checkError(
                    ((com.bribetra.sam.ocr.connector.jnawrapper.SamLibrary) parametersEngine.wrapper.target)
                            .samGetImageParameters(resizedStruct, brightnessRef, sharpnessRef, hotspotsScoreRef, null));
            // native values are scaled by 1000
            brightness = brightnessRef.getValue() / 1000.0;
            sharpness = sharpnessRef.getValue() / 1000.0;
            hotspotsScore = hotspotsScoreRef.getValue() / 1000.0;
            // Raw 750 becomes 0.75 and passes; raw 1500 becomes 1.5 and throws
            // IllegalArgumentException, which the catch below does not intercept.
            if (Double.compare(brightness, 0.0) < 0 || Double.compare(brightness, 1.0) > 0) {
                throw new IllegalArgumentException("'brightness' must be in the range 0.0..1.0");
            }
            if (Double.compare(sharpness, 0.0) < 0 || Double.compare(sharpness, 1.0) > 0) {
                throw new IllegalArgumentException("'sharpness' must be in the range 0.0..1.0");
            }
            if (Double.compare(hotspotsScore, 0.0) < 0 || Double.compare(hotspotsScore, 1.0) > 0) {
                throw new IllegalArgumentException("'hotspotsScore' must be in the range 0.0..1.0");
            }
        } catch (com.bribetra.sam.ocr.connector.jnawrapper.SamNativeException exception) {
            throw new com.bribetra.sam.ocr.connector.SamException(exception);
        }
        return new com.bribetra.dot.document.image.ImageParameters(brightness, sharpness, hotspotsScore, null);
    }

    /**
     * The tag is set before validation; the caller's array itself is stored, not copied, so later
     * writes to its elements show through.
     */
    public c(byte[] bytes) {
        m = 8;
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        if (bytes.length == 0) {
            throw new IllegalArgumentException("'bytes.length' must not be 0");
        }
        this.n = bytes;
    }

    @Override
    public String toString() {
        switch (m) {
            case 8:
                // A 3-byte array prints SequencerModel{bytes.length=3}; all other tags use
                // Object.toString.
                return "SequencerModel{bytes.length=" + ((byte[]) n).length + '}';
            default:
                return super.toString();
        }
    }
}
