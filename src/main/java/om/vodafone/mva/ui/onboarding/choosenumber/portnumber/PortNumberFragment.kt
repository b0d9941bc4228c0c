/*
 * Runs the port-number screen. A search term goes to the view model, the view model fetches
 * matching numbers, and the fragment redraws its result caption, number list and continue button
 * from App.appState.orderState.numberSelection. Selection and results are kept in that shared
 * state, not in the fragment, so emptying the input also drops the shared results. Navigation
 * state picks the next step: onViewModelReady reruns the use case named by currentScreen, and
 * onReady either refreshes the list after a number search or opens the port-number form after the
 * code lists load.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.camera.camera2.internal.o0
import androidx.work.impl.utils.i
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.DetailFormBinding
import om.vodafone.mva.domain.usecase.GetCodeListsUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberAdapter

class PortNumberFragment :
    BaseFragment<DetailFormBinding, PortNumberViewModel>(
        PortNumberViewModel::class,
        R.layout.fragment_port_number,
        R.color.color_white,
    ) {

    /**
     * Builds a new adapter from the current standardNumberList on every call. A tap runs i.j on
     * the list, marks the tapped entry selected, stores its number as selectedNumber, enables
     * continue and calls this method again so the list redraws from state.
     */
    fun updateNumberList() {
        val view = binding.itemList
        val adapter = ChooseNumberAdapter { position ->
            val numbers = App.appState.orderState.numberSelection.telNumbers?.standardNumberList
            if (numbers != null) {
                i.j(numbers)
                numbers[position].isSelected = true
                App.appState.orderState.numberSelection.selectedNumber = numbers[position].number
                updateNumberList()
                binding.actionButton.isEnabled = true
            }
        }
        // toList gives the adapter its own list object; when there are no results, null is
        // submitted.
        adapter.submitList(App.appState.orderState.numberSelection.telNumbers?.standardNumberList?.toList())
        view.adapter = adapter
        // From five show-more taps on, the show-more row is hidden, e.g. counts 0 to 4 keep it and
        // 5 hides it.
        if (viewModel.visibleNumberCount >= 5) {
            binding.secondRow.visibility = View.GONE
        }
    }

    /**
     * Trims the input first, so a whitespace-only entry like "  " becomes "", turns search mode
     * off and searches with empty text.
     */
    fun performSearch() {
        hideKeyboard()
        val text = binding.inputField.text?.trim()?.toString() ?: ""
        viewModel.isSearching = text.isNotEmpty()
        viewModel.searchText = text
        viewModel.searchTelNumbers2()
    }

    /**
     * Enabled only when a list exists and i.k returns true for it; with no list the button stays
     * disabled.
     */
    fun updateContinueButton() {
        binding.actionButton.isEnabled =
            App.appState.orderState.numberSelection.telNumbers?.standardNumberList?.let { i.k(it) } ?: false
    }

    /**
     * Has two modes. When not searching it hides the caption and clear icon, shows the show-more
     * row and makes the icon tap do nothing. When searching, the icon empties the field and
     * searches again, which with empty text leaves search mode.
     */
    fun updateSearchResultsView() {
        with(binding) {
            if (!viewModel.isSearching) {
                valueText.visibility = View.GONE
                valueText.text = ""
                secondRow.visibility = View.VISIBLE
                iconImage.visibility = View.GONE
                iconImage.setOnClickListener { }
            } else {
                valueText.visibility = View.VISIBLE
                iconImage.visibility = View.VISIBLE
                iconImage.setOnClickListener {
                    inputField.setText("")
                    performSearch()
                }
                val numbers = App.appState.orderState.numberSelection.telNumbers?.standardNumberList
                // An empty list counts as no results and also hides the show-more row.
                if (!numbers.isNullOrEmpty()) {
                    valueText.text =
                        App.getLocalization().getString("onboarding.transfer_number.temporary.found_results")
                    secondRow.visibility = View.VISIBLE
                } else {
                    valueText.text =
                        App.getLocalization().getString("onboarding.transfer_number.temporary.no_results")
                    secondRow.visibility = View.GONE
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val helpIcon = binding.secondIcon

        // Observing with viewLifecycleOwner stops help events from reaching the screen once its
        // view is gone.
        App.appState.helpState.helpEvent.observe(viewLifecycleOwner, o0(viewModel, 8))

        helpIcon.setOnClickListener(MultiActionClickListener("PortNumberFragment", this, 0))

        // 16dp bottom margin for the help icon
        val layoutParams: ConstraintLayout.LayoutParams =
            (helpIcon.layoutParams as ConstraintLayout.LayoutParams)
        // Turns 16dp into pixels with the system density, e.g. density 2.75 gives 44px.
        layoutParams.setMargins(
            0,
            0,
            0,
            (16 * Resources.getSystem().displayMetrics.density).toInt()
        )
        helpIcon.layoutParams = layoutParams

        viewModel.onScreenCreated()

        with(binding) {
            // Title navigation
            headerInclude.imgArrowLeft.visibility = View.INVISIBLE
            // The left arrow is hidden, so the header's search slot acts as the back button.
            headerInclude.imgSearch.setOnClickListener {
                requireActivity().onBackPressed()
            }

            inputField.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only an emptied field reacts here. It leaves search mode, resets the caption,
                // drops the shared results and then disables continue because the list is now
                // null. Typed text has no effect until a search action.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        viewModel.isSearching = false
                        updateSearchResultsView()
                        // Clear telnumbers results
                        App.appState.orderState.numberSelection.telNumbers = null
                        updateContinueButton()
                    }
                }
            })
            // Search and done start a search; returning true consumes every editor action, not
            // just those two.
            inputField.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> performSearch()
                }
                true
            }
            // Each tap adds one to the visible count and searches again with the same searchText.
            secondRow.setOnClickListener {
                viewModel.visibleNumberCount++
                viewModel.searchTelNumbers2()
            }

            // Continue loads the code lists; once that use case is the current screen, onReady
            // moves on to the form.
            actionButton.setOnClickListener { viewModel.getCodeLists() }
        }
        // A pending code-list load is resumed only if e1.k() also holds; otherwise the flag is
        // cleared so it is not tried again later.
        if (App.appState.orderState.pendingNumberSearch && e1.k()) {
            viewModel.getCodeLists()
        } else {
            App.appState.orderState.pendingNumberSearch = false
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // Mirrors the help icon horizontally for Arabic.
            secondIcon.scaleX = if (App.appState.settings.language == Language.AR) -1.0f else 1.0f

            ViewUtils.INSTANCE.setTranslatedText(
                headerInclude.lblToolbarTitle,
                "onboarding.transfer_number.screen_title"
            )
            ViewUtils.INSTANCE.setTranslatedText(
                titleText,
                "onboarding.transfer_number.temporary.description"
            )

            bodyLayout.background = ContextCompat.getDrawable(
                App.getInstance(),
                if (App.appState.settings.language != Language.AR) R.drawable.bg_search
                else R.drawable.bg_search_arabic
            )

            inputField.setHint(App.getLocalization().getString("onboarding.transfer_number.temporary.search_hint"))

            // The order matters: updateNumberList runs after updateSearchResultsView, so hiding
            // the row at five taps wins over the row being shown here.
            updateSearchResultsView()
            updateNumberList()
            updateContinueButton()

            // Underlines the whole show-more text, from 0 to its length.
            SpannableString(App.getLocalization().getString("onboarding.transfer_number.temporary.show_more"))
                .apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                .also {
                    captionText.text = it
                }

            ViewUtils.INSTANCE.setTranslatedText(
                actionButton,
                "onboarding.transfer_number.temporary.button_next"
            )

            ViewUtils.setTextWithLink(
                subtitleText,
                "onboarding.transfer_number.temporary.how_works",
                "onboarding.transfer_number.temporary.know_more",
                R.color.color_gray_333333
            ) {
                // The localized URL is written to shared web view state before navigating to the
                // web view.
                App.appState.webViewState.url = App.getLocalization()
                    .getString("onboarding.transfer_number.temporary.know_more.web_url")
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.toWebView))
            }
        }
    }

    /**
     * Shows the main layout under a white status bar; onFragmentShown sets the opposite state.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        with(binding) {
            dividerView.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        // Switches to a gray status bar, shows the divider and hides the main layout.
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        with(binding) {
            dividerView.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    /**
     * Compares the current screen with use case class names; any other value does nothing.
     */
    override fun onViewModelReady() {
        when (App.appState.navigation.currentScreen) {
            GetTelNumbersUseCase::class.java.name -> {
                viewModel.searchTelNumbers2()
            }
            GetCodeListsUseCase::class.java.name -> {
                viewModel.getCodeLists()
            }
        }
    }

    override fun onReady() {
        when (App.appState.navigation.currentScreen) {
            GetTelNumbersUseCase::class.java.name -> {
                updateSearchResultsView()
                updateNumberList()
                updateContinueButton()
            }
            GetCodeListsUseCase::class.java.name -> {
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.portNumberForm))
            }
        }
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val fragmentIndex = 0
    }
}
