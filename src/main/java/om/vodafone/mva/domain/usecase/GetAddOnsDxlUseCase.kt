/*
 * Fetches the add-ons for a plan id and plan type and stores the full list in the plan order
 * state. It also splits that list into one-off and auto-renew add-ons. A null result from the
 * repository marks the use case as failed, and anything else marks it as successful.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AddOnRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetAddOnsDxlUseCase : BaseUseCase<GetAddOnsDxlUseCase.Input>() {
    init {
        setDefaultEventName("ADD-ONS")
    }

    data class Input(val planId: String,
                     val planType: String)

    override suspend fun doWork(input: Input) {
        val repository: AddOnRepository by inject()
        repository.fetchAddOnsForSubscription(input.planId, input.planType)?.let {
            App.appSettings.orderState.planOrderState.let { planOrderState ->
                planOrderState.addOnList = it
                // autoRenew is nullable, and both null and false count as one-off, so each add-on
                // lands in exactly one of the two lists.
                planOrderState.oneOffAddOns = it.filter { addOn -> addOn.autoRenew != true }
                planOrderState.autoRenewAddOns = it.filter { addOn -> addOn.autoRenew == true }
            }
        } ?: kotlin.run {
            setFail()
            return
        }
        setSuccess()
    }
}
