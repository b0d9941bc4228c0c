package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

/** Action that marks the sheet finished and closes it. */
class RefreshAction(val fragment : BsMyVoucherFragment) : () -> Unit {

    /**
     * Closes the sheet rather than reloading its data.
     */
    override fun invoke() {
        fragment.markFinishedAndClose()
    }
}
