/*
 * Asks for confirmation before copying URLs from the tapped environment into the Custom
 * environment. It does nothing unless the fragment reports a custom environment and the tapped one
 * differs from the current environment.
 */
package om.vodafone.mva.ui.envswitch

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Environment

class ConfirmCopyUrlsHandler(private val fragment: EnvSwitchFragment) :
    (Environment) -> Unit {
    override fun invoke(pEnv: Environment) {
        if(fragment.isCustomEnvironment() && pEnv != App.appSettings.environmentSettings.current) {
          (fragment.viewModel as EnvSwitchViewModel).apply {
              // The tapped environment is stored on the view model before the alert is shown.
              selectedEnvironment = pEnv
              showTwoButtonAlert("Custom settings", "Are you sure you want to copy urls from ${pEnv.name} environment to Custom environment?", "OK", "Cancel", 2, 0)
          }
        }
    }
}
