package om.vodafone.mva.domain.usecase.login

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

/**
 * Makes the account selected on the accounts screen the current one. Without a selection the use
 * case fails.
 */
class ChangeUserAccountUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("Change user account")
    }

    override suspend fun doWork(data: EmptyInput) {
        val accountRepository: AccountRepository by inject()
        val account = App.appSettings.authState.selectedAccount ?: return setFail()
        accountRepository.updateUserAccount(account)
        setSuccess()
    }
}
