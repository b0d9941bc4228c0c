package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

/** Action that marks the sheet finished and closes it. */
class RetryAction(val fragment : BsMyVoucherFragment) : () -> Unit {

    /**
     * Does the same as RefreshAction: it closes the sheet.
     */
    override fun invoke() {
        fragment.markFinishedAndClose()
    }
}
