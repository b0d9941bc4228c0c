/*
 * Suspends while the app-wide auth repository fetches the account list, then gives it back by
 * writing it into a caller-supplied reference holder.
 */
package om.vodafone.mva.ui.common.utils

import kotlin.jvm.internal.Ref
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.UserAccount

/**
 * Loads the user accounts into [userAccounts].
 */
suspend fun loadUserAccounts(userAccounts: Ref.ObjectRef<List<UserAccount>?>)
= run {
    userAccounts.element = App.instance.authRepository.getUserAccounts()
}
