/*
 * Asks the plan repository for a payment URL to move a number from one plan to another. It passes
 * the payment items, converted to DTOs, and the optional auto-pay flag. On success it stores the
 * URL in the shared payment gateway state. A null response marks the use case failed and leaves
 * that state untouched.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.data.dto.paymentRequestItemsToDto
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class ActivateMyPlanUseCase : BaseUseCase<ActivateMyPlanUseCase.Input>() {

    init {
        setDefaultEventName("Activate my plan")
    }

    data class Input(
        val number: String,
        val planId: String,
        val newPlanId: String,
        val paymentRequestObject: List<PaymentRequestItem>,
        val autoPay: Boolean?
    )

    override suspend fun doWork(input: Input) {

        val planRepo: PlanRepository by inject()

        // send new plan id with autopay state

        val response = planRepo.createPlanPaymentUrl(
            input!!.number,
            input.planId,
            input.newPlanId,
            paymentRequestItemsToDto(input.paymentRequestObject),
            input.autoPay
        )
        /**
         * Returning right after setFail stops setSuccess from also being reported for the same
         * call.
         */
        if (response == null) {
            setFail()
            return
        }

        // save payment gateway url
        App.appSettings.paymentGatewayState.paymentGwUrl = response
        setSuccess()
    }
}
