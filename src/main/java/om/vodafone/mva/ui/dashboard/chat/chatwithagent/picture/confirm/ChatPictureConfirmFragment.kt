/*
 * Shows the chosen or taken picture from photoState.photoUrl with a comment field before it goes
 * to the chat. It also wires a send action. The mic icon and a goBack signal from chatState both
 * end the hosting activity through close, which hides the keyboard first. onResume refreshes the
 * localized hint and the icon direction each time the screen comes back.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SearchFieldBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickActionListener

class ChatPictureConfirmFragment :
    BaseFragment<SearchFieldBinding, ChatPictureConfirmViewModel>(ChatPictureConfirmViewModel::class, R.layout.fragment_chat_picture_confirm,R.color.color_gray_333333){

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.track()

        binding.run {

            // Clearing only empties the comment text, and the picture stays as it is.
            clearIcon.setOnClickListener {
                binding.searchInput.setText("")
                hideKeyboard()
            }

            // Send: the comment becomes the picture's topic and the chat sends it.
            searchIcon.setOnClickListener(ClickActionListener(this@ChatPictureConfirmFragment, 5))

            Glide.with(App.instance).load(App.appSettings.photoState.photoUrl).into(closeIcon)

            micIcon.setOnClickListener {
                close()
            }

            // PictureActivity sets this when back is pressed outside photo taking, so back from
            // here closes the whole picture flow.
            App.appSettings.chatState.goBack.observe(viewLifecycleOwner, Observer {
                close()
            })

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
        binding.run {
            // For example, Language.AR gives scaleX -1, which flips the icon horizontally; any
            // other language keeps 1.
            clearIcon.scaleX = if(App.appSettings.config.self == Language.AR) -1f else 1f
            searchInput.hint = App.localization.translate("chat.actions.file.comment")
        }
    }

    fun close(){
        hideKeyboard()
        // This is null once the fragment is detached, and then nothing is finished.
        activity?.run {
            finish()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
