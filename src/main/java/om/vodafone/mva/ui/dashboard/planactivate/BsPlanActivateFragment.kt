/*
 * Runs a plan activation inside a bottom sheet and swaps which of four sections is visible as it
 * goes. On the first view creation startActivation shows the user-info section and asks the view
 * model to activate using the order id and number held in the shared dialog state. onInit and
 * onLayoutReady both check whether useCaseState.boxeverState names ActivatePlanUseCase; onInit
 * then shows the error alert, while onLayoutReady shows the success header. In each of these paths
 * exactly one of the four sections ends up visible.
 */
package om.vodafone.mva.ui.dashboard.planactivate

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ProfileSummaryBinding
import om.vodafone.mva.domain.usecase.ActivatePlanUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils

class BsPlanActivateFragment :
    BaseBsFragment<ProfileSummaryBinding, BsPlanActivateViewModel>(
        BsPlanActivateViewModel::class,
        R.layout.layout_bs_sim_activate
    ) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The error alert is filled by ErrorAlertUtils, and its primary button, wired in
     * onActivityCreated, retries the activation.
     */
    override fun onInit() {
        if (App.appSettings.useCaseState.boxeverState == ActivatePlanUseCase::class.java.name) {
            binding.run {
                userInfo.layoutRoot.visibility = View.INVISIBLE
                headerSection.contentLayout.visibility = View.INVISIBLE
                adBottom.container.visibility = View.INVISIBLE
                adTop.apply {
                    ErrorAlertUtils.fillErrorAlert(this)
                }.container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The same state check as onInit, but here the success header is shown and the alert hidden.
     */
    override fun onLayoutReady() {
        if (App.appSettings.useCaseState.boxeverState == ActivatePlanUseCase::class.java.name) {
            binding.run {
                userInfo.layoutRoot.visibility = View.INVISIBLE
                adTop.container.visibility = View.INVISIBLE
                adBottom.container.visibility = View.INVISIBLE
                headerSection.contentLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the header and both alerts before launching the request, leaving only the user-info
     * section visible while activation runs.
     */
    fun startActivation() {
        binding.run {
            headerSection.contentLayout.visibility = View.INVISIBLE
            adBottom.container.visibility = View.INVISIBLE
            adTop.container.visibility = View.INVISIBLE
            userInfo.layoutRoot.visibility = View.VISIBLE
        }
        viewModel.activatePlan()
    }

    /**
     * Clears orderId and number first, since activatePlan reads them, so a fresh start does not
     * reuse the old order.
     */
    fun restartApp() {
        App.appSettings.supportState.dialogState.run {
            orderId = ""
            number = ""
        }
        requireActivity().run {
            // Starts a new AppActivity in a new task, finishes this activity, then exits the
            // process so the app comes back from a clean start.
            startActivity(Intent(App.instance, AppActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            finish()
            Runtime.getRuntime().exit(0)
            expandSheet()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            // Arabic switches the sheet to right-to-left layout; every other language uses
            // left-to-right.
            root.layoutDirection =
                if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            // The version section and all user-info labels are hidden, so that section shows only
            // its remaining views.
            versionSection.root.isVisible = false
            userInfo.run {
                lblFooter.isVisible = false
                lblSubtitle.isVisible = false
                lblTitle.isVisible = false
            }
            headerSection.run {
                // The header image restarts the app, while the header button and the alert's left
                // icon only expand the sheet.
                image.setOnClickListener {
                    restartApp()
                }
                firstButton.setOnClickListener {
                    expandSheet()
                }
            }
            adTop.run {
                leftIcon.setOnClickListener {
                    expandSheet()
                }
                primaryButton.setOnClickListener {
                    startActivation()
                }
            }
        }
        // Activation runs on the first view creation only; a recreated view keeps the prior request.
        if (savedInstanceState == null) {
            startActivation()
        }
    }

    /**
     * Direction and texts are reapplied on every resume, so a language change made elsewhere shows
     * when the sheet returns.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            root.layoutDirection =
                if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            headerSection.run {
                textThree.text = App.localization.get("")
                textTwo.text = App.localization.get(
                    "full_plan_activation.success.title"
                )
                textOne.text = App.localization.get(
                    "full_plan_activation.success.description"
                )
                firstButton.text = App.localization.get(
                    "full_plan_activation.success.continue_button"
                )
            }
        }
    }

}
