/*
 * Fetches the bill list for the given number, stores it in the shared bill state, calls
 * BillListItems.store() and reports success. A null list reports failure and leaves the stored
 * bill state unchanged.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetBillsUseCase : BaseUseCase<GetBillsUseCase.Input>() {

    init {
        setDefaultEventName("BILLS")
    }

    override suspend fun doWork(input: GetBillsUseCase.Input) {
        val repository: BillRepository by lazy {
            get()
        }
        val bills = repository.fetchBillList(input.number)
        if (bills == null) {
            setFail()
            return
        }
        App.appSettings.billState.billList = bills
        BillListItems.store()
        setSuccess()
    }

    data class Input(
        val number: String,
    )
}
