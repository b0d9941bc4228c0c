package om.vodafone.mva.domain.usecase.login

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.repository.UserInfoRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.utils.UtilsTelNumbers
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.common.utils.setUserAccountAsCurrentInSgwObject
import org.koin.core.component.inject

/**
 * Makes the account selected on the accounts screen the current one: in the stored accounts and
 * in the gateway's storage, whose slot holds that account's own device activation. Its activated
 * device then signs in, and the customer's info and numbers are loaded for the dashboard. Without
 * a selection, or when the sign-in or the info fails, the use case fails.
 */
class ChangeUserAccountUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("Change user account")
    }

    override suspend fun doWork(data: EmptyInput) {
        val authRepository: AuthRepository by inject()
        val userInfoRepository: UserInfoRepository by inject()
        val account = App.appSettings.authState.selectedAccount ?: return setFail()
        setUserAccountAsCurrentInSgwObject(account)
        val token = authRepository.fetchUserInfo("openid CHANNEL_MOBILE AUD_MVA_ZDS") ?: return setFail()
        App.appSettings.zenAuthState.secondaryToken = token
        App.appSettings.zenAuthState.token = token
        val userInfo = userInfoRepository.fetchUserInfo() ?: return setFail()
        App.appSettings.authState.loginData = userInfo.loginData
        App.appSettings.authState.parameters = userInfo.parameters
        App.appSettings.authState.customerCategory = userInfo.customerCategory
        App.appSettings.authState.customerType = userInfo.customerType
        App.appSettings.authState.amountAvailableNewSim = userInfo.amountAvailableNewSim
        UtilsLogin.refreshUserAccounts()
        UtilsTelNumbers.fillNumbers(userInfo.phoneNumbers)
        setSuccess()
    }
}
