/*
 * Shows the onboarding screen where the user picks a SIM type, and decides whether the screen is
 * needed at all. onActivityCreated runs a series of early exits in order. It either moves on to
 * the steps, navigates back, or wires up the error observer, button listeners and layout margin.
 * onResume fills in the texts and image, and their set depends on whether eSIM is enabled. If the
 * last failed use case was the order patch, onViewModelReady repeats the save and onReady
 * continues to the steps.
 */
package om.vodafone.mva.ui.onboarding.esim

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.VoucherCardBinding
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.envswitch.log.ViewClickDispatcher
import om.vodafone.mva.ui.login.LoginClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureClickListener

class ESimFragment : BaseFragment<VoucherCardBinding, ESimViewModel>(
    ESimViewModel::class,
    R.layout.fragment_esim,
) {

    companion object {
        const val defaultArg = 0
    }

    override fun onViewModelReady() {
        // The order patch is retried once the view model exists. The comparison only matches when
        // failedUseCase holds PatchOrderDxlUseCase's fully qualified class name.
        if (App.appSettings.errorState.failedUseCase == PatchOrderDxlUseCase::class.java.name)
            viewModel.saveSimTypeDxl()

    }

    override fun onReady() {
        if (App.appSettings.errorState.failedUseCase == PatchOrderDxlUseCase::class.java.name)
            // After that same failure, the user continues to the steps instead of choosing again.
            viewModel.proceedToSteps()
    }

    override fun onBindingReady() {
        // Content starts hidden with the divider showing; onFragmentShown swaps them back.
        binding.contentLayout.visibility = View.GONE
        binding.dividerView.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.dividerView.visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()
        // Mirror the direction-dependent icons for right-to-left layout
        binding.statusImage.scaleX = if (App.appSettings.appState.language == Language.AR) -1f else 1f
        // Same mirroring as the status image, for the logo.
        binding.logoImage.scaleX = if (App.appSettings.appState.language == Language.AR) -1f else 1f


        ViewUtils.INSTANCE.setTranslatedText(binding.amountText, "onboarding.sim_type.title")

        // With eSIM enabled, all three choices are offered. Otherwise the description and primary
        // button are hidden, and the tertiary button becomes the main action, styled white on red.
        // Because this runs in onResume, every resume reapplies it.
        if (App.appSettings.supportState.esimEnabled) {
            ViewUtils.setImage(binding.arrowImage, R.drawable.ic_esim)
            ViewUtils.INSTANCE.setTranslatedText(binding.titleText, "onboarding.esim.title")
            ViewUtils.INSTANCE.setTranslatedText(binding.detailText, "onboarding.esim.description")
            ViewUtils.INSTANCE.setTranslatedText(binding.primaryButton, "onboarding.esim.button_esim")
            ViewUtils.INSTANCE.setTranslatedText(binding.tertiaryButton, "onboarding.esim.button_physical_sim")
            ViewUtils.INSTANCE.setTranslatedText(binding.secondaryButton, "onboarding.esim.button_already_have")
        } else {
            ViewUtils.setImage(binding.arrowImage, R.drawable.ic_sim)
            ViewUtils.INSTANCE.setTranslatedText(binding.titleText, "onboarding.sim.title")
            ViewUtils.hide(binding.detailText)
            ViewUtils.hide(binding.primaryButton)
            ViewUtils.INSTANCE.setTranslatedText(binding.tertiaryButton, "onboarding.sim.button_order_sim")
            binding.tertiaryButton.setTextColor(
                ContextCompat.getColor(App.getInstance(), R.color.color_white)
            )
            binding.tertiaryButton.background = ContextCompat.getDrawable(App.getInstance(), R.drawable.bg_button_red)
            ViewUtils.INSTANCE.setTranslatedText(binding.secondaryButton, "onboarding.sim.button_already_have")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The step is set before any early exit, so it is recorded even when the screen is
        // skipped.
        App.appSettings.onboarding.currentStep = 1

        // Each exit returns, so the observer, listeners, margin and back re-enabling below only
        // happen when the choice is actually shown.
        if (App.appSettings.onboarding.skipSimType) {
            viewModel.proceedToSteps()
            return
        }

        // SIM type already chosen: go straight to the onboarding steps
        if (e1.A("SIM_TYPE")) {
            viewModel.navigationEvents.value =
                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.stepsFromOnboardingStart))
            return
        }

        // A completed registration leaves this screen rather than offering the choice.
        if (App.appSettings.registration.isCompleted) {
            viewModel.navigateBack()
            return
        }

        val mObservable = viewLifecycleOwner
        val mView = viewModel
        val mStatusImage = binding.statusImage
        // Observing with the view lifecycle owner stops delivery when the fragment's view is
        // destroyed.
        App.appSettings.errorHandler.errorEvent.observe(
            mObservable,
            o0(mView, 8)
        )
        val clickListener2 = MultiActionClickListener("ESimFragment", this, 0)
        mStatusImage.setOnClickListener(clickListener2)

        val mRootView = mStatusImage
        val params = mRootView.layoutParams as ConstraintLayout.LayoutParams
        // Converts 16 dp to pixels with the system density. For example, density 2.75 gives 44.0,
        // and toInt gives a 44 px bottom margin.
        val extraSpace = 16 * Resources.getSystem().displayMetrics.density
        params.setMargins(0, 0, 0, extraSpace.toInt())
        mRootView.layoutParams = params

        viewModel.hideLoading()

        // Even after setup, either condition sends the user on to the steps.
        if (e1.D() || e1.C()) {
            viewModel.proceedToSteps()
        }



        // Each control gets its own listener built with this fragment and a distinct integer, so
        // taps are handled in those listener classes.
        binding.logoImage.setOnClickListener(LoginClickListener(this, 5))
        binding.primaryButton.setOnClickListener(PortNumberClickListener(this, 3))
        binding.tertiaryButton.setOnClickListener(ViewClickDispatcher(this, 6))
        binding.secondaryButton.setOnClickListener(
            PortNumberSignatureClickListener(
                this,
                2
            )
        )

        // Only this path re-enables back; the early returns leave isBackDisabled as it was.
        App.appSettings.onboarding.isBackDisabled = false

    }
}
