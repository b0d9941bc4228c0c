package om.vodafone.mva.ui.dashboard.receipts.receiptItem;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

/**
 * Has no state of its own; everything comes from BaseFragmentViewModel.
 */
public final class ReceiptItemViewModel extends BaseFragmentViewModel {
}
