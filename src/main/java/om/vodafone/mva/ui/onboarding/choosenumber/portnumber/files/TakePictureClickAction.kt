/*
 * Sets the shared retake flag, which stops the confirm screen from marking the picture confirmed,
 * then navigates to the picture-take destination.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R

class TakePictureClickAction(private val fragment: PortNumberFilesFragment) : () -> Unit {
    override fun invoke() {
        App.appSettings.photoState.retakeRequested = true
        fragment.viewModel.navigateTo(ActionOnlyNavDirections(R.id.portNumberPictureTake))
    }
}
