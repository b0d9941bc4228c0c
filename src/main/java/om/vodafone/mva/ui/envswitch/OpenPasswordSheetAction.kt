/*
 * Records the environment on the shared environment holder in app settings, then opens the
 * password bottom sheet in the red style. The holder is updated before the sheet is created.
 */
package om.vodafone.mva.ui.envswitch

import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.Environment
import om.vodafone.mva.ui.envswitch.password.BsEnvPasswordFragment

class OpenPasswordSheetAction(
    private val environment: Environment,
    private val fragment: EnvSwitchFragment
) :
    () -> Unit {
    override fun invoke() {
        App.appSettings.apply {
            environmentHolder.selectedEnvironment = this@OpenPasswordSheetAction.environment
        }
        fragment.apply {
            showBottomSheet(
                BsEnvPasswordFragment(),
                R.style.AppBottomSheetDialogRed
            )
        }
    }
}
