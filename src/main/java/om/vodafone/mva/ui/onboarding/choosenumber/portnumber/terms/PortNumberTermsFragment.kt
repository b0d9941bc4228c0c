/*
 * Shows the localized number-transfer disclaimer with a confirm button, and also hosts a document
 * save that runs only when the session flow's current use case is SaveDocumentsDxlUseCase.
 * onActivityCreated wires the click listeners and help observer, and onResume sets the mirroring
 * and texts. onBindingReady and onFragmentShown switch the divider, main layout and status bar
 * colour in opposite directions. When that use case is current, onViewModelReady starts the save
 * and onReady calls navigateBack four times.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms

import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.measurement.internal.e1

import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ActionPanelBinding4
import om.vodafone.mva.domain.usecase.SaveDocumentsDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.dashboard.DashboardClickListener

class PortNumberTermsFragment :
    BaseFragment<ActionPanelBinding4, PortNumberTermsViewModel>(
        PortNumberTermsViewModel::class,
        R.layout.fragment_port_number_terms,
        R.color.color_white
    ) {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val model: BaseFragmentViewModel = viewModel
        binding.iconImage.apply {
            App.session.helpState.helpEvent.observe(viewLifecycleOwner, o0(model, 8))
            setOnClickListener(MultiActionClickListener("PortNumberTermsFragment", this@PortNumberTermsFragment, 0))
            // 16dp bottom margin for the help button
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The dp value is scaled by the device's display density. For example, at density 2.75
            // the margin is 16 * 2.75 = 44 px.
            params.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            // The params are assigned back so the view picks up the changed margin and lays itself
            // out again.
            layoutParams = params
        }
        binding.statusBar.let {
            it.btnBackImg.setOnClickListener(DispatchingClickListener2(this, 29))
            it.secondImage.setOnClickListener(DashboardClickListener(this, 29))
        }
        binding.confirmButton.setOnClickListener(PortNumberTermsClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            // A horizontal mirror for Arabic, which reads right to left. Because this runs on
            // every resume, switching language back resets the scale to 1.0.
            iconImage.scaleX = if (App.session.settings.language == Language.AR) -1.0f else 1.0f
            statusBar.imgArrowLeft.scaleX = if (App.session.settings.language == Language.AR) -1.0f else 1.0f
            statusBar.lblToolbarTitle.text = App.getLocalization().getString("onboarding.transfer_number.screen_title")
            messageText.text = App.getLocalization().getString("onboarding.transfer_number.disclaimer.content")
                .replace("\\n", "\n")
            confirmButton.text = App.getLocalization().getString("onboarding.transfer_number.disclaimer.button_confirm")
        }
    }

    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        // This is the opposite of onFragmentShown: the divider is hidden, the main layout is shown
        // and the status bar is white.
        binding.divider.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.divider.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // The save starts only when the flow's current use case name equals
        // SaveDocumentsDxlUseCase's class name.
        if (App.session.flow.currentUseCase == SaveDocumentsDxlUseCase::class.java.name) {
            viewModel.saveDocumentsDxl()
        }
    }

    override fun onReady() {
        if (App.session.flow.currentUseCase == SaveDocumentsDxlUseCase::class.java.name) {
            viewModel.apply {
                // This runs under the same use-case check as onViewModelReady, before the four
                // navigateBack calls.
                e1.c()
                navigateBack()
                navigateBack()
                navigateBack()
                navigateBack()
            }
        }
    }
}
