/*
 * Runs the SIM replacement confirmation screen and moves the replacement order from one request to
 * the next. onResume fills the localized texts and the current number. onViewModelReady and
 * onReady both switch on App.appSettings.useCaseState.currentUseCase and make a different view
 * model call for each use case name, so finishing one request starts the next. After the order is
 * created, onReady either shows a bottom sheet for choosing the SIM type or continues; after
 * address details it moves to the delivery screen. The sheet is held in bottomSheetDialog, which
 * loading events, permission result 101 and onDestroyView dismiss.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SimpleCardBinding2
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.DashboardActionHandler

class ReplaceSimFragment : BaseFragment<SimpleCardBinding2, ReplaceSimViewModel>(
    ReplaceSimViewModel::class, R.layout.fragment_replace_sim, R.color.color_white
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val CLASS_INIT = 0
        const val FLAG_NONE = 0
    }
    /**
     * Holds the SIM type sheet built in onReady; it is null before that and after onDestroyView,
     * which is why every use goes through ?.
     */
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer is removed with the view and added
        // again if the view is recreated.
        App.appSettings.helpState.events.observe(viewLifecycleOwner, o0(viewModel, 8))

        binding.iconImage.setOnClickListener(MultiActionClickListener("ReplaceSimFragment", this, 0))
        // Set margin at Create Runtime
        val layoutParams = binding.iconImage.layoutParams as ConstraintLayout.LayoutParams
        // Bottom margin of 16dp converted to pixels with the system density: at density 2.0, 16 ×
        // 2.0 = 32 px; toInt truncates, so density 1.5 gives 24.
        layoutParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        binding.iconImage.layoutParams = layoutParams

        binding.layTopContent.btnBackImg.setOnClickListener(ClickDispatcher3(this, 12))
        binding.layTopContent.btnBack.setOnClickListener(OnClickDispatcher(this, 13))
        binding.primaryButton.setOnClickListener(om.vodafone.mva.ui.common.ActionClickListener(this, 11))

        // Any loading event closes an open SIM type sheet; the event value is not read.
        App.appSettings.loadingState.loadingEvents.observe(
            viewLifecycleOwner, { bottomSheetDialog?.dismiss() }
        )
    }

    override fun onDestroyView() {
        // Dismissed before super and dropped so the dialog does not outlive the view it was
        // inflated for.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For request code 101 grantResults are not read: the sheet closes and the SIM type is set
        // to PHYSICALSIM. Every other code goes to the base implementation.
        when (requestCode) {
            101 -> {
                bottomSheetDialog?.dismiss()
                viewModel.setSimType("PHYSICALSIM")
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // A scaleX of -1 mirrors the icon and back arrow horizontally when the app language is
        // Arabic; any other language restores 1.
        binding.iconImage.scaleX =
            if (App.appSettings.supportState.language == Language.AR) -1F else 1F
        binding.layTopContent.btnBackImg.scaleX =
            if (App.appSettings.supportState.language == Language.AR) -1F else 1F

        binding.layTopContent.lblTitle.text = App.localization.localize("sim_replacement.confirm.screen_title")
        binding.valueText.text = App.localization.localize("sim_replacement.confirm.description")
        binding.titleText.text = App.localization.localize("sim_replacement.confirm.current_number")
        // Removes the country code for display: '+96812345678' becomes '12345678', and
        // '96812345678' (11 characters) also becomes '12345678'. An 8-character number starting
        // with 968 is kept whole because the check needs more than 8. A null number shows an empty
        // string.
        binding.subtitleText.text =
            App.appSettings.phoneNumberState.phoneNumber?.phoneNumber?.let {
                if (it.startsWith("+968")) {
                    it.removePrefix("+968")
                } else if (it.startsWith("968") && it.count() > 8) {
                    it.removePrefix("968")
                } else {
                    it
                }
            } ?: ""
        binding.primaryButton.text = App.localization.localize("sim_replacement.confirm.confirm_button")
    }

    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.dividerView.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.dividerView.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    /**
     * Picks the next request from the name of the last use case; a name not listed here does
     * nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            CreateOrderDxlUseCase::class.java.name -> {
                viewModel.getCountries()
            }
            PatchOrderDxlUseCase::class.java.name -> {
                viewModel.saveSimType()
            }
            PoisUseCase::class.java.name -> {
                viewModel.getPois()
            }
            GetCountriesUseCase::class.java.name -> {
                viewModel.getAddressDetails()
            }
            GetAddressDetailsUseCase::class.java.name -> {
                viewModel.saveAddressStep()
            }
        }
    }


    /**
     * Second step per use case name: for example, after GetCountriesUseCase onViewModelReady asks
     * for address details while this method saves the address step.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            CreateOrderDxlUseCase::class.java.name -> {
                val orderState = App.appSettings.orderState
                val orderStep = orderState.order?.nextStep?.takeIf { it.stepName == "SIM_TYPE" }
                // True only if a required step named SIM_TYPE exists and isModifiable is true; a
                // missing order, step or flag gives false.
                val userHasAPaidEsim = App.appSettings.orderState.order
                    ?.requiredSteps?.firstOrNull { it.stepName == "SIM_TYPE" }
                    ?.isModifiable == true

                // The question is shown while the order is not loaded, or when the SIM type step is next and already modifiable
                val showOrQuestionSimType = !orderState.isLoaded || (orderStep != null && userHasAPaidEsim)

                // Example: a loaded order whose next step is a modifiable SIM_TYPE shows the
                // sheet; a loaded order with any other next step clears loading and continues.
                if (showOrQuestionSimType) {
                    val view = requireActivity().layoutInflater.inflate(R.layout.layout_alert_choose_sim_for_bns, null)
                    // Layout direction follows the app language setting: RTL for Arabic, LTR
                    // otherwise.
                    view.layoutDirection = if (App.appSettings.supportState.language == Language.AR )
                        View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                    bottomSheetDialog = BottomSheetDialog(requireActivity())
                    bottomSheetDialog?.setContentView(view)
                    // Not cancelable, so back presses and taps outside do not close it; in this
                    // class it is closed by loading events, permission result 101 or
                    // onDestroyView.
                    bottomSheetDialog?.setCancelable(false)

                    view.findViewById<TextView>(R.id.lblTitle)?.apply {
                        text = App.localization.localize("sim_replacement.sim_type.screen_title")
                    }
                    view.findViewById<TextView>(R.id.lblDescription)?.apply {
                        text = App.localization.localize("sim_replacement.sim_type.headline")
                    }
                    view.findViewById<Button>(R.id.btnContinueWithESim)?.apply {
                        // A null esimEnabled counts as disabled; the eSIM button is then hidden
                        // but still given a listener.
                        if (App.appSettings.supportState.esimEnabled == true) {
                            text =App.localization.localize("sim_replacement.sim_type.esim_button")
                            setOnClickListener( ActionClickListener(this@ReplaceSimFragment, 10))
                        } else {
                            this.visibility = View.GONE
                            setOnClickListener( DashboardActionHandler.REPLACE_SIM)
                        }
                    }
                    view.findViewById<Button>(R.id.btnOrderPhysicalSim)?.apply {
                        text = App.localization.localize("sim_replacement.sim_type.sim_button")
                        setOnClickListener( om.vodafone.mva.ui.common.utils.OnClickDispatcher(this@ReplaceSimFragment, 11))
                    }
                    view.findViewById<Button>(R.id.btnIHaveSim)?.apply {
                        text = App.localization.localize("sim_replacement.sim_type.already_have_sim_button")
                        setOnClickListener( FragmentClickListener(this@ReplaceSimFragment, 12))
                    }
                    view.findViewById<ImageView>(R.id.btnClose)?.apply {
                        setOnClickListener( AutoPayClickListener(this@ReplaceSimFragment, 10))
                    }
                    bottomSheetDialog?.show()
                } else {
                    // With no choice to make, the loading flag is cleared and the flow continues
                    // without showing the sheet.
                    App.appSettings.loadingState.isLoading = false
                    viewModel.onContinue()
                }

            }
            PatchOrderDxlUseCase::class.java.name -> {
                viewModel.onContinue()
            }
            PoisUseCase::class.java.name -> {
                viewModel.getAddressDetails()
            }
            GetCountriesUseCase::class.java.name -> {
                viewModel.saveAddressStep()
            }
            GetAddressDetailsUseCase::class.java.name -> {
                // Selects step 1 on the support state before posting navigation to the
                // simDeliveryFromReplaceSim destination.
                App.appSettings.supportState.selectStep(1)
                viewModel.navigationEvents.setValue(
                    BaseNavigationAction.To(
                        ActionOnlyNavDirections(R.id.simDeliveryFromReplaceSim)
                    )
                )
            }
        }
    }

}
