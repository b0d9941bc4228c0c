/*
 * Subscribes a plan with its add-ons on an order. On a returned order it stores that order as the
 * classic order, submits its payment methods and cards, and reports success.
 */
package om.vodafone.mva.domain.usecase

import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import org.koin.core.component.inject

class SavePlanUseCase : BaseUseCase<SavePlanUseCase.Input>() {

    init {
        setDefaultEventName("Save plan")
    }

    override suspend fun doWork(input: Input) {
        val repository: PlanRepository by inject()
        input!!
        // The order is stored before payments are submitted, and the early return keeps setFail
        // from also running.
        repository.subscribePlan(input.orderId, input.planId, input.addOns)?.let { order ->
            App.appSettings.orderState.classicOrder = order
            UtilsPayments.submitPayments(order.availablePaymentMethods, order.cards, true)
            e1.c()
            setSuccess()
            return
        }

        // Reached only when subscribePlan returned null.
        setFail()
    }

    data class Input(val orderId: String?, val planId: String?, val addOns: List<AddOn>?)
}
