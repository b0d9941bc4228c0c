/*
 * Fetches a page of balances for a number and filter, picking which page from the balances already
 * held in app settings, and passes a non-null result to BalancePages before reporting success.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.ProductRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetMyBalancesUseCase: BaseUseCase<GetMyBalancesUseCase.Input>() {

    data class Input(val number: String, val filter: String)

    init {
        setDefaultEventName("MY BALANCES")
    }

    override suspend fun doWork(input: Input) {
        // Request the page after the current one, or start again at "0" after the last page
        val pageSkip: String
        val pageNumber = App.appSettings.planState.myBalances.balances?.pageNumber
        val totalPage = App.appSettings.planState.myBalances.balances?.totalPages ?: 1
        // With totalPages 5, page 2 gives "3" and page 4 gives "0"; with no stored page, it also
        // gives "0".
        pageSkip = if (pageNumber != null && pageNumber.toInt() < totalPage - 1) (pageNumber.toInt() + 1).toString() else "0"

        val profileRepo = getKoin().get<ProductRepository>()
        val isServicesFetched = profileRepo.fetchBalance(input!!.number, pageSkip, input.filter)
        // A null reply reports failure and skips storing.
        if (isServicesFetched == null) {
            setFail()
            return
        }

        BalancePages.store(isServicesFetched)
        setSuccess()
    }

}
