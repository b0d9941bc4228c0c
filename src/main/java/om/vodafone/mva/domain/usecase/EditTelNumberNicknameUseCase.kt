/*
 * Sends a phone number and an optional nickname to the UserInfoRepository, which is resolved
 * lazily from Koin's root scope, and reports the outcome through the shared App.appSettings live
 * data. A null list of numbers takes the failure path. Otherwise the returned numbers go to
 * UtilsTelNumbers.fillNumbers before success is posted.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.domain.repository.UserInfoRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.UseCaseState
import om.vodafone.mva.domain.usecase.utils.UtilsTelNumbers

class EditTelNumberNicknameUseCase : BaseUseCase<EditTelNumberNicknameUseCase.Input>() {

    data class Input(
        val phoneNumber: String,
        val nickname: String?
    )

    init {
        eventName = "Edit number nickname"
    }

    override suspend fun doWork(arguments: Input) {
        var numbers: List<PhoneNumber>? = null

        // The delegate looks the repository up on first access, which is the fetch call just
        // below.
        @OptIn(org.koin.core.annotation.KoinInternal::class) val repository: UserInfoRepository by lazy(NicknameRepositoryResolver(getKoin().scopeRegistry.rootScope))

        repository.fetchPhoneNumbers(arguments!!.phoneNumber, arguments.nickname)?.let {
            numbers = it
        }

        // Both paths wait on minimumDelay before posting state. This path posts FAIL and sets
        // errorStatus to true, then returns without calling setSuccess.
        if (null == numbers) {
            minimumDelay.await()
            App.appSettings.useCaseStatus.useCaseLiveData.postValue(UseCaseState.FAIL)
            App.appSettings.phoneState.errorStatus.postValue(true)
            trackAndReset()
            return
        }

        UtilsTelNumbers.fillNumbers(numbers!!)

        minimumDelay.await()

        App.appSettings.useCaseStatus.useCaseLiveData.postValue(UseCaseState.SUCCESS)
        App.appSettings.phoneState.saveStatus.postValue(true)
        trackAndReset()
        setSuccess()
    }
}
