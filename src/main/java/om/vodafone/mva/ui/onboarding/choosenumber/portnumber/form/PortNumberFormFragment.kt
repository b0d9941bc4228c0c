/*
 * Drives a number-porting form that collects a name, an 8-character number shown after a fixed
 * "+968" prefix, and one choice from each of three code lists: operators, connection types and
 * number types. Entered values live in the shared order state's transferForm, while three view
 * model flags record which choice list is open. onActivityCreated wires the listeners and prefills
 * the form, either from the order DXL's MSISDN item or from the classic order's transfer data.
 * onResume rebuilds labels and list adapters, and a list click runs applySelection, which stores
 * the value, closes the list and rebinds. updateNextButtonState gates the save button after each
 * prefill or list toggle.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.ui.common.utils.LanguageDirectionViews
import com.google.android.material.textfield.TextInputEditText
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SettingsFormBinding
import om.vodafone.mva.domain.entity.CodeList
import om.vodafone.mva.domain.entity.CodeListValue
import om.vodafone.mva.domain.entity.TransferData
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener3
import om.vodafone.mva.ui.common.utils.ActionClickListener4
import om.vodafone.mva.ui.common.utils.AlphanumericInputFilter
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.DashboardClickHandler
import om.vodafone.mva.ui.dashboard.DashboardClickListener
import om.vodafone.mva.ui.onboarding.OnboardingActionClickListener

/**
 * The base class receives the view model class, the form layout and white as the status bar
 * colour.
 */
class PortNumberFormFragment: BaseFragment<SettingsFormBinding, PortNumberFormViewModel>(
    PortNumberFormViewModel::class, R.layout.fragment_port_number_form, R.color.color_white) {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val owner = viewLifecycleOwner
        val vm = viewModel
        val formBinding = binding

        val helpImage = formBinding.avatarImage
        // The observer is tied to viewLifecycleOwner, so it stops with the fragment's view rather
        // than with the fragment itself.
        App.getDashboardState().events.observe(owner, o0(vm, 8))
        helpImage.setOnClickListener(MultiActionClickListener("PortNumberFormFragment", this, 0))
        val params = helpImage.layoutParams as ConstraintLayout.LayoutParams

        val marginInDp = 16
        // Converts 16 dp to pixels with the system display density. For example, a density of 2.75
        // gives 16 × 2.75 = 44 px, and toInt truncates any fraction.
        val marginInPx = (marginInDp * Resources.getSystem().displayMetrics.density).toInt()
        params.setMargins(0, 0, 0, marginInPx)

        helpImage.layoutParams = params

        val mainBinding = binding
        val topContent = mainBinding.headerSection
        topContent.btnBackImg.setOnClickListener(ClickDispatcher(this, 29))
        topContent.secondImage.setOnClickListener(ClickActionListener(this, 27))
        val layMain = mainBinding.layMain
        layMain.setOnClickListener(DispatchingClickListener2(this, 28))

        val contentBinding = binding
        val layContent = contentBinding.layContent
        layContent.setOnClickListener(DashboardClickListener(this, 28))
        val inputBinding = binding
        val nameInput = inputBinding.emailInput
        // Both text inputs share one watcher class, each instance bound to its own field, so edits
        // to either field reach the fragment.
        nameInput.addTextChangedListener(PortNumberFormTextWatcher(this, nameInput))
        val numberInput = inputBinding.phoneInput
        numberInput.addTextChangedListener(PortNumberFormTextWatcher(this, numberInput))
        val nameField = mainBinding.emailInput
        nameField.setOnFocusChangeListener(PortNumberFormFocusListener(this))
        val numberField = mainBinding.phoneInput
        val filters = numberField.filters
        // The existing filters are copied and extended rather than replaced, so any filter already
        // on the field, such as a length limit from the layout, stays in effect alongside the
        // alphanumeric filter.
        val filterList = filters.toMutableList()
        val numberFilter = AlphanumericInputFilter.INSTANCE
        filterList.add(numberFilter)
        numberField.filters = filterList.toTypedArray()
        val fieldBinding = binding
        val numberFocusField = fieldBinding.phoneInput
        numberFocusField.setOnFocusChangeListener(PortNumberFormFocusDispatcher(this, 0))
        val operatorField = fieldBinding.addressInput
        operatorField.setOnClickListener(ActionClickListener3(this, fieldBinding, 10))
        val connectionField = fieldBinding.nameInput
        connectionField.setOnClickListener(DashboardClickHandler(this, fieldBinding, 4))
        val typeOfNumberField = fieldBinding.postcodeInput
        typeOfNumberField.setOnClickListener(ActionClickListener4(this, fieldBinding, 7))

        // The save button starts disabled and is enabled only by updateNextButtonState once every
        // requirement is met.
        fieldBinding.saveButton.isEnabled = false
        fieldBinding.saveButton.setOnClickListener(OnboardingActionClickListener(this, 2))

        // Restore path: runs when the order state asks for a restore and e1.k() returns true. The
        // form is rebuilt from the order DXL and the screen then moves on to portNumberFiles. Both
        // branches clear restorePortNumber, so a restore happens at most once per request.
        if (App.getOrderState().restorePortNumber && e1.k()) {
            // Only the first item of type "MSISDN" is read. If there is none, transferData stays
            // null and nothing is filled, but the navigation below still happens.
            val item = App.getOrderState().orderDxl?.items?.firstOrNull { it.type == "MSISDN" }
            val transferData = item?.let {
                TransferData(
                    name = it.characteristics?.firstOrNull {
                        it.name == "MNP_NAME"
                    }?.value ?: "",
                    number = it.characteristics?.firstOrNull {
                        it.name == "MNP_CURRENT_NUMBER"
                    }?.value ?: "",
                    operatorCode = it.characteristics?.firstOrNull {
                        it.name == "MNP_CURRENT_OPERATOR"
                    }?.value ?: "",
                    connectionCode = it.characteristics?.firstOrNull {
                        it.name == "MNP_CONNECTION_TYPE"
                    }?.value ?: "",
                    numberTypeCode = it.characteristics?.find {
                        it.name == "MNP_NUMBER_TYPE"
                    }?.value ?: ""
                )
            }
            transferData?.let { fillFromTransferData(it) }
            App.getOrderState().restorePortNumber = false
            viewModel.navigationEvents.setValue(BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberFiles)))
        } else {
            // Without a restore, prefill comes from the classic order's number data, if present.
            App.getOrderState().classicOrder?.numberData?.transferData?.let { fillFromTransferData(it) }
            App.getOrderState().restorePortNumber = false
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so that texts follow the current language and the list adapters
        // pick up the current selections.
        bindLabelsAndLists()
    }

    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)

        val formBinding = binding

        // onBindingReady and onFragmentShown set opposite states: white status bar with layMain
        // shown, versus grey status bar with the divider shown.
        formBinding.dividerView.visibility = View.GONE
        formBinding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)

        val formBinding = binding

        formBinding.dividerView.visibility = View.VISIBLE
        formBinding.layMain.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // Looks up the default MSISDN only when the recorded use case is PatchOrderDxlUseCase.
        if(App.getUseCaseState().useCaseName == PatchOrderDxlUseCase::class.java.name) {
            viewModel.findDefaultMsisdn()
        }
    }

    override fun onReady() {
        // For the same use case, a true e1.k() leads to portNumberFiles; otherwise navigateBack is
        // issued twice in a row.
        if(App.getUseCaseState().useCaseName == PatchOrderDxlUseCase::class.java.name) {
            if (e1.k()) {
                viewModel.navigationEvents.setValue(BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberFiles)))
            } else {
                val vm = viewModel
                vm.navigateBack()
                val vm2 = viewModel
                vm2.navigateBack()
            }
        }
    }

    /**
     * The view model flags isSubmitting, isValid and isSaved hold the open state of the operator,
     * connection and number-type lists. Opening one list closes any other open list by calling
     * this method again with that list's field. The recursion ends because a closing call flips
     * its flag to false and does not recurse. Example: with operators open, tapping connection
     * sets isValid to true and then calls toggleDropdown(addressInput), which sets isSubmitting to
     * false, hides preferencesCard and shows the down chevron.
     */
    fun toggleDropdown(field: TextInputEditText) {

        hideKeyboard()

        var formBinding = binding

        val isOperator = field == formBinding.addressInput
        val isConnection = field == formBinding.nameInput
        val isTypeOfNumber = field == formBinding.postcodeInput

        val chevronDown = R.drawable.ic_chevron_down
        val chevronUp = R.drawable.ic_chevron_up

        if (isOperator) {
            // The flag is flipped first, and every later step reads the new value.
            viewModel.isSubmitting = viewModel.isSubmitting.not()
            if (viewModel.isSubmitting) {
                formBinding = binding
                if (viewModel.isValid) toggleDropdown(formBinding.nameInput)
                formBinding = binding
                if (viewModel.isSaved) toggleDropdown(formBinding.postcodeInput)
            }
            formBinding = binding
            // isHovered on the layout mirrors the open state. The card holding the list is shown
            // only while its list is open.
            formBinding.inputOperator.isHovered = viewModel.isSubmitting
            val section = formBinding.preferencesCard
            if (viewModel.isSubmitting) section.visibility = View.VISIBLE
            else section.visibility = View.GONE
            formBinding = binding
            if (viewModel.isSubmitting.not())
                // The end icon is chosen by the new state: down when closed, up when open.
                LanguageDirectionViews.setEndIcon(formBinding.addressInput, chevronDown)
            else
                LanguageDirectionViews.setEndIcon(formBinding.addressInput, chevronUp)
        } else if (isConnection) {
            viewModel.isValid = viewModel.isValid.not()
            formBinding = binding
            if (viewModel.isValid) {
                if (viewModel.isSubmitting) toggleDropdown(formBinding.addressInput)
                formBinding = binding
                if (viewModel.isSaved) toggleDropdown(formBinding.postcodeInput)
            }
            formBinding = binding
            formBinding.inputConnection.isHovered = viewModel.isValid
            val section = formBinding.profileCard
            if (viewModel.isValid) section.visibility = View.VISIBLE
            else section.visibility = View.GONE
            formBinding = binding
            if (viewModel.isValid.not())
                LanguageDirectionViews.setEndIcon(formBinding.nameInput, chevronDown)
            else
                LanguageDirectionViews.setEndIcon(formBinding.nameInput, chevronUp)
        } else if (isTypeOfNumber) {
            viewModel.isSaved = viewModel.isSaved.not()
            formBinding = binding
            if (viewModel.isSaved) {
                if (viewModel.isSubmitting) toggleDropdown(formBinding.addressInput)
                formBinding = binding
                if (viewModel.isValid) toggleDropdown(formBinding.nameInput)
            }
            formBinding = binding
            formBinding.inputTypeOfNumber.isHovered = viewModel.isSaved
            val section = formBinding.securityCard
            if (viewModel.isSaved) section.visibility = View.VISIBLE
            else section.visibility = View.GONE
            formBinding = binding
            if (viewModel.isSaved.not())
                LanguageDirectionViews.setEndIcon(formBinding.postcodeInput, chevronDown)
            else
                LanguageDirectionViews.setEndIcon(formBinding.postcodeInput, chevronUp)
        }

        // Runs for every call, including a field that matches none of the three lists.
        updateNextButtonState()
    }

    /**
     * Fills only the parts of transferForm that are still empty or null, so values already in the
     * shared form take precedence over transferData. All five fields are then written from
     * transferForm, not from transferData. A tracking event is sent on every call.
     */
    fun fillFromTransferData(transferData: TransferData) {

        UtilsBoxever.sendEvent("reg_portNumberForm_start", "Port number - form", null)

        if(App.getOrderState().transferForm.name.isEmpty()) {
            App.getOrderState().transferForm.updateName(transferData.name ?: "")
        }

        if(App.getOrderState().transferForm.number.isEmpty()) {
            App.getOrderState().transferForm.updateNumber(transferData.number ?: "")
        }

        if(App.getOrderState().transferForm.operator == null) {
            var value: CodeListValue? = null
            // Each choice is found by matching transferData's code inside the code list with the
            // given name. No code lists, no list of that name, or no matching code leaves the
            // stored value null.
            if(App.getOrderState().codeLists != null) {
                for (codeList: CodeList in App.getOrderState().codeLists?.content.orEmpty()) {
                    if(codeList.codelist == "OPERATORS") {
                        for (v: CodeListValue in codeList.values.orEmpty()) {
                            if(v.code == transferData.operatorCode) {
                                value = v
                                break
                            }
                        }
                        // Only the first list named "OPERATORS" is searched, whether or not a code
                        // matched.
                        break
                    }
                }
            }

            App.getOrderState().transferForm.operator = value
        }

        if(App.getOrderState().transferForm.connection == null) {
            var value: CodeListValue? = null
            if(App.getOrderState().codeLists != null) {
                for (codeList: CodeList in App.getOrderState().codeLists?.content.orEmpty()) {
                    if(codeList.codelist == "CONNECTIONS") {
                        for (v: CodeListValue in codeList.values.orEmpty()) {
                            if(v.code == transferData.connectionCode) {
                                value = v
                                break
                            }
                        }
                        break
                    }
                }
            }

            App.getOrderState().transferForm.connection = value
        }

        if(App.getOrderState().transferForm.numberType == null) {
            var value: CodeListValue? = null
            if(App.getOrderState().codeLists != null) {
                for (codeList: CodeList in App.getOrderState().codeLists?.content.orEmpty()) {
                    if(codeList.codelist == "NUMBERTYPES") {
                        for (v: CodeListValue in codeList.values.orEmpty()) {
                            if(v.code == transferData.numberTypeCode) {
                                value = v
                                break
                            }
                        }
                        break
                    }
                }
            }

            App.getOrderState().transferForm.numberType = value
        }

        val formBinding = binding

        val nameInput = formBinding.emailInput
        nameInput.setText(App.getOrderState().transferForm.name)

        val numberInput = formBinding.phoneInput
        numberInput.setText(App.getOrderState().transferForm.number)

        val utils = UtilsUI.instance

        val operatorInput = formBinding.addressInput
        // Each choice field shows its code localized with that list's key prefix; a null selection
        // passes a null code.
        operatorInput.setText(utils.localizeWithPrefix(App.getOrderState().transferForm.operator?.code, "general.codelist.OPERATORS."))

        val connectionInput = formBinding.nameInput
        connectionInput.setText(utils.localizeWithPrefix(App.getOrderState().transferForm.connection?.code, "general.codelist.CONNECTIONS."))

        val typeOfNumberInput = formBinding.postcodeInput
        typeOfNumberInput.setText(utils.localizeWithPrefix(App.getOrderState().transferForm.numberType?.code, "general.codelist.NUMBERTYPES."))

        updateNextButtonState()
    }

    /**
     * Both inputs are trimmed before checking. For example, a name of " A " with number "91234567"
     * enables the button once all three choices are set, while "9123456" (7 characters) keeps it
     * disabled. Only the length of the number is checked here.
     */
    fun updateNextButtonState() {

        val formBinding = binding

        val nextButton = formBinding.saveButton
        val nameInput = formBinding.emailInput
        val numberInput = formBinding.phoneInput

        val nameText = nameInput.text

        val name = nameText?.toString()?.trim().orEmpty()

        var enabled = false

        // Requires a name, an 8-digit number and all three selections
        if (name.isNotEmpty()) {
            val number = numberInput.text?.toString()?.trim().orEmpty()
            enabled = number.length == 8 && (App.getOrderState().transferForm.let {
                it.operator != null && it.connection != null && it.numberType != null
            })
        }

        nextButton.isEnabled = enabled
    }

    fun onDropdownClicked(field: TextInputEditText) {
        // Clearing focus from the whole window means neither text field keeps focus while a list
        // opens or closes.
        requireActivity().window.decorView.clearFocus()

        toggleDropdown(field)
    }

    /**
     * Stores the value in the transferForm slot matching the field and shows its localized code. A
     * field that matches none of the three slots gets an empty prefix and changes no state. This
     * method neither toggles a list nor updates the save button.
     */
    fun setSelectedValue(field: TextInputEditText, value: CodeListValue) {
        binding.apply {
            val utils = UtilsUI.instance

            val code = value.code

            val prefix = when (field) {
                addressInput -> {
                    App.getOrderState().transferForm.operator = value
                    "general.codelist.OPERATORS."
                }
                nameInput -> {
                    App.getOrderState().transferForm.connection = value
                    "general.codelist.CONNECTIONS."
                }
                postcodeInput -> {
                    App.getOrderState().transferForm.numberType = value
                    "general.codelist.NUMBERTYPES."
                }
                else -> ""
            }

            field.setText(utils.localizeWithPrefix(code, prefix))
        }
    }

    /**
     * Rebuilds all labels and all three list adapters from the current language, code lists and
     * selections, so it is safe to call again after each selection. A missing or empty code list
     * leaves that list without a new adapter.
     */
    fun bindLabelsAndLists() {
        val formBinding = binding
        val numberRow = formBinding.layNumber
        val connectionLayout = formBinding.inputConnection
        val helpImage = formBinding.avatarImage
        val language = App.getSupportState().language
        var backScale = 1f
        // For Arabic, the help image and the back arrow are mirrored with scaleX -1, and the back
        // arrow is reset to 1 for any other language.
        helpImage.scaleX = if (language == Language.AR) -1f else 1f
        val backImage = formBinding.headerSection.imgArrowLeft
        val currentLanguage = App.getSupportState().language
        if (currentLanguage == Language.AR) backScale = -1f
        backImage.scaleX = backScale
        // The number row stays left-to-right in every language, so the "+968" prefix always comes
        // before the digits.
        numberRow.layoutDirection = View.LAYOUT_DIRECTION_LTR
        formBinding.headerSection.lblToolbarTitle.text = App.getLocalization().getString("onboarding.transfer_number.screen_title")
        formBinding.titleText.text = App.getLocalization().getString("onboarding.transfer_number.data.description")
        formBinding.inputName.hint = App.getLocalization().getString("onboarding.transfer_number.data.label_name")
        formBinding.cityInput.setText("+968")
        formBinding.inputNumber.hint = App.getLocalization().getString("onboarding.transfer_number.data.label_number")

        val operatorLayout = formBinding.inputOperator
        operatorLayout.hint = App.getLocalization().getString("onboarding.transfer_number.data.label_operator")
        App.getOrderState().codeLists?.content?.find { it.codelist == "OPERATORS" }?.let { codeList ->
            codeList.values?.takeIf { it.isNotEmpty() }?.let {
                val items = it

                formBinding.firstList.apply {
                    // Each adapter gets the key prefix, the current selection from transferForm
                    // and the list's last item. Its click callback goes through applySelection.
                    val firstAdapter = PortNumberFormAdapter("general.codelist.OPERATORS.", App.getOrderState().transferForm.operator, items.last()) {
                        applySelection(formBinding.addressInput, it)
                    }
                    firstAdapter.submitList(items)
                    adapter = firstAdapter
                }
            }
        }

        connectionLayout.hint = App.getLocalization().getString("onboarding.transfer_number.data.label_connection")
        App.getOrderState().codeLists?.content?.find { it.codelist == "CONNECTIONS" }?.let { codeList ->
            codeList.values?.takeIf { it.isNotEmpty() }?.let {
                val items = it

                formBinding.secondList.apply {
                    val secondAdapter = PortNumberFormAdapter("general.codelist.CONNECTIONS.", App.getOrderState().transferForm.connection, items.last()) {
                        applySelection(formBinding.nameInput, it)
                    }
                    secondAdapter.submitList(items)
                    adapter = secondAdapter
                }
            }
        }

        val typeOfNumberLayout = formBinding.inputTypeOfNumber

        typeOfNumberLayout.hint = App.getLocalization().getString("onboarding.transfer_number.data.label_number_type")
        App.getOrderState().codeLists?.content?.find { it.codelist == "NUMBERTYPES" }?.let { codeList ->
            codeList.values?.takeIf { it.isNotEmpty() }?.let {
                val items = it
                // A single number type is preselected and the dropdown is disabled
                if (items.size == 1) {
                    // Because setSelectedValue writes transferForm.numberType, the number-type
                    // requirement of updateNextButtonState is already met the next time it runs.
                    setSelectedValue(formBinding.postcodeInput, items.firstOrNull() ?: CodeListValue("", listOf("")))

                    formBinding.postcodeInput.setOnClickListener(null)
                }
                else {
                    formBinding.thirdList.apply {
                        val thirdAdapter = PortNumberFormAdapter("general.codelist.NUMBERTYPES.", App.getOrderState().transferForm.numberType, items.last()) {
                            applySelection(formBinding.postcodeInput, it)
                        }
                        thirdAdapter.submitList(items)
                        adapter = thirdAdapter
                    }
                }
            }
        }

        val mandatoryInfo = formBinding.subtitleText
        mandatoryInfo.text = App.getLocalization().getString("onboarding.transfer_number.data.info_mandatory")
        val nextButton = formBinding.saveButton
        nextButton.text = App.getLocalization().getString("onboarding.transfer_number.data.button_next")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private fun applySelection(field: TextInputEditText, value: CodeListValue) {
        // Order matters: the value is stored first. The toggle then closes the list, which was
        // open when its item was clicked, and re-evaluates the save button with the new value.
        // Finally the rebind hands the adapters the new current selection.
        setSelectedValue(field, value)
        toggleDropdown(field)
        bindLabelsAndLists()
    }

    /**
     * Closes every open list. Each call below closes exactly one list, and closing calls never
     * recurse, so the three checks do not interfere with each other.
     */
    fun collapseOpenSections(clearFocus: Boolean) {
        val formBinding = binding

        hideKeyboard()

        if(clearFocus) {
            requireActivity().window.decorView.clearFocus()
        }

        if(viewModel.isSubmitting) {
            toggleDropdown(formBinding.addressInput)
        }
        if(viewModel.isValid) {
            toggleDropdown(formBinding.nameInput)
        }
        if(viewModel.isSaved) {
            toggleDropdown(formBinding.postcodeInput)
        }
    }
}
