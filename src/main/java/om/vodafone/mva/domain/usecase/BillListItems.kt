package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App

/**
 * The app's bill list step, run after a bill list is stored: the bills the screens list,
 * outstanding ones first, then the paid ones.
 */
object BillListItems {
    @JvmStatic
    fun store() {
        val billState = App.appSettings.billState
        val billList = billState.billList
        billState.billItems = billList?.let { it.outstanding.orEmpty() + it.paid.orEmpty() }
    }
}
