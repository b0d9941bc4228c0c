/*
 * Fetches the next page of vouchers for a filter, based on the page already held in the shared
 * voucher state, and passes the result to VoucherPages.store.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetMyVouchersUseCase: BaseUseCase<GetMyVouchersUseCase.Input>() {

    init {
        setDefaultEventName("MY VOUCHERS")
    }

    data class Input(
        val filter: String
    )

    override suspend fun doWork(input: Input) {
        val repo: VoucherRepository by lazy { get() }

        /**
         * The page stays "0" when no list or page number is held, or when the held page is the
         * last one.
         */
        var pageNumber = "0"
        App.appSettings.voucherState.voucherList?.let {voucherList ->
            // Request the next page only while the last loaded page is not the final one
            voucherList.pageNumber?.toInt()?.let { currentPage ->
                if(currentPage < (App.appSettings.voucherState.voucherList?.totalPages ?: 1)-1) {
                    pageNumber = (currentPage + 1).toString()
                }
            }
        }

        val parsed = repo.fetchVoucherList(pageNumber, input.filter)
        if(parsed == null) {
            setFail()
            return
        }

        VoucherPages.store(parsed)
        setSuccess()
    }
}
