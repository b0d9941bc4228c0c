/*
 * Shows a review screen for an onboarding order that already exists and decides whether to send
 * the user back to onboarding start. onViewModelReady and onReady branch on the class name stored
 * in useCaseState to launch delete or create order coroutines. onActivityCreated wires the
 * listeners, refreshes the steps from the current order and checks the order status. All state
 * lives in App.appSettings, so the screen reflects whatever order, payment and language values
 * were left there.
 */
package om.vodafone.mva.ui.onboarding

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.login.LoginActionClickListener
import app.vodafone.mva.databinding.OfferDetailBinding

class OnboardingExistingFragment
    : BaseFragment<OfferDetailBinding, OnboardingExistingViewModel>(
        OnboardingExistingViewModel::class,
        R.layout.fragment_onboarding
    ) {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0;
    }

    // Shows the top layout and hides the separator, and onFragmentShown swaps both, so whichever
    // hook runs last decides what is visible.
    override fun onBindingReady() {
        binding.separator.visibility = View.GONE
        binding.topLayout.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        binding.separator.visibility = View.VISIBLE
        binding.topLayout.visibility = View.GONE
    }

    // Use cases are matched by their fully qualified class name, so any other value, null
    // included, launches nothing here.
    override fun onViewModelReady() {
        val useCase = App.appSettings.useCaseState.currentUseCase
        if (useCase == DeleteOrderUseCase::class.java.name) {
            viewModel.viewModelScope.launch {
                onboardingExistingDeleteOrderDxlCoroutine(viewModel)
            }
        } else if (useCase == CreateOrderDxlUseCase::class.java.name) {
            viewModel.viewModelScope.launch {
                onboardingExistingCreateOrderDxlCoroutine(viewModel)
            }
        }
    }

    // For the delete use case this launches the create coroutine, while for the create use case it
    // opens onboarding start instead.
    override fun onReady() {
        val useCase = App.appSettings.useCaseState.currentUseCase
        if (useCase == DeleteOrderUseCase::class.java.name) {
            viewModel.viewModelScope.launch {
                onboardingExistingCreateOrderDxlCoroutine(viewModel)
            }
        } else if (useCase == CreateOrderDxlUseCase::class.java.name) {
            viewModel.openOnboardingStart()
        }
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        // Only code 27, which the secondary button's listener also receives, retries onboarding,
        // and the base handling runs first.
        if (requestCode == 27) {
            retryOnboarding()
        }
    }

    fun retryOnboarding() {
        // The flag is set before the launch, so it is already true when the delete coroutine
        // starts.
        App.appSettings.paymentState.restartRequested = true
        viewModel.viewModelScope.launch {
            onboardingExistingDeleteOrderDxlCoroutine(viewModel)
        }
    }

    override fun onResume() {
        // bindUncompletedStep calls bindLabels again and builds a new adapter, so each resume
        // binds the labels twice and replaces the step list.
        super.onResume()
        bindLabels()
        bindUncompletedStep()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If either check returns true, none of the listeners, margins or steps below are set.
        if (e1.e()) return
        if (e1.d()) return

        // A required restore goes straight to onboarding start and skips all view setup.
        if (App.appSettings.orderState.restoreRequired) {
            viewModel.openOnboardingStart()

        } else {
            App.appSettings.helpState.events.observe(viewLifecycleOwner, o0(viewModel, 8))

            binding.closeImage.setOnClickListener(
                MultiActionClickListener(
                    "OnboardingExistingFragment",
                    this,
                    DEFAULT_REQUEST_CODE
                )
            )
            val linearParams = binding.closeImage.layoutParams as ConstraintLayout.LayoutParams
            // Converts 16 dp to pixels with the system density, so a density of 2.0 gives a 32 px
            // bottom margin.
            linearParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            binding.closeImage.layoutParams = linearParams
            viewModel.hideLoading()

            binding.heroImage.setImageResource(om.vodafone.mva.R.drawable.ic_log_out)
            binding.heroImage.setOnClickListener(
                OnClickDispatcher(
                    this,
                    26
                )
            )

            // Steps are refreshed only when an order exists; without one, the step list keeps its
            // previous items.
            val currentOrder = App.appSettings.orderState.order
            currentOrder?.let {
                App.appSettings.orderState.steps.updateSteps(
                    it.requiredSteps,
                    it.nextStep
                )
            }

            bindUncompletedStep()

            // Status PROCESSING or FAILED opens onboarding start. A null status becomes an empty
            // string, which is not FAILED, so nothing happens. PROCESSED_WAITING_FOR_PAYMENT opens
            // it only when e1.D() is true and the payment status is not FAILED.
            if (e1.C()) {
                viewModel.openOnboardingStart()
            } else if (e1.D() &&
                App.appSettings.orderState.order?.status == "PROCESSED_WAITING_FOR_PAYMENT" &&
                App.appSettings.orderState.order?.paymentDetails?.status != "FAILED"
            ) {
                viewModel.openOnboardingStart()
            } else
                if (App.appSettings.orderState.order?.status != "PROCESSING" &&
                    App.appSettings.orderState.order?.status ?: "" != "FAILED"
                ) {
                    // Nothing
                } else {
                    viewModel.openOnboardingStart()
                }
        }
    }

    fun bindUncompletedStep() {
        bindLabels()

        binding.priceText.visibility = View.GONE
        binding.descriptionText.visibility = View.GONE

        // This method never turns it back on.
        App.appSettings.progressState.isEnabled = false
        // All three callbacks do nothing, so this screen adds no step handling.
        val contentAdapter = OnboardingStepAdapter(
            {
                // Nothing
            },
            {
                // Nothing
            },
            { _, _ ->
                // Nothing
            }
        )

        binding.contentList.adapter = contentAdapter
        contentAdapter.submitList(App.appSettings.orderState.steps.stepItems)

        binding.footerLayout.visibility = View.VISIBLE
        binding.secondaryButton.setOnClickListener(
            ActionClickListener(
                this,
                27
            )
        )
        binding.tertiaryButton.setOnClickListener(
            LoginActionClickListener(
                this,
                2
            )
        )
    }


    fun bindLabels() {
        // Arabic flips the close and hero icons horizontally, and any other language keeps a scale
        // of 1.
        binding.closeImage.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f

        binding.heroImage.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
        ViewUtils.INSTANCE.setTranslatedText(binding.extraText, "onboarding.review.screen_title")
        // Uses an empty name when no user is stored.
        binding.priceText.text = App.localization.getString(
            "onboarding.review.welcome$",
            App.appSettings.authState.user?.name ?: ""
        )
        ViewUtils.INSTANCE.setTranslatedText(binding.descriptionText, "onboarding.review.description")
        ViewUtils.INSTANCE.setTranslatedText(binding.noteText, "onboarding.review.restore.description")
        ViewUtils.INSTANCE.setTranslatedText(binding.secondaryButton, "onboarding.review.restore.button_yes")
        ViewUtils.INSTANCE.setTranslatedText(binding.tertiaryButton, "onboarding.review.restore.button_no")
    }
}
