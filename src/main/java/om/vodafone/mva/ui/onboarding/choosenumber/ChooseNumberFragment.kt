/*
 * Drives the phone-number choice step of onboarding. The view model runs the number searches and
 * the order patch. This fragment redraws the standard/premium tabs, result texts, number list and
 * confirm button from the view model's numbers and from the global state in App.appSettings.
 * onActivityCreated first decides whether to leave the screen at once and only then wires
 * listeners, and onResume reapplies localized texts and right-to-left mirroring. onViewModelReady
 * re-runs the current use case by name, and onReady reacts when it finishes: a search refreshes
 * the list, and an order patch moves on to the next buying step or back.
 */
package om.vodafone.mva.ui.onboarding.choosenumber

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SearchFormBinding
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.SaveTelNumberUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem

class ChooseNumberFragment :
    BaseFragment<SearchFormBinding, ChooseNumberViewModel>(
        ChooseNumberViewModel::class,
        R.layout.fragment_choose_number,
        R.color.color_white,
    ) {

    companion object {
        const val CLASS_INIT = 0
        const val REQUEST_CODE = 0
        /** Read by the shared click handlers' branches of this screen. */
        const val initialIndex = 0
    }

    /**
     * The redirect and skip checks run before any listener is wired, so an early return leaves
     * this screen's views without handlers or observers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Flow type 2 is the buy-new-SIM journey
        val shouldRedirectToNextStep =
            App.appSettings.orderState.let {
                it.flowType == 2 && it.shouldRedirect
            } &&
                App.appSettings.orderState.order?.nextStep?.stepName != "NUMBER"
        if (shouldRedirectToNextStep) {
            proceedToNextStep()
            return
        } else {
            // Clearing the flag means a later creation of this screen shows it, unless
            // shouldRedirect is set again.
            App.appSettings.orderState.shouldRedirect = false
        }
        // In flow 2, skipStep leaves through navigateBack before any view is set up.
        if (App.appSettings.orderState.flowType == 2 && App.appSettings.flagsState.skipStep) {
            viewModel.navigateBack()
            return
        }

        App.appSettings.dashboardState.helpState.observe(viewLifecycleOwner, o0(viewModel, 8))

        binding.clearIcon.run {
            setOnClickListener(
                MultiActionClickListener("ChooseNumberFragment", this@ChooseNumberFragment, 0),
            )
            // Sets a 16dp bottom margin in pixels from the system display density, e.g. density
            // 2.75 gives 44 px. The params are assigned back so the view picks up the change.
            val params = (layoutParams as ConstraintLayout.LayoutParams)
            val bottomMargin = (16 * Resources.getSystem().displayMetrics.density).toInt()
            params.setMargins(0, 0, 0, bottomMargin)
            layoutParams = params
        }

        viewModel.hideLoading()

        binding.run {
            // In flow 2, outside editing, the shared buying-steps header sets up both bars for
            // step "NUMBER". Otherwise the back arrow is hidden but keeps its space (INVISIBLE),
            // and the second image goes to the shared click handler.
            if (App.appSettings.orderState.flowType == 2 && !App.appSettings.flagsState.isEditing) {
                BuyingStepsHeader.INSTANCE.setUp(statusBar, footerBar, viewModel, "NUMBER")
            } else {
                statusBar.imgArrowLeft.visibility = View.INVISIBLE
                statusBar.secondImage.setOnClickListener(
                    MultiActionClickListener("ChooseNumberFragment", this@ChooseNumberFragment, 0)
                )
            }

            // Tourists get no standard/premium switcher, so no tab listeners or isPremium observer
            // are attached for them.
            if (App.appSettings.authState.customerType == "TOURIST") {
                summaryCard.visibility = View.GONE
            } else {
                viewModel.isPremium.observe(viewLifecycleOwner) { isPremium ->
                    labelText4.isSelected = isPremium == false
                    labelText5.isSelected = isPremium == true
                }
                footerLayout.setOnClickListener {
                    showStandardNumbers()
                }
                headerLayout.setOnClickListener {
                    showPremiumNumbers()
                }
            }
        }

        binding.run {
            searchInput.addTextChangedListener(ChooseNumberTextWatcher(this@ChooseNumberFragment))

            searchInput.setOnEditorActionListener(ChooseNumberEditorActionListener(this@ChooseNumberFragment))

            // Tapping the chip row restarts the search with no filter text.
            chipRow.setOnClickListener {
                viewModel.startSearch(null)
            }

            submitButton.setOnClickListener {
                // Only an explicit false counts as the standard tab; a null isPremium stores into
                // premiumNumber. A null selection writes null and clears the stored number.
                if (viewModel.isPremium.value == false) {
                    App.appSettings.orderState.numberSelection.standardNumber =
                        viewModel.getSelectedTelNumber()?.number
                } else {
                    App.appSettings.orderState.numberSelection.premiumNumber =
                        viewModel.getSelectedTelNumber()?.number
                }

                viewModel.run {
                    showLoading()
                    saveOrder() // the number goes into the order as its MSISDN item; onReady moves on after that patch
                }
            }
        }

        // In flow 2, a reload or an edit pass starts an unfiltered search as soon as the screen is
        // set up.
        if (App.appSettings.orderState.flowType == 2) {
            if (App.appSettings.flagsState.shouldReload || App.appSettings.flagsState.isEditing) {
                viewModel.startSearch(null)
            }
        }
    }

    /**
     * Runs on every resume, so texts and mirroring follow whatever language supportState holds at
     * that moment.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            // A scaleX of -1 mirrors the icon horizontally for Arabic.
            clearIcon.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f

            if (App.appSettings.orderState.flowType == 2) {
                BuyingStepsHeader.INSTANCE.refresh(statusBar, footerBar, true)
            } else {
                statusBar.imgArrowLeft.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
                statusBar.lblToolbarTitle.text =
                    App.localization.getString("onboarding.numbers.screen_title")
            }

            // Re-running a tab method redraws the result texts, list and button. A null isPremium
            // takes the premium branch, which then sets it to true.
            if (viewModel.isPremium.value == false) {
                showStandardNumbers()
            } else {
                showPremiumNumbers()
            }

            if (App.appSettings.authState.customerType != "TOURIST") {
                labelText4.text =
                    App.localization.getString("onboarding.numbers.tab_standard")
                labelText5.text =
                    App.localization.getString("onboarding.numbers.tab_premium")
            }

            rootLayout.background = ContextCompat.getDrawable(
                App.instance,
                if (App.appSettings.supportState.language != Language.AR) {
                    R.drawable.bg_search
                } else {
                    R.drawable.bg_search_arabic
                },
            )
            searchInput.hint =
                App.localization.getString("onboarding.numbers.search_hint")

            categorySilver.backImage.setImageResource(R.drawable.dot_silver)
            categorySilver.textCategory.text =
                App.localization.getString("onboarding.numbers.premium_categories_silver")
            categoryBronze.backImage.setImageResource(R.drawable.dot_bronze)
            categoryBronze.textCategory.text =
                App.localization.getString("onboarding.numbers.premium_categories_bronze")

            // The underline spans the whole text, from 0 to its length, with no span flags.
            titleText.text = SpannableString(App.localization.getString("onboarding.numbers.show_vip_number")).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            labelText3.text = SpannableString(App.localization.getString("onboarding.numbers.show_more_numbers")).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            submitButton.text =
                App.localization.getString("onboarding.numbers.confirm_button")
        }
    }

    /**
     * Puts the screen into its content state: white status bar, divider hidden, content visible.
     * onFragmentShown sets the opposite.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.run {
            divider.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.run {
            divider.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        }
    }

    /**
     * Dispatch compares class-name strings. It repeats the pending operation, and the search
     * reuses the stored searchText. Any other name does nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            GetTelNumbersUseCase::class.java.name -> viewModel.startSearch(viewModel.searchText)
            SaveTelNumberUseCase::class.java.name -> viewModel.saveTelNumber()
            PatchOrderDxlUseCase::class.java.name -> viewModel.saveOrder()
        }
    }

    /**
     * Only the search and the order patch have a completion branch here. A finished
     * SaveTelNumberUseCase, or any other use case, changes nothing on screen.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            GetTelNumbersUseCase::class.java.name -> {
                updateResultViews()
                setupNumberList()
                updateContinueButton()
            }

            PatchOrderDxlUseCase::class.java.name -> {
                if (App.appSettings.orderState.flowType == 2) {
                    proceedToNextStep()
                } else {
                    viewModel.navigateBack()
                }
            }
        }
    }

    /**
     * Writes two lowercase hex digits per byte. Masking with 0xFF turns signed bytes into 0..255,
     * so byte -1 becomes "ff" and not a negative value, and Locale.US keeps the digits ASCII.
     */
    fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format(Locale.US, "%02x", b.toInt() and 0xFF))
        }
        return sb.toString()
    }

    /**
     * When editing, the order step is not advanced; the screen just goes back.
     */
    fun proceedToNextStep() {
        if (App.appSettings.flagsState.isEditing) {
            viewModel.navigateBack()
            return
        }

        // The index advances only while it is below the last position. With 4 items and index 3 it
        // stays at 3, and the last item is read again.
        if (App.appSettings.flagsState.currentStepIndex < App.appSettings.orderState.stepItems.items.size - 1) {
            App.appSettings.flagsState.currentStepIndex++
        }

        val step = App.appSettings.orderState.stepItems.items[App.appSettings.flagsState.currentStepIndex] as VerticalBuyingStepItem

        // Both DETAILS ids fall through to the KYC navigation below. SUBMIT also ends editing
        // before going to payment, and any other id returns without navigating.
        when (step.itemId) {
            "DETAILS", "DETAILS_EXPIRED_ID" -> {}
            "SUBMIT" -> {
                App.appSettings.flagsState.isEditing = false
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.paymentFromChooseNumber))
                return
            }
            "DELIVERY" -> {
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.simDeliveryIntroFromChooseNumber))
                return
            }
            else -> return
        }

        // Records which DETAILS variant was reached, so the KYC flow knows whether the ID has
        // expired.
        App.appSettings.kycState.isExpiredId = step.itemId == "DETAILS_EXPIRED_ID"

        viewModel.navigateTo(ActionOnlyNavDirections(R.id.kycIntro2FromChooseNumber))
    }

    /**
     * isPremium is set before the redraw, because updateResultViews, setupNumberList and
     * updateContinueButton all read it.
     */
    fun showStandardNumbers() {
        viewModel.isPremium.value = false
        binding.run {
            labelText1.text = App.localization.getString("onboarding.numbers.standard_description")
            numbersCategories.visibility = View.GONE
            updateResultViews()
            setupNumberList()
            updateContinueButton()
        }
    }

    /**
     * Mirrors showStandardNumbers for the premium tab and also shows the premium category legend.
     */
    fun showPremiumNumbers() {
        viewModel.isPremium.value = true
        binding.run {
            labelText1.text = App.localization.getString("onboarding.numbers.premium_description")
            numbersCategories.visibility = View.VISIBLE
            updateResultViews()
            setupNumberList()
            updateContinueButton()
        }
    }

    /**
     * Each call builds a new adapter. The click callback reads the view model's numbers at tap
     * time, flags the tapped entry as selected, stores its number under the active tab, refreshes
     * the whole list and enables the confirm button.
     */
    fun setupNumberList() {
        binding.resultsList.run {
            val adapter = ChooseNumberAdapter { position ->
                val numbers = viewModel.getTelNumbers()
                if (numbers != null) {
                    androidx.work.impl.utils.i.j(numbers)
                    numbers[position].isSelected = true
                    if (viewModel.isPremium.value == false) {
                        App.appSettings.orderState.numberSelection.standardNumber = numbers[position].number
                    } else {
                        App.appSettings.orderState.numberSelection.premiumNumber = numbers[position].number
                    }
                    binding.resultsList.adapter?.notifyDataSetChanged()
                    binding.submitButton.isEnabled = true
                }
            }.apply {
                // toList hands the adapter a new list holding the same elements, so isSelected
                // changes on them show after notifyDataSetChanged.
                submitList(viewModel.getTelNumbers()?.toList())
            }
            this.adapter = adapter
        }

        // With 5 or more digits the chip row is hidden. Below that it keeps whatever visibility
        // updateResultViews gave it.
        if (viewModel.digitsCount >= 5) {
            binding.run {
                chipRow.visibility = View.GONE
            }
        }
    }

    /**
     * With no search text, all result hints are hidden. Otherwise the text depends on the tab and
     * on which lists are non-empty; a null list counts as empty through == true. Example: standard
     * tab, empty standard list, non-empty premium list, non-tourist: the "no standard numbers"
     * text shows, a link switches to premium, and the chip row is hidden.
     */
    fun updateResultViews() {
        binding.run {
            if (!viewModel.hasSearchText) {
                labelText2.visibility = View.GONE
                labelText2.text = ""
                titleText.visibility = View.GONE
                // Empty listeners replace earlier ones, so a hidden link or logo no longer acts if
                // tapped.
                titleText.setOnClickListener { }
                chipRow.visibility = View.VISIBLE
                logoImage.visibility = View.GONE
                logoImage.setOnClickListener { }
            } else {
                labelText2.visibility = View.VISIBLE
                logoImage.visibility = View.VISIBLE
                // The logo clears the field and reruns the search with no filter.
                logoImage.setOnClickListener {
                    searchInput.setText("")
                    viewModel.startSearch(null)
                }
                val isStandardMode = viewModel.isPremium.value == false
                if (isStandardMode) {
                    val hasStandardNumbers = App.appSettings.orderState.numberSelection.telNumbers?.standardNumberList?.isNotEmpty() == true
                    if (hasStandardNumbers) {
                        labelText2.text = App.localization.getString("onboarding.numbers.found_results")
                        titleText.visibility = View.GONE
                        titleText.setOnClickListener { }
                        chipRow.visibility = View.VISIBLE
                    } else {
                        val hasPremiumNumbers = App.appSettings.orderState.numberSelection.telNumbers?.premiumNumberList?.isNotEmpty() == true
                        if (!hasPremiumNumbers) {
                            labelText2.text = App.localization.getString("onboarding.numbers.no_results_premium_numbers")
                            titleText.visibility = View.GONE
                            titleText.setOnClickListener { }
                        } else {
                            labelText2.text = App.localization.getString("onboarding.numbers.no_results_standard_numbers")
                            if (App.appSettings.authState.customerType != "TOURIST") {
                                titleText.visibility = View.VISIBLE
                                titleText.setOnClickListener { showPremiumNumbers() }
                            } else {
                                titleText.visibility = View.GONE
                                titleText.setOnClickListener { }
                            }
                        }
                        chipRow.visibility = View.GONE
                    }
                } else {
                    val hasPremiumNumbers = App.appSettings.orderState.numberSelection.telNumbers?.premiumNumberList?.isNotEmpty() == true
                    if (hasPremiumNumbers) {
                        labelText2.text = App.localization.getString("onboarding.numbers.found_results")
                        chipRow.visibility = View.VISIBLE
                    } else {
                        labelText2.text = App.localization.getString("onboarding.numbers.no_results_premium_numbers")
                        chipRow.visibility = View.GONE
                    }
                    titleText.visibility = View.GONE
                    titleText.setOnClickListener { }
                }
            }
        }
    }

    /**
     * Passes the trimmed text and turns a missing text into an empty string. searchNumbers passes
     * null for an empty field instead.
     */
    fun applySearch() {
        hideKeyboard()
        viewModel.startSearch(
            binding.searchInput.text?.trim()?.toString() ?: "",
        )
    }

    /** Searches the numbers matching the search field's text; an empty field lists them unfiltered. */
    fun searchNumbers() {
        viewModel.startSearch(binding.searchInput.text?.trim()?.toString()?.ifEmpty { null })
    }

    /**
     * The button is disabled when the view model has no number list at all.
     */
    fun updateContinueButton() {
        binding.submitButton.isEnabled =
            viewModel.getTelNumbers()?.let { androidx.work.impl.utils.i.k(it) } ?: false
    }
}
