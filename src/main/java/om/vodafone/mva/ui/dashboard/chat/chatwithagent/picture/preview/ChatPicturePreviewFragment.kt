/*
 * Previews the picture or PDF picked for the chat. When chatState.isKeyEnabled is false it goes
 * straight to the take screen and neither tracks nor wires any view. Otherwise it shows either the
 * PDF view or the image view, chosen by photoState.isPdf. Images load through Glide or through
 * ImageUtils with the primary bearer token, as chatState.useGlide decides. pdfData feeds the PDF
 * view, and both the left image and a previewEvent lead back.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.preview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import com.bumptech.glide.Glide
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.PdfViewBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ImageUtils
import om.vodafone.mva.ui.common.utils.UtilsLogin

class ChatPicturePreviewFragment :
    BaseFragment<PdfViewBinding, ChatPicturePreviewViewModel>(ChatPicturePreviewViewModel::class, R.layout.fragment_chat_picture_preview,R.color.color_gray_333333){

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The early return leaves every listener and observer below unset on this path.
        if (!App.appSettings.chatState.isKeyEnabled) {
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.chatPictureTake))
            return
        }

        viewModel.track()

        binding.run {

            leftImage.setOnClickListener {
                hideKeyboard()
                viewModel.navigateBack()
            }

            // Exactly one of the two views is visible, and GONE also removes the hidden one from
            // the layout.
            if(App.appSettings.photoState.isPdf){
                rightImage.visibility = View.GONE
                pdfView.visibility = View.VISIBLE
            }else {
                rightImage.visibility = View.VISIBLE
                pdfView.visibility = View.GONE
                if(App.appSettings.chatState.useGlide) {
                    Glide.with(App.instance)
                        .load(App.appSettings.photoState.previewUrl)
                        .into(rightImage)
                }else{
                    // This path passes the primary bearer token along with previewUrl, and the
                    // empty callback means the loader's outcome is not acted on here.
                    ImageUtils.`loadImageInto$default`(
                        ImageUtils.INSTANCE,
                        UtilsLogin.getPrimaryBearerToken(),
                        App.appSettings.photoState.previewUrl,
                        rightImage,
                        null, null,
                        {
                            //empty
                        },
                        24
                    )
                }
            }

            // A PDF's bytes (ChatGetPdfUseCase) are drawn as they come.
            App.appSettings.chatState.pdfData.observe(viewLifecycleOwner, androidx.camera.core.q(this@ChatPicturePreviewFragment, 4))

            // Any emission navigates back, whatever value it carries.
            App.appSettings.chatState.previewEvent.observe(viewLifecycleOwner, Observer {
                viewModel.navigateBack()
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
