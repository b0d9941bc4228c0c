/*
 * Runs the account use case for add-ons with the stored phone number, sending an empty string when
 * none is stored.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.MyAddOnsUseCase

suspend fun getMyAddOns(viewModel: MyProductsViewModel) {
    val useCase = viewModel.accountUseCase
    val phoneNumber = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: ""
    useCase.execute(MyAddOnsUseCase.Input(phoneNumber))
}
