/*
 * Suspends to fetch the account locale and stores it in shared app user state.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.repository.AccountRepository

suspend fun initMessaging(accountRepository: Lazy<AccountRepository>) {
    App.appState.userState.locale = accountRepository.value.getLocale()
}
