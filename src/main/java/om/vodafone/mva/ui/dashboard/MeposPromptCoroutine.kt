/*
 * Suspending call that stores the auth repository's access token into the given Ref holder.
 */
package om.vodafone.mva.ui.dashboard

import kotlin.jvm.internal.Ref
import om.vodafone.mva.App

class MeposPromptCoroutine(private val result : Ref.ObjectRef<String>) {

    suspend operator fun invoke() {
        result.element = App.getInstance().authRepository.getAccessToken()
    }

}
