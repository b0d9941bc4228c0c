/*
 * Shows a screen of translated charges-breakdown labels and wires up its two clickable views.
 * Click listeners are attached once in onActivityCreated. Layout direction and every label text
 * are set again on each onResume, so a language change made while the screen was paused shows when
 * it returns to the foreground.
 */
package om.vodafone.mva.ui.onboarding.payment.chargesbreakdown

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.OrderSummaryBinding
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.onboarding.OnboardingClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener2

/**
 * Passes the view-model class and layout resource to BaseBsFragment, from which the binding used
 * below comes.
 */
class BsChargesBreakdownFragment : BaseBsFragment<OrderSummaryBinding, BsChargesBreakdownViewModel>(
    BsChargesBreakdownViewModel::class,
    R.layout.layout_bs_charges_breakdown
) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The icon and the continue button take different listener classes, each given this
        // fragment and an integer (7 or 8) passed through unchanged.
        binding.icon.setOnClickListener(OnboardingClickListener2(this, 7))
        binding.btnContinue.setOnClickListener(OnboardingClickListener(this, 8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Arabic gives right-to-left layout and every other language left-to-right, set on the
        // container so that child views left at the default inherit it.
        binding.container.layoutDirection =
            if (App.appSettings.settings.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // Sections one to five are filled in pairs: lblTextN1 gets section N's title key and
        // lblTextN2 its info key, e.g. lblText31 and lblText32 get unbilled_charges.
        ViewUtils.INSTANCE.setTranslatedText(binding.lblTitle, "migration.pre_to_post.charges_breakdown.screen.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText11, "migration.pre_to_post.charges_breakdown.prepaid_cost.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText12, "migration.pre_to_post.charges_breakdown.prepaid_cost.info")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText21, "migration.pre_to_post.charges_breakdown.unpaid_bill.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText22, "migration.pre_to_post.charges_breakdown.unpaid_bill.info")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText31, "migration.pre_to_post.charges_breakdown.unbilled_charges.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText32, "migration.pre_to_post.charges_breakdown.unbilled_charges.info")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText41, "migration.pre_to_post.charges_breakdown.termination_cost.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText42, "migration.pre_to_post.charges_breakdown.termination_cost.info")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText51, "migration.pre_to_post.charges_breakdown.more_explanation.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.lblText52, "migration.pre_to_post.charges_breakdown.more_explanation.info")
        ViewUtils.INSTANCE.setTranslatedText(binding.btnContinue, "migration.pre_to_post.charges_breakdown.talk_to_experts.button")
    }
}
