/*
 * Fetches the add-ons for an optional plan id and stores them in the shared plan order state as
 * one full list and two lists split by renewal flag.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.repository.AddOnRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetAddOnsUseCase : BaseUseCase<GetAddOnsUseCase.Input>() {

	init {
		setDefaultEventName("ADD-ONS")
	}

	data class Input(
		val planId: String? = null
	)


	override suspend fun doWork(input: Input) {
		val repository: AddOnRepository = kotlin.run { get() }
		val addOns = repository.fetchAddOnsForAccount(input!!.planId)
		if (addOns == null) {
			setFail()
			return
		}
		val planOrderState = App.appSettings.orderState.planOrderState
		planOrderState.allAddOns = addOns
		/**
		 * A null or false autoRenew counts as one-off, so each add-on lands in exactly one list;
		 * for example, flags true, null and false give one auto-renew and two one-off.
		 */
		planOrderState.oneOffAddOns = addOns.filter { addOn: AddOn -> addOn.autoRenew != true }
		planOrderState.autoRenewAddOns = addOns.filter { addOn: AddOn -> addOn.autoRenew == true }
		setSuccess()
	}
}
