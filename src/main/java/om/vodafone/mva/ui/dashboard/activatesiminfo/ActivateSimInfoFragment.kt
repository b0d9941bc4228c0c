package om.vodafone.mva.ui.dashboard.activatesiminfo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ActionPanelBinding2
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.ViewUtils

/**
 * Explains the current SIM activation state. Step icons and visibility are set when the fragment
 * is created, and texts are set on every resume.
 */
class ActivateSimInfoFragment : BaseFragment<ActionPanelBinding2, ActivateSimInfoViewModel>(
    ActivateSimInfoViewModel::class, R.layout.fragment_activate_sim_info, R.color.color_gray_f4f4f4
) {

    val viewCache = mutableMapOf<Int, View>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.layTopContent.apply {
            layHeader.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_transparent))
            // INVISIBLE rather than GONE keeps the image's space in the header. Back clicks go to
            // ivBack instead.
            btnBackImg.visibility = View.INVISIBLE
            ivBack.setOnClickListener(
                ClickDispatcher2(
                    this@ActivateSimInfoFragment, 2
                )
            )
        }
        // The state is read once here, so icons and step visibility do not follow later state
        // changes until the fragment is recreated.
        when (App.appSettings.session.simActivation.state) {
            ActivateSimLineEntityState.NOT_ACTIVATED -> {
                with(binding) {
                    layPart1.partContent.visibility = View.VISIBLE
                    layPart2.partContent.visibility = View.VISIBLE
                    layPart3.partContent.visibility = View.VISIBLE
                    layPart4.partContent.visibility = View.VISIBLE
                    layPart1.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_tariff_plan)
                    )
                    layPart2.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_car)
                    )
                    layPart3.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_sim)
                    )
                    layPart4.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_celebrate)
                    )
                }
            }

            // Both states hide all four step parts. onResume never fills their texts for these
            // states.
            ActivateSimLineEntityState.PLAN_NOT_FULLY_ACTIVATED,
            ActivateSimLineEntityState.PROVISIONING -> {
                with(binding) {
                    layPart1.partContent.visibility = View.GONE
                    layPart2.partContent.visibility = View.GONE
                    layPart3.partContent.visibility = View.GONE
                    layPart4.partContent.visibility = View.GONE
                }
            }

            else -> {}
        }

        // The listener is attached for every state, including states that neither when branch
        // handles.
        binding.btnProceed.setOnClickListener(
            ClickDispatcher3(
                this, 1
            )
        )
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Any state not listed here leaves the layout's own texts in place.
            when (App.appSettings.session.simActivation.state) {
                // This state and PROVISIONING swap imgTop for imgTop2 and set texts through direct
                // translation lookups.
                ActivateSimLineEntityState.PLAN_NOT_FULLY_ACTIVATED -> {
                    imgTop.visibility = View.GONE
                    imgTop2.visibility = View.VISIBLE
                    lblTitle.text =
                        App.getLocalization().translate("full_plan_activation.explanation.title")
                    lblDescription.text =
                        App.getLocalization().translate("full_plan_activation.explanation.description")
                    btnProceed.text = App.getLocalization().translate("full_plan_activation.explanation.activate_now_button")

                }
                ActivateSimLineEntityState.PROVISIONING -> {
                    imgTop.visibility = View.GONE
                    imgTop2.visibility = View.VISIBLE
                    lblTitle.text =
                        App.getLocalization().translate("provisioning.explanation.title")
                    lblDescription.text =
                        App.getLocalization().translate("provisioning.explanation.description")
                    // In the provisioning state the button reads as a close action, not a proceed
                    // action.
                    btnProceed.text = App.getLocalization().translate("general.close")
                }
                // Only this state fills the four step parts, which onActivityCreated made visible
                // for it.
                ActivateSimLineEntityState.NOT_ACTIVATED -> {
                    imgTop.visibility = View.VISIBLE
                    imgTop2.visibility = View.GONE
                    ViewUtils.setLocalizedText(lblTitle, "sim_not_activated.explanation.title")
                    ViewUtils.setLocalizedText(lblDescription, "sim_not_activated.explanation.description")
                    ViewUtils.setLocalizedTitleAndDescription(
                        layPart1.lblText,
                        "sim_not_activated.explanation.your_plan.title",
                        "sim_not_activated.explanation.your_plan.description",
                    )
                    ViewUtils.setLocalizedTitleAndDescription(
                        layPart2.lblText,
                        "sim_not_activated.explanation.sim_delivery.title",
                        "sim_not_activated.explanation.sim_delivery.description",
                    )
                    ViewUtils.setLocalizedTitleAndDescription(
                        layPart3.lblText,
                        "sim_not_activated.explanation.sim_activation.title",
                        "sim_not_activated.explanation.sim_activation.description",
                    )
                    ViewUtils.setLocalizedTitleAndDescription(
                        layPart4.lblText,
                        "sim_not_activated.explanation.enjoy_service.title",
                        "sim_not_activated.explanation.enjoy_service.description",
                    )
                    ViewUtils.setLocalizedText(btnProceed, "sim_not_activated.explanation.button_proceed")
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy, so the map is emptied along with
        // it.
        viewCache.clear()
    }
}
