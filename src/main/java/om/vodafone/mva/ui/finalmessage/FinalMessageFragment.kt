/*
 * Fills the shared final message layout from the support state on each resume. An outage takes
 * priority over a forced update, and if neither is set the layout is left as inflated. The outage
 * case hides the action button. The forced update case shows the update image and points the
 * button at the update click listener.
 */
package om.vodafone.mva.ui.finalmessage

import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ActivityIncludeBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.AppUpdateClickListener

class FinalMessageFragment :
    BaseFragment<ActivityIncludeBinding, FinalMessageViewModel>(
        FinalMessageViewModel::class,
        R.layout.fragment_final_message,
        R.color.color_gray_f0f0f0
    ) {

    override fun onResume() {
        super.onResume()

        val supportState = App.appSettings.supportState

        // A non-null outageKey selects this branch even when it is empty. The description then
        // falls back to general.outage_text; otherwise the key itself is looked up. For example,
        // an outageKey of "" shows general.outage_text.
        if (supportState.outageKey != null) {
            binding.layFinalMessage.imgForceUpdate.visibility = View.INVISIBLE
            binding.layFinalMessage.imgError.visibility = View.VISIBLE
            binding.layFinalMessage.lblErrorTitle.text = App.localizer().getString("general.outage_title")
            binding.layFinalMessage.lblErrorDescription.text = App.localizer().getString(
                if (supportState.outageKey.isNullOrEmpty()) {
                    "general.outage_text"
                } else {
                    supportState.outageKey ?: ""
                }
            )

            binding.layFinalMessage.btnErrorAction.visibility = View.GONE
        } else if (supportState.forceUpdate) {
            binding.layFinalMessage.imgForceUpdate.visibility = View.VISIBLE
            binding.layFinalMessage.imgError.visibility = View.INVISIBLE
            binding.layFinalMessage.lblErrorTitle.text = App.localizer().getString("general.force_update.title")
            binding.layFinalMessage.lblErrorDescription.text = App.localizer().getString("general.force_update.text")
            binding.layFinalMessage.btnErrorAction.text =
                App.localizer().getString("general.force_update.app_store_button")
            binding.layFinalMessage.btnErrorAction.setOnClickListener(AppUpdateClickListener.UPDATE)
        }
    }
}
