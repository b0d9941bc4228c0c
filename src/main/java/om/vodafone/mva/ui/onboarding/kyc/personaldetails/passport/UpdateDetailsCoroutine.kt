/*
 * Builds the update request from the same form fields as the save path, but with no order id,
 * nickname or email field. It then runs the update use case.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportForUpdateUseCase

suspend fun KycPersonalDetailsPassportViewModel.updateDetailsCoroutine() {
    updateDetailsUseCase.execute(
        SaveDetailsDataPassportForUpdateUseCase.Input(
            passportNumber = passportNumber,
            name = lastName,
            nationality = nationality,
            country = issuingCountry,
            dateOfExpiry = try {
                // Uses the same conversion as the save path: yyyy-MM-dd in Locale.US, or empty
                // when the date is null or formatting throws. The same rule applies to the birth
                // date below.
                expireDate?.let { date ->
                    java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                } ?: ""
            } catch (e: Exception) {
                ""
            } ,
            dateOfBirth =  try {
                birthDate?.let { date ->
                    java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                } ?: ""
            } catch (e: Exception) {
                ""
            },
            passportImage = App.appSettings.passportState.passportImage ?: ""
        ),
        false
    )
}
