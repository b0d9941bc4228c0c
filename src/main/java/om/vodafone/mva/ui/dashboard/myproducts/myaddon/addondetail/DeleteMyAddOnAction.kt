/*
 * Runs the view model's service use case to delete the stored add-on from the selected phone
 * number; either value becomes an empty string when absent.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.DeleteMyAddOnUseCase

suspend fun deleteMyAddOnAction(viewModel: BsMyProductsAddOnOperationViewModel) {
    viewModel.serviceUseCase.value.execute(
        DeleteMyAddOnUseCase.DeleteMyAddOnInput(
            number = App.appSettings.phoneNumberState.selectedPhoneNumber?.phoneNumber.orEmpty(),
            addOnId = App.appSettings.planState.addOn?.addOnId.orEmpty()
        )
    )
}
