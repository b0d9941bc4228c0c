/*
 * Shows the itemised lines of the bill held in App.appSettings.billState.selectedBillItem, with
 * category radio buttons and a sorting dropdown. Changing the category or the sort clears the
 * cached billItemisedList, sets needsRefresh and asks the view model to fetch again. Which request
 * has run is read from App.appSettings.useCaseState.boxeverState: onViewModelReady starts the
 * matching request, and onReady either redraws the list or, for the PDF, opens the web view.
 * onFragmentShown and onBindingReady disable and re-enable the controls around a load, and both do
 * nothing while billState.isLoading is true.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.facebook.internal.g0
import om.vodafone.mva.ui.common.utils.LanguageDirectionViews
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.timerTask
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.PaymentMethodFormBinding
import om.vodafone.mva.domain.usecase.GetBillItemisedUseCase
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.webview.WebViewViewModel

class BillItemisedFragment :
    BaseFragment<PaymentMethodFormBinding, BillItemisedViewModel>(
        BillItemisedViewModel::class,
        R.layout.fragment_bill_itemised,
        R.color.color_white,
    ) {
    companion object {
        const val CLASS_INIT = 0
        /**
         * Page number used when the stored list has none; if totalPages is also missing, 0 >= 1 -
         * 1 holds and the list counts as its last page.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Keeps the open state in the view model, and drives the hover state, the panel visibility and
     * the chevron from that one flag. It is called from the card, the sorting field and the left
     * icon, and again after a filter is picked, which closes an open panel.
     */
    fun toggleSortingPanel() {
        hideKeyboard()
        binding.apply {
            viewModel.sortingExpanded = !viewModel.sortingExpanded
            tilSoring.isHovered = viewModel.sortingExpanded

            laySorting.apply {
                if (viewModel.sortingExpanded) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            LanguageDirectionViews.setEndIcon(
                etSorting,
                if (viewModel.sortingExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
            )
        }
    }

    /**
     * Draws from the list cached in shared billState, not from a value returned by the view model.
     * A null list and null or empty content both take the empty branch, which hides the sorting
     * field, footer and list and shows the localized empty text.
     */
    private fun refreshBillItems() =
        binding.apply {
            val billItemisedList = App.appSettings.billState.billItemisedList
            if (billItemisedList?.content.isNullOrEmpty()) {
                tilSoring.visibility = View.GONE
                rvBillItems.visibility = View.GONE
                lblEmptyItems.apply {
                    visibility = View.VISIBLE
                    text = App.localization.getString("bills.itemised.empty_list")
                }
                layFooter.visibility = View.GONE
                layProgress2.visibility = View.GONE
                lblThatsAll.visibility = View.GONE
            } else {
                tilSoring.visibility = View.VISIBLE
                rvBillItems.visibility = View.VISIBLE
                lblEmptyItems.visibility = View.GONE
                layFooter.visibility = View.VISIBLE
                layProgress2.visibility = View.GONE

                // A new adapter is built on every call, so the previous adapter and its items are
                // replaced rather than updated.
                val adapter = BillItemisedAdapter()
                adapter.submitList(billItemisedList?.content)
                rvBillItems.adapter = adapter

                // pageNumber is compared as zero-based: pageNumber 2 with totalPages 3 gives 2 >=
                // 2, so it is the last page; pageNumber 0 with totalPages 3 gives 0 >= 2, which is
                // false.
                val isLast =
                    (billItemisedList?.pageNumber ?: DEFAULT_INDEX) >= ((billItemisedList?.totalPages ?: 1) - 1)

                // The listener is replaced on each refresh, so it always holds the current isLast
                // value.
                scrollContent.setOnScrollChangeListener(
                    BillItemisedScrollListener(
                        isLast,
                        binding,
                        this@BillItemisedFragment,
                    ),
                )

                val delayTime = 500L // milliseconds
                // The TimerTask runs on the Timer's own thread, so the label change is posted back
                // to the main thread before it touches the view, about 500 ms after the refresh.
                Timer().schedule(
                    timerTask {
                        // Callback to be executed after the delay
                        UtilsUI.instance.runOnMainThread {
                            lblThatsAll.visibility =
                                if (isLast) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }
                    },
                    delayTime,
                )
            }
        }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Null
     * navigation values are ignored.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        App.appSettings.dashboardState.navigation.observe(
            viewLifecycleOwner,
        ) {
            it?.let { viewModel.navigate(it) }
        }
        binding.imgHelp.apply {
            // The screen tag and index 0 tell the shared click listener which help action this
            // icon belongs to.
            setOnClickListener(MultiActionClickListener("BillItemisedFragment", this@BillItemisedFragment, 0))

            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // Set the margins (left, top, right, bottom) in pixels
            val bottom = (16 * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.setMargins(0, 0, 0, bottom)

            // Assign the updated layout params back to the help icon
            this.layoutParams = layoutParams
        }
        viewModel.hideLoading()

        App.appSettings.visibilityState.visibility.observe(
            viewLifecycleOwner,
        ) {
            observableOnFragmentShown(it)
        }

        binding.apply {
            layTopContent.btnBackImg.setOnClickListener {
                hideKeyboard()
                findNavController().popBackStack()
            }
            layTopContent.btnBack.setOnClickListener {
                hideKeyboard()
                findNavController().popBackStack()
            }
            cardContainer.setOnClickListener { toggleSortingPanel() }
            etSorting.setOnClickListener { toggleSortingPanel() }
        }
        App.appSettings.billState.apply {
            // Preselect the first filter option
            selectedFilter = filterOptions.firstOrNull()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Labels, listeners and header values are set again on every resume. Under Arabic, scaleX -1
     * mirrors the help and back icons.
     */
    override fun onResume() {
        super.onResume()

        binding.apply {
            imgHelp.scaleX = if (App.appSettings.settings.language == Language.AR) -1F else 1F
            layTopContent.btnBackImg.scaleX = if (App.appSettings.settings.language == Language.AR) -1F else 1F
            ViewUtils.instance.localizeText(rbSeeAll, "bills.itemised.category.all")
            rbSeeAll.setOnClickListener {
                // An empty category requests every item and is sent unchanged as the request
                // filter.
                viewModel.selectCategory("")
            }
            ViewUtils.instance.localizeText(rbCalls, "bills.itemised.category.CALL")
            rbCalls.setOnClickListener {
                viewModel.selectCategory("CALL")
            }
            ViewUtils.instance.localizeText(rbData, "bills.itemised.category.DATA")
            rbData.setOnClickListener {
                viewModel.selectCategory("DATA")
            }
            ViewUtils.instance.localizeText(rbSMS, "bills.itemised.category.SMS")
            rbSMS.setOnClickListener {
                viewModel.selectCategory("SMS")
            }
            ViewUtils.instance.localizeText(rbRoaming, "bills.itemised.category.ROAMING")
            rbRoaming.setOnClickListener {
                viewModel.selectCategory("ROAMING")
            }

            ViewUtils.instance.localizeText(lblThatsAll, "bills.itemised.thats_all")

            // Restores the checked radio button from viewModel.category; any other value falls
            // back to See all.
            when (viewModel.category) {
                "SMS" -> rbSMS.isChecked = true
                "CALL" -> rbCalls.isChecked = true
                "DATA" -> rbData.isChecked = true
                "ROAMING" -> rbRoaming.isChecked = true
                else -> rbSeeAll.isChecked = true
            }

            etSorting.apply {
                val filter = App.appSettings.billState.selectedFilter ?: ""
                setText(App.localization.getString("bills.itemised.data_filtering.$filter"))
            }
            listAmounts.apply {
                // The adapter gets the current selection and the first option. Its callback stores
                // the pick, updates the field text and closes the panel. It then sets needsRefresh
                // and clears the cached list before fetching, so onReady redraws from the new
                // data.
                adapter =
                    FilterAdapter(
                        App.appSettings.billState.selectedFilter,
                        App.appSettings.billState.filterOptions.firstOrNull(),
                    ) {
                        App.appSettings.billState.selectedFilter = it
                        etSorting.setText(
                            App.localization.getString("bills.itemised.data_filtering.$it"),
                        )
                        toggleSortingPanel()
                        viewModel.apply {
                            App.appSettings.billState.needsRefresh = true
                            App.appSettings.billState.billItemisedList = null
                            fetchBillItemised()
                        }
                    }.apply {
                        this.submitList(App.appSettings.billState.filterOptions)
                    }
            }

            // The header is filled only when a bill is selected; otherwise these views keep their
            // layout values.
            App.appSettings.billState.selectedBillItem?.let {
                layTopContent.titleLabel.text =
                    App.localization.getString("itemised_bill.screen_title") + " " +
                    g0.c(it.month) + " " + it.year
                balanceText.text =
                    it.billAmount?.amount?.let { amount ->
                        String.format(Locale.US, "%.3f", amount)
                    } ?: ""
                titleText.text =
                    it.billAmount
                        ?.currencyCode
                        ?.let { code ->
                            App.localization.getString("general.currency.$code")
                        } ?: ""
                ViewUtils.instance.localizeFormatted(
                    lblFromTo,
                    "bills.overview.billing_period$",
                    g0.a(it.period?.dateFrom),
                    g0.a(it.period?.dateTo),
                )
                iconLeft.setOnClickListener {
                    hideKeyboard()
                    toggleSortingPanel()
                }
            }

            // Draws whatever list is cached at resume time, which can be the empty state if
            // nothing has loaded yet.
            refreshBillItems()
        }
    }

    /**
     * Hides the progress layout and re-enables the back buttons, left icon, category buttons and
     * sorting field. Nothing changes while billState.isLoading is true.
     */
    override fun onBindingReady() {
        UtilsUI.instance.runOnMainThread {
            binding.apply {
                if (!App.appSettings.billState.isLoading) {
                    layProgress.visibility = View.GONE
                    cdwItems.visibility = View.VISIBLE
                    layTopContent.btnBackImg.isEnabled = true
                    layTopContent.btnBack.isEnabled = true
                    iconLeft.isEnabled = true

                    rbSeeAll.isEnabled = true
                    rbCalls.isEnabled = true
                    rbData.isEnabled = true
                    rbSMS.isEnabled = true
                    rbRoaming.isEnabled = true

                    etSorting.isEnabled = true
                }
            }
        }
    }

    /**
     * Shows the progress layout and disables the same controls that onBindingReady enables, so no
     * new category or sort can be picked in the meantime. It is also skipped while
     * billState.isLoading is true.
     */
    override fun onFragmentShown() {
        UtilsUI.instance.runOnMainThread {
            binding.apply {
                if (!App.appSettings.billState.isLoading) {
                    layProgress.visibility = View.VISIBLE
                    cdwItems.visibility = View.GONE
                    layTopContent.btnBackImg.isEnabled = false
                    layTopContent.btnBack.isEnabled = false
                    iconLeft.isEnabled = false

                    rbSeeAll.isEnabled = false
                    rbCalls.isEnabled = false
                    rbData.isEnabled = false
                    rbSMS.isEnabled = false
                    rbRoaming.isEnabled = false

                    etSorting.isEnabled = false
                }
            }
        }
    }

    /**
     * Only the itemised request redraws the list here; after the PDF request nothing happens.
     */
    override fun onFragmentHidden() {
        when (App.appSettings.useCaseState.boxeverState) {
            GetBillItemisedUseCase::class.java.name -> {
                refreshBillItems()
            }
        }
    }

    /**
     * Starts the request named by boxeverState; any other value starts nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.boxeverState) {
            GetBillItemisedUseCase::class.java.name -> {
                viewModel.fetchBillItemised()
            }
            GetBillPdfUseCase::class.java.name -> {
                viewModel.fetchBillPdf()
            }
        }
    }

    /**
     * Every itemised branch ends in refreshBillItems. They differ only in which flag is cleared:
     * needsRefresh is checked first, and isLoading only when needsRefresh is false.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.boxeverState) {
            GetBillItemisedUseCase::class.java.name -> {
                App.appSettings.billState.apply {
                    if (needsRefresh) {
                        needsRefresh = false
                        refreshBillItems()
                    } else if (isLoading) {
                        isLoading = false
                        refreshBillItems()
                    } else
                        refreshBillItems()
                }
            }
            GetBillPdfUseCase::class.java.name -> {
                // The document type and showDownload are set before the navigation event is
                // posted, so the web view finds them already in place.
                App.appSettings.webViewState.documentType = WebViewViewModel.PdfDocument.BILL
                viewModel.apply {
                    App.appSettings.webViewState.showDownload = true
                    navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.toWebView))
                }
            }
        }
    }

}
