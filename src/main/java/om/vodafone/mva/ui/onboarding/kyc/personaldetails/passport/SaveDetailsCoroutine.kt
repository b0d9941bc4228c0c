package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportUseCase

suspend fun KycPersonalDetailsPassportViewModel.saveDetailsCoroutine() {
    // A missing order falls back to an empty order id.
    saveDetailsUseCase.execute(
        SaveDetailsDataPassportUseCase.Input(
            orderId = App.appSettings.orderState.order?.id ?: "",
            passportNumber = passportNumber,
            firstName = firstName,
            lastName = lastName,
            nationality = nationality,
            issuingCountry = issuingCountry,
            passportExpirationDate = try {
                // yyyy-MM-dd in Locale.US keeps ASCII digits whatever the device locale; an
                // unpicked date or a formatting failure becomes an empty string.
                expireDate?.let { date ->
                    java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                } ?: ""
            } catch (e: Exception) {
                ""
            } ,
            birthDate =  try {
                // Same format and fallback as the expiry date.
                birthDate?.let { date ->
                    java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                } ?: ""
            } catch (e: Exception) {
                ""
            },
            placeOfIssue = placeOfIssue,
            documentImage = App.appSettings.passportState.passportImage
        ),
        false
    )
}
