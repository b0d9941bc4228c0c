/*
 * Shows the offboarding success screen on a shared layout. On creation it shows the second column
 * and txt4, hides txt2 and wires the button. On each resume it fills the title, body and button
 * text from localization.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.success

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ButtonsListBinding
import om.vodafone.mva.domain.entity.Offboarding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ClickDispatcher2

class OffboardingSuccessFragment : BaseFragment<ButtonsListBinding, OffboardingSuccessViewModel>(
    OffboardingSuccessViewModel::class, R.layout.layout_congratulations, R.color.color_primary
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.secondColumnContainer.visibility = View.VISIBLE
        binding.txt4.visibility = View.VISIBLE
        binding.txt2.visibility = View.GONE
        binding.btnItem.setOnClickListener(ClickDispatcher2(this, 12))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.txt3.text = App.localization.localize("offboarding.success.screen_title")
        // txt4 is cleared first because the description is appended below, so each resume rebuilds
        // the text instead of appending to the last one.
        binding.txt4.text = ""
        // Payment text is added only when the stored offboarding differs from a
        // default-constructed Offboarding().
        if (App.appSettings.orderState.offboarding != Offboarding()) {
            val textView = binding.txt4
            val localization = App.localization
            val offboarding = App.appSettings.orderState.offboarding
            textView.text = localization.localize(
                "offboarding.success.payment_text$",
                f.f(offboarding?.debt)
            )
        }
        val textView2 = binding.txt4
        // The body reads payment text, a blank line, then the description; with no payment text it
        // starts with the two line breaks.
        textView2.text = textView2.text.toString() + "\n\n" + App.localization.localize("offboarding.success.description")

        binding.btnItem.text = App.localization.localize("offboarding.success.go_to_dashboard")
    }
}
