package om.vodafone.mva.ui.dashboard.receipts.receiptItem;

import androidx.navigation.ActionOnlyNavDirections;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;

/**
 * Has no state of its own; everything comes from BaseFragmentViewModel.
 */
public final class ReceiptItemViewModel extends BaseFragmentViewModel {

    /**
     * The receipt drawn as a PDF (receiptState.pdfBytes) is ready: the web view shows it in place
     * of the receipt screen, whose loading cover goes away.
     */
    public final void onPdfReady() {
        App.appSettings.webViewState.pdfBytes = App.appSettings.receiptState.pdfBytes;
        App.appSettings.webViewState.isPdf = true;
        hideLoading();
        navigateTo(new ActionOnlyNavDirections(R.id.toWebView));
    }
}
