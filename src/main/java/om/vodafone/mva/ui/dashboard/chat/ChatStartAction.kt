/*
 * Marks the photo as selected with its caption set, disables isKeyEnabled, and then opens the
 * fragment's picture screen.
 */
package om.vodafone.mva.ui.dashboard.chat

import om.vodafone.mva.App

class ChatStartAction(private val fragment: BsChatFragment) : () -> Unit {
    override fun invoke() {
        App.appSettings.photoState.apply {
            isSelected = true
            isCaptionSet = true
        }

        App.appSettings.chatState.isKeyEnabled = false

        fragment.openPictureScreen()
    }
}
