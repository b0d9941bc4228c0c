package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

/** Show the top-up amount for the selected index. */
class TopUpIndexHandler(
    val fragment: BsMyVoucherFragment
) : (Int) -> Unit {

    /**
     * The index is passed through as is, with no bounds check.
     */
    override fun invoke(index: Int) {
        fragment.showTopUpAmount(index)
    }
}
