/*
 * Explains the SIM activation status on a screen whose content depends on
 * App.appSettings.session.simActivation.state. onActivityCreated styles the toolbar, wires the
 * search icon and action button to click dispatchers, and sets the visibility and icons of the
 * four status rows. onResume fills the header icons, texts and button label from localization
 * keys. Both methods read the same session state, and states other than NOT_ACTIVATED,
 * PLAN_NOT_FULLY_ACTIVATED and PROVISIONING leave the inflated layout unchanged in both.
 */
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
 * BaseFragment receives the view model class, the layout to inflate and a gray color resource.
 */
class ActivateSimInfoFragment : BaseFragment<ActionPanelBinding2, ActivateSimInfoViewModel>(
    ActivateSimInfoViewModel::class, R.layout.fragment_activate_sim_info, R.color.color_gray_f4f4f4
) {

    companion object {
        const val CLASS_INIT = 0
    }

    val viewCache = mutableMapOf<Int, View>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.apply {
            // The color is resolved against the application context, not the fragment's own
            // context.
            contentLayout.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_transparent))
            // INVISIBLE rather than GONE keeps the image's space in the header. Back clicks go to
            // the close button instead.
            imgArrowLeft.visibility = View.INVISIBLE
            // The search icon's clicks go to a ClickDispatcher2 holding this fragment and code 2.
            // The action button below uses ClickDispatcher3 with code 1.
            imgSearch.setOnClickListener(
                ClickDispatcher2(
                    this@ActivateSimInfoFragment, 2
                )
            )
        }
        // Row visibility and icons are set only once per view creation. A state change seen at a
        // later onResume updates texts and the left and right icons but not these rows.
        when (App.appSettings.session.simActivation.state) {
            ActivateSimLineEntityState.NOT_ACTIVATED -> {
                with(binding) {
                    statusFirst.rootLayout.visibility = View.VISIBLE
                    statusSecond.rootLayout.visibility = View.VISIBLE
                    statusThird.rootLayout.visibility = View.VISIBLE
                    statusFourth.rootLayout.visibility = View.VISIBLE
                    // Icons run from first to fourth as tariff plan, car, SIM and celebrate. This
                    // matches the plan, delivery, activation and enjoy-service labels that
                    // onResume sets on the same rows.
                    statusFirst.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_tariff_plan)
                    )
                    statusSecond.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_car)
                    )
                    statusThird.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_sim)
                    )
                    statusFourth.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_activate_sim_celebrate)
                    )
                }
            }

            ActivateSimLineEntityState.PLAN_NOT_FULLY_ACTIVATED,
            ActivateSimLineEntityState.PROVISIONING -> {
                with(binding) {
                    // GONE removes the rows from layout entirely, so the header and button close
                    // up.
                    statusFirst.rootLayout.visibility = View.GONE
                    statusSecond.rootLayout.visibility = View.GONE
                    statusThird.rootLayout.visibility = View.GONE
                    statusFourth.rootLayout.visibility = View.GONE
                }
            }

            else -> {}
        }

        binding.actionButton.setOnClickListener(
            ClickDispatcher3(
                this, 1
            )
        )
    }

    /**
     * Runs on every resume, so the texts are looked up again from the current state and
     * localization each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            when (App.appSettings.session.simActivation.state) {
                // This state and PROVISIONING swap leftIcon for rightIcon and set texts through direct
                // translation lookups.
                ActivateSimLineEntityState.PLAN_NOT_FULLY_ACTIVATED -> {
                    leftIcon.visibility = View.GONE
                    rightIcon.visibility = View.VISIBLE
                    // In both of these states the title key fills subtitleText and the description
                    // key fills titleText. For example, PROVISIONING puts
                    // "provisioning.explanation.title" into subtitleText.
                    subtitleText.text =
                        App.getLocalization().translate("full_plan_activation.explanation.title")
                    titleText.text =
                        App.getLocalization().translate("full_plan_activation.explanation.description")
                    actionButton.text = App.getLocalization().translate("full_plan_activation.explanation.activate_now_button")

                }
                ActivateSimLineEntityState.PROVISIONING -> {
                    leftIcon.visibility = View.GONE
                    rightIcon.visibility = View.VISIBLE
                    subtitleText.text =
                        App.getLocalization().translate("provisioning.explanation.title")
                    titleText.text =
                        App.getLocalization().translate("provisioning.explanation.description")
                    // Only the label differs here. The button still has the same ClickDispatcher3
                    // listener with code 1 set in onActivityCreated.
                    actionButton.text = App.getLocalization().translate("general.close")
                }
                ActivateSimLineEntityState.NOT_ACTIVATED -> {
                    // This is the reverse of the other two states: leftIcon is shown and rightIcon
                    // is hidden.
                    leftIcon.visibility = View.VISIBLE
                    rightIcon.visibility = View.GONE
                    // In this state texts go through ViewUtils helpers that take the view and the
                    // key, instead of assigning translate results directly.
                    ViewUtils.INSTANCE.setTranslatedText(subtitleText, "sim_not_activated.explanation.title")
                    ViewUtils.INSTANCE.setTranslatedText(titleText, "sim_not_activated.explanation.description")
                    // Each status row label gets a title key and a description key, in the same
                    // row order as the icons set in onActivityCreated.
                    ViewUtils.INSTANCE.setBoldPrefixTranslated(
                        statusFirst.labelText,
                        "sim_not_activated.explanation.your_plan.title",
                        "sim_not_activated.explanation.your_plan.description",
                    )
                    ViewUtils.INSTANCE.setBoldPrefixTranslated(
                        statusSecond.labelText,
                        "sim_not_activated.explanation.sim_delivery.title",
                        "sim_not_activated.explanation.sim_delivery.description",
                    )
                    ViewUtils.INSTANCE.setBoldPrefixTranslated(
                        statusThird.labelText,
                        "sim_not_activated.explanation.sim_activation.title",
                        "sim_not_activated.explanation.sim_activation.description",
                    )
                    ViewUtils.INSTANCE.setBoldPrefixTranslated(
                        statusFourth.labelText,
                        "sim_not_activated.explanation.enjoy_service.title",
                        "sim_not_activated.explanation.enjoy_service.description",
                    )
                    // The proceed label replaces whatever text the button had, while the button's
                    // click handling stays the same.
                    ViewUtils.INSTANCE.setTranslatedText(actionButton, "sim_not_activated.explanation.button_proceed")
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
