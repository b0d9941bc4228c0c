package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.MyVoucherList

/**
 * The app's voucher pages: the first page replaces what is stored, each following page is added
 * to it; the vouchers list holds them all.
 */
object VoucherPages {
    @JvmStatic
    fun store(page: MyVoucherList) {
        val state = App.appSettings.voucherState
        val stored = state.voucherList
        state.voucherList = if (stored == null || (page.pageNumber ?: 0) == 0) page
        else page.copy(content = stored.content.orEmpty() + page.content.orEmpty())
        state.vouchers = state.voucherList?.content
    }
}
