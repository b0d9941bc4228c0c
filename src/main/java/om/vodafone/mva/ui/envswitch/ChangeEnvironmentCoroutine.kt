/*
 * Applies the selected environment, logs out and restarts the app in a fresh process. For the
 * custom environment, its URLs are moved into the selection first so the repository receives them.
 * Callers must expect the process to end when this returns control.
 */
package om.vodafone.mva.ui.envswitch

import android.content.Intent
import kotlinx.coroutines.delay
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.common.utils.UtilsLogin

suspend fun changeEnvironmentCoroutine(envSwitchFragment: EnvSwitchFragment) {
    if (envSwitchFragment.isCustomEnvironment()) {
        App.appSettings.environmentState.selectedEnvironment?.urls =
            App.appSettings.environmentState.customEnvironment?.urls
    }
    App.instance.authRepository.setEnvironment(
        App.appSettings.environmentState.selectedEnvironment
    )
    UtilsLogin.logout(null)
    // Suspends for 100 ms without blocking the main thread before the restart begins.
    delay(100L)
    // Restart the app in a new task and kill the current process
    val activity = envSwitchFragment.requireActivity()
    val intent = Intent(App.instance, AppActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
    activity.finish()
    Runtime.getRuntime().exit(0)
}
