/*
 * Function object given to UtilsUI.runOnMainThread that sends the take fragment's view model on to
 * the confirm screen.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.take

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.R

class NavigateToConfirmAction(private val baseFragment: ChatPictureTakeFragment) : () -> Unit {
    override fun invoke(){
        baseFragment.run {
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.chatPictureConfirm))
        }
    }
}
