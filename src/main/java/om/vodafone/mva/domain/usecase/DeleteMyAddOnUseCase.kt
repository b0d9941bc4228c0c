/*
 * Passes a number and add-on ID to the add-on repository. A non-null result replaces the app-wide
 * add-on list and reports success; a null result reports failure.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AddOnRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class DeleteMyAddOnUseCase : BaseUseCase<DeleteMyAddOnUseCase.DeleteMyAddOnInput>() {

    data class DeleteMyAddOnInput(val number: String, val addOnId: String)

    init {
        this.setDefaultEventName("Delete my add-on")
    }

    override suspend fun doWork(input: DeleteMyAddOnInput) {

        val addOnRepository: AddOnRepository by inject()
        val isDeleted =
            addOnRepository.fetchAddOns(input.number, input.addOnId)

        if (isDeleted != null) {
            // Shared settings change only on this branch, so a failed call leaves the previous
            // add-ons in place.
            App.appSettings.planState.myAddOns.addOns = isDeleted

            this.setSuccess()
        } else {
            this.setFail()
        }


    }


}
