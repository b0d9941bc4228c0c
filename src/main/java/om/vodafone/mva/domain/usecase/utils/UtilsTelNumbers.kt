package om.vodafone.mva.domain.usecase.utils

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PhoneNumber

object UtilsTelNumbers {

    suspend fun fillNumbers(numbers: List<PhoneNumber>?) {
        // A null or empty list clears all four fields and skips the repository.
        if (numbers.isNullOrEmpty()) {
            with(App.appSettings.phoneNumberState) {
                phoneNumber = null
                phoneNumbers = null
                activeNumbers = null
                otherNumbers = null
            }
            return
        }

        val savedPhone = App.repositoryProvider().accountRepository().getPhoneNumber()
        // The saved number is kept if it is still listed, then the default is used, else the last
        // one. An empty list is handled above.
        val phone = savedPhone?.let { saved -> numbers.firstOrNull { saved.phoneNumber == it.phoneNumber } }
            ?: numbers.firstOrNull { it.isDefault == true } ?: numbers.last()

        if (phone != savedPhone) {
            App.repositoryProvider().accountRepository().savePhoneNumber(phone)
        }

        App.appSettings.phoneNumberState.phoneNumber = phone
        App.appSettings.phoneNumberState.phoneNumbers = numbers

        App.appSettings.phoneNumberState.activeNumbers =
            numbers.filter { it.simStatus == "ACTIVE" }

        // The current number is excluded by phoneNumber. activeNumbers may still contain it.
        App.appSettings.phoneNumberState.otherNumbers =
            numbers.filter { it.phoneNumber != phone?.phoneNumber }
    }
}
