/*
 * Invoked with no arguments, it tells the take-picture fragment's view model to go to the picture
 * confirm destination through an action with no arguments.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

class NavigateToConfirmAction(private val fragment: PortNumberPictureTakeFragment) : () -> Unit {
	override fun invoke() {
		fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.portNumberPictureConfirm))
	}
}
