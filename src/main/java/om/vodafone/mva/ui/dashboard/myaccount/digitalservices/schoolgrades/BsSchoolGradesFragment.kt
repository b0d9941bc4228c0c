/*
 * Runs a bottom-sheet flow for requesting school grades. It first loads the balance or billing
 * info of the chosen number, then shows an intro or a form, then sends the typed student number to
 * the grades request. Results come back through onLayoutReady on success and onInit on error. Both
 * read the name of the current use case from the shared settings to pick a panel. The shared
 * parking settings carry the selected number, the price, the typed text and the isSchoolGradesFlow
 * flag between these steps.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.TopBarBinding
import om.vodafone.mva.domain.usecase.GetBalanceUseCase
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.domain.usecase.GetSchoolGradesResultsUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.TextLocalizer
import om.vodafone.mva.ui.common.utils.bindPhoneNumbers

/**
 * Uses five panels: topBarSummary is the intro, topBarContent the form, topBarRoot the loader,
 * topBarPrice the success view and topBarIcon the error view. Each branch that switches panels
 * hides the other four, so at most one is visible.
 */
class BsSchoolGradesFragment : BaseBsFragment<TopBarBinding, BsSchoolGradesViewModel>(
    BsSchoolGradesViewModel::class,
    R.layout.layout_bs_school_grades
) {

    companion object {

        const val CLASS_INIT = 0

        const val DEFAULT_STATE = 0
        const val UNSET_VALUE = 0
    }

    /**
     * Shows only the error panel and fills its texts according to which use case ran last.
     */
    override fun onInit() {
        // The error panel's primary button closes the sheet.
        binding.topBarIcon.primaryButton.setOnClickListener {
            dismiss()
        }

        hideKeyboard()

        val summaryBinding = binding.topBarSummary
        summaryBinding.introductionLayout.visibility = View.INVISIBLE
        val formBinding = binding.topBarContent
        formBinding.container.visibility = View.INVISIBLE
        val loaderBinding = binding.topBarRoot
        loaderBinding.visibility = View.INVISIBLE
        val priceBinding = binding.topBarPrice
        priceBinding.contentLayout.visibility = View.INVISIBLE
        val errorBinding = binding.topBarIcon
        errorBinding.container.visibility = View.VISIBLE

        // Use cases are identified by their Java class name, so this is a plain string comparison.
        val useCase = App.appSettings.useCaseState.currentUseCase
        if (useCase == GetSchoolGradesResultsUseCase::class.java.name) {
            // Error texts for a failed grades request
            with(TextLocalizer) {
                errorBinding.detailText.setLocalizedText("")
                errorBinding.subtitleText.setLocalizedText("student_grades.unsuccess.headline")
                errorBinding.titleText.setLocalizedText("student_grades.unsuccess.subtitle")
                errorBinding.primaryButton.setLocalizedText("student_grades.unsuccess.button_try_again")
            }
        } else {
            // Generic error texts
            ErrorAlertUtils.fillErrorAlert(errorBinding)
        }
    }

    /**
     * Chooses the panel to show from the use case that just finished; any other use case leaves
     * the panels unchanged.
     */
    override fun onLayoutReady() {
        val useCase = App.appSettings.useCaseState.currentUseCase
        if (useCase == GetBalanceUseCase::class.java.name || useCase == GetMyBillingInfoUseCase::class.java.name) {
            // The flag is true when the sheet first opens, which leads to the intro. Picking
            // another number sets it to false, so the next balance result opens the form directly.
            if (App.appSettings.parking.isSchoolGradesFlow) {
                hideKeyboard()
                // Hide all stacks
                binding.topBarContent.container.visibility = View.INVISIBLE
                binding.topBarRoot.visibility = View.INVISIBLE
                binding.topBarPrice.contentLayout.visibility = View.INVISIBLE
                binding.topBarIcon.container.visibility = View.INVISIBLE
                // Show stack
                binding.topBarSummary.introductionLayout.visibility = View.VISIBLE
            } else {
                showForm()
            }
        } else if (useCase == GetSchoolGradesResultsUseCase::class.java.name) {
            hideKeyboard()
            // Hide all stacks
            binding.topBarSummary.introductionLayout.visibility = View.INVISIBLE
            binding.topBarContent.container.visibility = View.INVISIBLE
            binding.topBarRoot.visibility = View.INVISIBLE
            binding.topBarIcon.container.visibility = View.INVISIBLE
            // Show stack
            binding.topBarPrice.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the loader and starts the balance or billing request for the selected number in the
     * view model's scope. The outcome arrives later through onLayoutReady or onInit.
     */
    fun fetchBalance() {
        showProgress()
        val type = App.appSettings.parking.selectedPhoneNumber?.type
        // Only an exact "PREPAID" match takes this branch; a null type, when no number is
        // selected, goes to the billing branch.
        if (type == "PREPAID") {
            viewModel.apply {
                viewModelScope.launch {
                    // The event name is set on the injected instance before execute. It depends on
                    // whether this is the first load in the school grades flow or a reload after a
                    // number change.
                    balanceUseCase.value.eventName = (
                        if (App.appSettings.parking.isSchoolGradesFlow) "SCHOOL GRADES" else "Get balance"
                    )
                    balanceUseCase.value.execute(
                        GetBalanceUseCase.Input(App.appSettings.parking.number)
                    )
                }
            }
        } else {
            viewModel.apply {
                viewModelScope.launch {
                    billingUseCase.value.eventName = (
                        if (App.appSettings.parking.isSchoolGradesFlow) "SCHOOL GRADES" else "Get balance"
                    )
                    billingUseCase.value.execute(
                        GetMyBillingInfoUseCase.Input(
                            App.appSettings.parking.number
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the loader and requests the grades for the stored number and the typed student number.
     */
    fun fetchSchoolGradesResults() {
        showProgress()
        // Get seat no
        App.appSettings.parking.searchText.text = binding.topBarContent.inputEditText.text?.trim()?.toString() ?: ""
        // Fetch
        viewModel.apply {
            viewModelScope.launch {
                gradesUseCase.value.execute(
                    GetSchoolGradesResultsUseCase.Input(App.appSettings.parking.number, App.appSettings.parking.searchText.text)
                )
            }
        }
    }

    /** The search button (DashboardClickListener 9): the results for the typed student number. */
    fun onActionButtonClick() = fetchSchoolGradesResults()

    /** The close buttons (ClickDispatcher3 10). */
    fun close() = dismiss()

    /**
     * Enables the action button only when at least one phone number exists, the trimmed input is
     * not blank, and the price is at least 0.1.
     */
    fun updateSubmitButton() {
        with(binding.topBarContent) {
            actionButton.isEnabled = App.appSettings.parking.phoneNumbers.orEmpty().isNotEmpty()
                    && (inputEditText.text?.trim()?.toString() ?: "").isNotEmpty()
                    && App.appSettings.parking.price?.amount ?: 0.0 >= 0.1
        }
    }

    /**
     * Switches to the loader panel while a request is running.
     */
    fun showProgress() {
        hideKeyboard()
        // Hide all stacks
        binding.topBarSummary.introductionLayout.visibility = View.INVISIBLE
        binding.topBarContent.container.visibility = View.INVISIBLE
        binding.topBarPrice.contentLayout.visibility = View.INVISIBLE
        binding.topBarIcon.container.visibility = View.INVISIBLE
        // Show stack
        binding.topBarRoot.visibility = View.VISIBLE
    }

    /**
     * Shows the form with a label followed by the price, then rechecks the action button.
     */
    fun showForm() {
        hideKeyboard()
        // Hide all stacks
        binding.topBarSummary.introductionLayout.visibility = View.INVISIBLE
        binding.topBarRoot.visibility = View.INVISIBLE
        binding.topBarPrice.contentLayout.visibility = View.INVISIBLE
        binding.topBarIcon.container.visibility = View.INVISIBLE
        // Show stack
        binding.topBarContent.apply {
            container.visibility = View.VISIBLE
            val type = App.appSettings.parking.selectedPhoneNumber?.type
            // The label uses the same PREPAID test as fetchBalance, choosing between the balance
            // text and the credit-limit text.
            descriptionText.text = "${App.localization.getString(
                if (type == "PREPAID") "student_grades.new_request.form.your_balance"
                else "student_grades.new_request.form.your_available_credit_limit"
            )} ${f.f(App.appSettings.parking.price)}"
            // Price and phone numbers are read again from settings here, so the button follows
            // whatever the last balance result stored.
            updateSubmitButton()
        }
    }

    /**
     * Connects the buttons: the close controls dismiss the sheet, continue opens the form, and the
     * action button starts the grades request.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(binding) {
            topBarSummary.apply {
                backButton.setOnClickListener {
                    dismiss()
                }
                continueButton.setOnClickListener {
                    showForm()
                }
            }
            topBarContent.apply {
                imageView.setOnClickListener {
                    dismiss()
                }
                // The watcher is given this fragment.
                inputEditText.addTextChangedListener(SchoolGradesSearchWatcher(this@BsSchoolGradesFragment))
                actionButton.setOnClickListener {
                    fetchSchoolGradesResults()
                }
            }
            topBarPrice.apply {
                image.setOnClickListener {
                    dismiss()
                }
                firstButton.setOnClickListener {
                    dismiss()
                }
            }
            topBarIcon.apply {
                leftIcon.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Applies layout direction and localized texts on every resume, so a language change is shown
     * when the sheet comes back.
     */
    override fun onResume() {
        super.onResume()

        with(binding) {
            // The footer is mirrored right-to-left only when Arabic is selected.
            topBarFooter.layoutDirection = if (App.appSettings.supportState.language == Language.AR) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }
            with(TextLocalizer) {
                topBarSummary.apply {
                    titleText.setLocalizedText("student_grades.title")
                    descriptionText.setLocalizedText("student_grades.body")
                    availableText.text = "${App.localization.getString("student_grades.available_starting")} ${App.localization.getString("student_grades.date")}"
                    continueButton.setLocalizedText("student_grades.button_continue")
                }
                topBarContent.apply {
                    subtitleText.setLocalizedText("student_grades.new_request.form.screen_title")
                    toolbarInclude.stripTitle.setLocalizedText("student_grades.new_request.form.headline")
                    titleText.setLocalizedText("student_grades.new_request.form.add_number")
                    actionButton.setLocalizedText("student_grades.new_request.form.button_confirm_payment")
                    // Rechecks the action button after the texts are set, using the current
                    // settings.
                    updateSubmitButton()
                }
                topBarPrice.apply {
                    textTwo.setLocalizedText("student_grades.success.headline")
                    textOne.setLocalizedText("student_grades.success.subtitle")
                    firstButton.setLocalizedText("student_grades.success.button_dismiss")
                }
            }
        }
    }

    /**
     * Starts the flow by marking it as school grades, binding the number chooser, and loading the
     * balance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before the first fetch so the first result shows the intro and uses the
        // "SCHOOL GRADES" event name.
        App.appSettings.parking.isSchoolGradesFlow = true

        // Phone number chooser
        bindPhoneNumbers(binding.topBarContent.toolbarInclude) {
            // Cleared before refetching, so the result for a newly chosen number skips the intro
            // and is labelled "Get balance".
            App.appSettings.parking.isSchoolGradesFlow = false
            fetchBalance()
        }

        // Fetch balance
        fetchBalance()
    }

}
