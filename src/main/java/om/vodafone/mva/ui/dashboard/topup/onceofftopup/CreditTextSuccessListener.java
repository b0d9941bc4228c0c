package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import om.vodafone.mva.App;

/**
 * The success listener of the text read from a credit scan frame that held no barcode.
 */
public final class CreditTextSuccessListener {
    /** The recognized text goes where a credit barcode's value goes (BarcodeSuccessListener). */
    public static final OnSuccessListener<Text> INSTANCE = text -> App.appSettings.credit.store.postValue(text.getText());

    private CreditTextSuccessListener() {
    }
}
