/*
 * Routes an environment tap. Internal-use environments open a password sheet behind a one-second
 * tap lock; all others are applied directly through applyEnvironment.
 */
package om.vodafone.mva.ui.envswitch

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Environment
import om.vodafone.mva.ui.common.utils.ResetFlagTask

class EnvironmentSelectedHandler(private val envSwitchFragment: EnvSwitchFragment) :
    Function1<Environment, Unit> {
    override fun invoke(environment: Environment) {
        envSwitchFragment.run {
            // The two literals differ, so only internalUseOnly == true picks the password path;
            // null or false applies the environment directly.
            if (environment.internalUseOnly == true && "production" != "debug") {
                val openPasswordSheet = OpenPasswordSheetAction(
                    environment,
                    this
                )
                // Ignore repeated taps until the timer resets the flag
                val supportState = App.appSettings.supportState
                if (!supportState.isTapLocked) {
                    supportState.isTapLocked = true
                    // ResetFlagTask runs on the shared reset timer's thread after 1000 ms.
                    ResetFlagTask.scheduleIn(1000L)
                    // The sheet opens only after the lock and timer are set, so a second tap
                    // within 1000 ms finds the lock held.
                    openPasswordSheet.invoke()
                }
            } else {
                applyEnvironment(environment)
            }
        }
    }

}
