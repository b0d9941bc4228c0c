package om.vodafone.mva.ui.common.utils

import kotlin.jvm.internal.Ref
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.UserAccount

/**
 * Loads the current user account into [userAccount].
 */
suspend fun loadUserAccountCurrent(userAccount: Ref.ObjectRef<UserAccount?>)
= run {
    // Result goes into the ref's element, which the caller reads after this returns.
    userAccount.element = App.instance.authRepository.getCurrentUserAccount()
}
