/*
 * Loads the add-ons for a phone number from the product repository and, on a non-null result,
 * writes them into the plan state's add-on holder in App.appSettings before signalling success.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.ProductRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class MyAddOnsUseCase : BaseUseCase<MyAddOnsUseCase.Input>() {

    init {
        setDefaultEventName("MY ADD-ONS")
    }

    override suspend fun doWork(input: Input) {
        val value = inject<ProductRepository>().value
        // A null number is passed on to fetchAddOns unchanged.
        val addOns = value.fetchAddOns(input.number)
        if (addOns != null) {
            App.appSettings.planState.myAddOns.addOns = addOns
            setSuccess()
        } else
            setFail()
    }

    data class Input(
        val number: String?
    )
}
