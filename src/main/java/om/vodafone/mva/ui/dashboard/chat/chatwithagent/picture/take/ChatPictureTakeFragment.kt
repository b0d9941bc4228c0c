/*
 * Gets a picture for the chat, either from the camera or from the system picker, then moves to the
 * confirm screen. When photoState.isTakePhoto is false it launches the picker and returns.
 * Otherwise it wires the back and close buttons and starts a CameraController on the camera view.
 * A captured file is saved into photoState, and navigation is posted to the main thread through
 * NavigateToConfirmAction. The picker result either fills photoState from the URI or, when nothing
 * is chosen, finishes the activity.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.take

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CameraScanBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.CameraController
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI

class ChatPictureTakeFragment :
    BaseFragment<CameraScanBinding, ChatPictureTakeViewModel>(ChatPictureTakeViewModel::class, R.layout.fragment_chat_picture_take,R.color.color_gray_333333){

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Outside photo taking, the camera is never started: the system's picker is asked for a
        // picture, which goes to confirm.
        if(!App.appSettings.photoState.isTakePhoto){
            // The null check launches the picker only on first creation, not again when the
            // fragment is recreated from saved state.
            if (savedInstanceState == null) pickPicture.launch("image/*")
            return
        }

        binding.run {

            btnTorch.setOnClickListener {
                viewModel.navigateBack()
            }

            closeButton.setOnClickListener {
                // This leaves for chatWithAgent directly instead of going one step back like
                // btnTorch.
                viewModel.navigateBackTo(R.id.chatWithAgent)
            }
        }

        CameraController(
            this,
            binding.vCamera,
            binding.ivGallery,
            1,
            false,
            true,
            { file ->
                App.appSettings.photoState.savePhoto(file)
                // Navigation is handed to the main thread, where navigation calls must run.
                UtilsUI.runOnMainThread(NavigateToConfirmAction(this));
            },
            0x10
        ).startCamera()

    }

    /** The picker's answer: the chosen picture is kept (sent from its URI) and confirmed; none closes the screen. */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) {
            activity?.finish()
        } else {
            // previewUrl copies photoUrl after it is set, so both hold the URI string; isPdf false
            // makes the preview show the image view.
            App.appSettings.photoState.apply {
                pictureUri = uri
                photoUrl = uri.toString()
                previewUrl = photoUrl
                isPdf = false
                isSelected = false
            }
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.chatPictureConfirm))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Mirrors the back icon for Arabic
     */
    override fun onResume() {
        super.onResume()
        binding.btnTorch.scaleX = if(App.appSettings.config.self == Language.AR) -1f else 1f
    }

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_INDEX = 0
    }

}
