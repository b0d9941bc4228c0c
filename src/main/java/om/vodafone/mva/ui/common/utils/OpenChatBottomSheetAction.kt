/*
 * Opens the chat bottom sheet from a fragment, packaged as a () -> Unit callback.
 */
package om.vodafone.mva.ui.common.utils

import androidx.databinding.ViewDataBinding
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment

class OpenChatBottomSheetAction(private val fragment: BaseFragment<*, *>,
): () -> Unit {
    override fun invoke() {
        // Each invocation creates a fresh BsChatFragment, shown with the transparent bottom-sheet
        // style.
        fragment.showBottomSheet(
            BsChatFragment(),
            R.style.AppBottomSheetDialogTransparent
        )
    }
}
