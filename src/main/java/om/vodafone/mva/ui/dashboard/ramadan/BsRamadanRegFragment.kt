/*
 * Shows a bottom sheet of pages driven by the view model's step LiveData, where each change
 * reveals that step's section and selects its dot. A fully granted permission result advances the
 * step, and an advance past the last page becomes the registration. Once the layout is ready, a
 * use-case state naming RamRegUseCase forces a refresh and closes the sheet; otherwise the content
 * is shown.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.vodafone.mva.databinding.RamRegistrationBinding
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.RamRegUseCase
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.dashboard.asynchronousRequestForce
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils

/** The Ramadan steps registration sheet: four pages, then the consent is sent. */
class BsRamadanRegFragment :
    BaseBsFragment<RamRegistrationBinding, BsRamadanRegViewModel>(BsRamadanRegViewModel::class, R.layout.layout_bs_ramadan_reg) {

    companion object {
        /**
         * The first page, and also the view model's fallback when its step LiveData holds null.
         */
        const val defaultStep = 0
        const val ARG_RE_REGISTER = "reRegister"
    }

    /** Asks for activity recognition; the registration goes on once nothing is denied. */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) viewModel.advanceStep()
    }

    override fun onInit() {
        // A failed use case leaves only the error content shown
        binding.layScroll.isVisible = false
        ErrorAlertUtils.fillErrorAlert(binding.toolbarMain)
        binding.toolbarMain.root.isVisible = true
    }

    override fun onLayoutReady() {
        // Matches on the fully qualified class name, so a state counts as registered only if it
        // was recorded under RamRegUseCase's own name.
        if (App.appSettings.useCaseState.useCaseName == RamRegUseCase::class.java.name) {
            // Registered: the steps widget stops inviting to join
            viewModel.viewModelScope.launch { asynchronousRequestForce() }
            dismiss()
        } else {
            showContent()
        }
    }

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.imgBack.setOnClickListener { dismiss() }
        binding.btnFirst.setOnClickListener(ClickDispatcher(this, 21))
        binding.btnSecond.setOnClickListener(TaggedClickListener(this, 24))
        binding.subToolbar.footerText.setOnClickListener { GoogleLinkOpener(this).invoke() }
        binding.buttonsBar.includedSection.root.setOnClickListener(ActionClickListener(this, 19))
        binding.toolbarMain.primaryButton.setOnClickListener(AutoPayClickListener(this, 20))
        binding.toolbarMain.leftIcon.setOnClickListener(DashboardClickListener(this, 23))
        // Bound to the view lifecycle, so pages are drawn only while the view exists; LiveData
        // also delivers the current step on start, drawing that page at once.
        viewModel.step.observe(viewLifecycleOwner) { showStep(it) }
        showContent()
    }

    /**
     * Every section and dot is set on each call, so the previous page's pieces are hidden. Step 2
     * shows only subToolbar and selects imgThird, and a step outside 0 to 3 shows no section.
     */
    private fun showStep(step: Int) = with(binding) {
        toolbarLeft.root.isVisible = step == 0
        toolbarRight.root.isVisible = step == 1
        subToolbar.root.isVisible = step == 2
        buttonsBar.root.isVisible = step == 3
        listOf(imgFirst, imgSecond, imgThird, imgFourth).forEachIndexed { i, dot -> dot.isSelected = i == step }
    }

    private fun showContent() {
        binding.toolbarMain.root.visibility = View.GONE
        binding.layScroll.isVisible = true
    }

    /**
     * Unlike showContent, this also hides the scroll content, so neither area is visible.
     */
    fun showLoading() {
        binding.toolbarMain.root.visibility = View.GONE
        binding.layScroll.isVisible = false
    }

    /**
     * Hides both areas, then starts the same registration that an advance from the last page
     * starts.
     */
    fun onRetryRegistration() {
        showLoading()
        viewModel.register()
    }

    fun onRetryGetPdf() {
        showLoading()
    }
}
