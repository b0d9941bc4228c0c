package om.vodafone.mva.ui.dashboard.myaccount.myvouchers

import om.vodafone.mva.App

/**
 * Selects voucher filter 2 and shows the voucher bottom sheet.
 */
class ScanVoucherAction(
    private val fragment: MyVouchersFragment
) : () -> Unit {
    override fun invoke() {
        // Set before the sheet is shown. Tapping a list item sets 1 instead.
        App.appSettings.voucherState.selectedFilterVoucher = 2
        fragment.showVoucherSheetOnce()
    }
}
