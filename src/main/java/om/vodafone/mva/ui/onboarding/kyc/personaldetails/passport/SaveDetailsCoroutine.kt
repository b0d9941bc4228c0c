/*
 * Builds the save request from the view model's form fields and from shared app state, then runs
 * the save use case. A missing order id, date or passport image becomes an empty string.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportUseCase

suspend fun KycPersonalDetailsPassportViewModel.saveDetailsCoroutine() {
    saveDetailsUseCase.execute(
        SaveDetailsDataPassportUseCase.Input(
            orderId = App.appSettings.orderState.order?.id ?: "",
            passportNumber = passportNumber,
            nickName = firstName,
            name = lastName,
            nationality = nationality,
            country = issuingCountry,
            dateOfExpiry = try {
                // Dates are sent as yyyy-MM-dd with Locale.US, so the digits stay ASCII whatever
                // the device locale. A null date or a formatting exception gives an empty string.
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
            emailId = placeOfIssue,
            passportImage = App.appSettings.passportState.passportImage ?: ""
        ),
        false
    )
}
