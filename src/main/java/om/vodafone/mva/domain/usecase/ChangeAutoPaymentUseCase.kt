/*
 * Sets paperless billing with the given auto-pay flag for one number through the bill repository,
 * then reports success or failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class ChangeAutoPaymentUseCase : BaseUseCase<ChangeAutoPaymentUseCase.Input>() {

    init {
        setDefaultEventName("Change AutoPayment")
    }

    override suspend fun doWork(input: Input) {
        val repository: BillRepository by inject()
        // A false result marks failure and returns early, so setSuccess runs only when the
        // repository returned true.
        repository.setBillPaperless(input!!.number, input.autoPay).let {
            if (it.not()) {
                setFail()
                return
            }
        }
        setSuccess()
    }

    data class Input(val number: String, val autoPay: Boolean)
}
