/*
 * Shows the postpaid plan-type information screen and, when the order-patch use case is the active
 * one, records the postpaid choice on the order and navigates back. The top bar's back and second
 * buttons are wired differently by order step and flow flags in App.appSettings. The base-class
 * hooks toggle between a progress view and the content: onFragmentShown shows the progress view,
 * and onBindingReady shows the content. onViewModelReady starts the patch through
 * PlanTypePostpaidViewModel. onReady then leaves the screen for steps 1 to 3 of the order.
 */
package om.vodafone.mva.ui.onboarding.plantypepostpaid

import android.os.Bundle
import android.view.View
import app.vodafone.mva.databinding.FormScreenBinding2
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsClickListener
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.PassportClickDispatcher
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase

class PlanTypePostpaidFragment : BaseFragment<FormScreenBinding2, PlanTypePostpaidViewModel>(
    PlanTypePostpaidViewModel::class,
    R.layout.fragment_plan_type_postpaid,
    R.color.color_white) {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // At step 2 with sFlowState set, the screen closes at once, and none of the button wiring
        // below runs.
        if (App.appSettings.orderState.orderStep == 2 &&
            App.appSettings.flagsState.sFlowState
        ) {
            viewModel.navigateBack()
            return
        }

        // At step 2 outside the contact-us flow, the back image is hidden when e1.m() is true and
        // otherwise sends action 0 to the view model. Every other case hides the back image and
        // routes the second image to the terms listener.
        if (App.appSettings.orderState.orderStep == 2 &&
            !App.appSettings.flagsState.sFlowContactUsState
        ) {

            val backImage = binding.topContent.backImage
            if (e1.m()) {
                backImage.visibility = View.GONE
            } else {
                backImage.visibility = View.VISIBLE
                backImage.setOnClickListener(ActionClickListener(viewModel, 0))
            }

            binding.topContent.secondImage.setOnClickListener(
                DispatchingClickListener(viewModel, 0)
            )
        } else {
            binding.topContent.backImage.visibility = View.GONE

            binding.topContent.secondImage.setOnClickListener(PortNumberTermsClickListener(
                this@PlanTypePostpaidFragment,
                4)
            )
        }

        binding.actionButton.setOnClickListener(
            PassportClickDispatcher(this@PlanTypePostpaidFragment, 3)
        )
    }

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onDestroyView() {
        super<BaseFragment>.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()

        // Texts are set on each resume from localization keys, so they follow the current
        // language.
        ViewUtils.INSTANCE.setTranslatedText(binding.topContent.titleText, "onboarding.plans.type.postpaid.screen_title")
        ViewUtils.INSTANCE.setTranslatedText(binding.firstText, "onboarding.plans.type.postpaid.title")
        ViewUtils.INSTANCE.setTranslatedText(binding.secondText, "onboarding.plans.type.postpaid.description.one")
        ViewUtils.INSTANCE.setTranslatedText(binding.thirdText, "onboarding.plans.type.postpaid.description.two")
        ViewUtils.INSTANCE.setTranslatedText(binding.fourthText, "onboarding.plans.type.postpaid.description.three")
        ViewUtils.INSTANCE.setTranslatedText(binding.fifthText, "onboarding.plans.type.postpaid.description.four")

        // The sixth text combines a separate note title key with the note body key.
        ViewUtils.setLocalizedNote(
                binding.sixthText,
                "onboarding.plans.type.postpaid.note.title",
                "onboarding.plans.type.postpaid.note",
                true)

        ViewUtils.INSTANCE.setTranslatedText(binding.actionButton, "onboarding.plans.type.postpaid.button.continue")
    }

    /**
     * Content is ready: the status bar turns white to match, and the progress layout is hidden.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.let { view ->
            view.progressLayout.visibility = View.GONE
            view.rootLayout.visibility = View.VISIBLE
        }
    }

    /**
     * While the screen is shown but not ready, the progress layout and a gray status bar cover the
     * content.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)

        binding.let { view ->
            view.progressLayout.visibility = View.VISIBLE
            view.rootLayout.visibility = View.GONE
        }
    }

    override fun onViewModelReady() {
        // The patch is sent only while PatchOrderDxlUseCase is the active use case, so other
        // use-case states open the screen without changing the order.
        if (App.appSettings.useCaseState.item == PatchOrderDxlUseCase::class.java.name) {
            viewModel.patchOrderDxl()
        }
    }

    override fun onReady() {
        if (App.appSettings.useCaseState.item == PatchOrderDxlUseCase::class.java.name.toString()) {

            // Steps 1 and 3 only navigate back. Step 2 also sets planTypePostpaidSelected first,
            // so later screens can see the choice. Any other step leaves the screen open.
            when (App.appSettings.orderState.orderStep) {
                1 -> {
                    viewModel.navigateBack()
                }
                2 -> {
                    App.appSettings.flagsState.planTypePostpaidSelected = true
                    viewModel.navigateBack()
                }
                3 -> {
                    viewModel.navigateBack()
                }
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
