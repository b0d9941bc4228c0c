package androidx.camera.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import om.vodafone.mva.App;

/**
 * The app's own listener R8 placed under this name: the text read from a credit scan frame that
 * held no barcode.
 */
public final class w0 {
    /** The recognized text goes where a credit barcode's value goes (BarcodeSuccessListener). */
    public static final OnSuccessListener<Text> n = text -> App.appSettings.credit.store.l(text.getText());

    private w0() {
    }
}
