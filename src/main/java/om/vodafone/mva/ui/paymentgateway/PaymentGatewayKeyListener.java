/*
 * Closes the payment gateway bottom sheet when the back key is released, publishing CLOSE to the
 * shared gateway status before dismissing.
 */
package om.vodafone.mva.ui.paymentgateway;

import android.content.DialogInterface;
import android.view.KeyEvent;


import kotlinx.coroutines.g0;

import om.vodafone.mva.App;

public final class PaymentGatewayKeyListener implements DialogInterface.OnKeyListener {

    public final PaymentGatewayBottomSheet bottomSheet;

    public PaymentGatewayKeyListener(PaymentGatewayBottomSheet paymentGatewayBottomSheet) {
        this.bottomSheet = paymentGatewayBottomSheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        PaymentGatewayBottomSheet sheet = this.bottomSheet;
        int initMarker = PaymentGatewayBottomSheet.INIT_MARKER;
        g0.k(sheet, "this$0");
        g0.k(dialog, "<anonymous parameter 0>");
        g0.k(keyEvent, "keyEvent");
        // Back key released: report the gateway as closed and dismiss the sheet
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            // Returning false leaves every other key, and the back key's press-down, to the
            // dialog's default handling.
            return false;
        }
        // postValue queues the status for LiveData observers on the main thread, so observers may
        // see CLOSE after the sheet is already gone.
        App.settings.paymentGatewayState.statusLiveData.postValue(PaymentGatewayStatus.CLOSE);
        sheet.dismiss();
        return true;
    }
}
