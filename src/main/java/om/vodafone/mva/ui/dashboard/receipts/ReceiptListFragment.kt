/*
 * Shows the user's receipts as a list, or a translated empty-state label when there are none, and
 * passes row taps to the view model. On activity creation it wires observers, starts the receipts
 * use case and picks up a receipt id left by pending navigation. When a use case finishes, onReady
 * either redraws the list from the shared receipt state or navigates to the receipt item screen,
 * with or without animation according to the flag stored on selection. A document chosen in the
 * picker is opened for writing and the stream is handed to the view model to write the PDF.
 */
package om.vodafone.mva.ui.dashboard.receipts

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import app.vodafone.mva.databinding.FragmentReceiptListBinding
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.ReceiptItem
import om.vodafone.mva.domain.usecase.GetReceiptItemUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils

class ReceiptListFragment :
    BaseFragment<FragmentReceiptListBinding, ReceiptListViewModel>(
        ReceiptListViewModel::class,
        R.layout.fragment_receipt_list,
        R.color.color_white
    ) {


    /**
     * Shows the main content and hides the progress layout under a white status bar;
     * onFragmentShown does the reverse with a gray bar, so the two switch between loading and
     * content.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        binding.layProgress.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(binding) {
            // Forwards dashboard changes to the view model, which leaves this screen only when the
            // value is true.
            App.appSettings.dashboardState.liveData.observe(viewLifecycleOwner, viewModel::onDashboardChanged)
            imgHelp.apply {
                // Help taps go through the shared multi-action listener, keyed by this screen's
                // name with action 0.
                setOnClickListener(MultiActionClickListener("ReceiptListFragment", this@ReceiptListFragment, 0))
                // Converts 16 dp to pixels with the system density, so at density 2.0 the bottom
                // margin is 32 px; the cast requires the icon's parent to be a ConstraintLayout.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(
                        0,
                        0,
                        0,
                        (16 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
            }
            viewModel.hideLoading()

            // Resets the flag so the next receipt item navigation animates, unless a selection
            // sets it again.
            App.appSettings.receiptState.noAnimation = false

            // isInvisible hides the back image but keeps its space, so the header layout does not
            // shift.
            layTopContent.btnBackImg.isInvisible = true

            with(layTopContent.btnBack) {
                setOnClickListener(ClickDispatcher2(this@ReceiptListFragment, 22))
            }

            App.appSettings.receiptState.events.observe(viewLifecycleOwner, ::onReceiptEvent)
            // Runs in the view model's scope, so the request is not tied to this view's lifecycle.
            viewModel.viewModelScope.launch { viewModel.receiptsUseCase.value.execute(om.vodafone.mva.domain.usecase.base.EmptyInput()) } // the receipts the server holds now
            // When navigation is heading to the receipt item use case, the first argument becomes
            // the receipt id, or an empty string if none was given. The arguments are then cleared
            // so they are read only once.
            if (App.appSettings.navigationState.isProcessing && App.appSettings.navigationState.pendingScreenName == GetReceiptItemUseCase::class.java.name) {
                viewModel.receiptId = App.appSettings.navigationState.args?.get(0) ?: ""
                App.appSettings.navigationState.args = null
            }

            applyPendingState()
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Mirror the help icon for right-to-left layouts
            imgHelp.scaleX = if (App.appSettings.languageState.language == Language.AR) -1f else 1f
            ViewUtils.instance.setTranslatedText(layTopContent.lblTitle, "my.receipts.screen_title")
            ViewUtils.instance.setTranslatedText(lblTransactions, "my.receipts.successful_subtitle")
            // The list comes from the shared receipt state, not from the view model, which is why
            // onReady can redraw it simply by calling onResume.
            val receipts = App.appSettings.receiptState.receiptList?.receipts
            // A null or empty list hides the recycler and shows the translated empty-state label
            // instead.
            if (receipts.isNullOrEmpty()) {
                ViewUtils.instance.apply {
                    hide(rvTransactions)
                    show(lblEmptyTitle)
                    setTranslatedText(lblEmptyTitle, "my.receipts.empty.state")
                }
            } else {
                with(rvTransactions) {
                    ViewUtils.instance.apply {
                        show(rvTransactions)
                        // A new adapter is built on each resume and gets both selection handlers,
                        // which differ only in the no-animation flag they pass on.
                        adapter =
                            ReceiptAdapter(
                                ::onReceiptSelected,
                                ::onReceiptSelectedNoAnimation
                            ).apply {
                                submitList(receipts)
                            }
                        hide(lblEmptyTitle)
                    }
                }
            }
        }
    }

    private fun onReceiptSelected(receipt: ReceiptItem) {
        viewModel.selectReceipt(receipt, false)
    }

    private fun onReceiptSelectedNoAnimation(receipt: ReceiptItem) {
        viewModel.selectReceipt(receipt, true)
    }

    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.layProgress.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }


    private fun onReceiptEvent(event: ReceiptUseCaseEvent) {
    }


    /**
     * When the recorded use case is the receipt item one, getReceiptItemBlock runs in the view
     * model's scope.
     */
    override fun onViewModelReady() {
        if (App.appSettings.useCaseState.useCaseName == GetReceiptItemUseCase::class.java.name)
            viewModel.viewModelScope.launch {
                getReceiptItemBlock(viewModel)
            }

    }

    /**
     * The recorded use case name decides the reaction: the receipts use case redraws the list
     * through onResume, and the receipt item use case triggers navigation.
     */
    override fun onReady() {
        if (App.appSettings.useCaseState.useCaseName == om.vodafone.mva.domain.usecase.GetReceiptsUseCase::class.java.name) onResume() // the list shows them
        if (App.appSettings.useCaseState.useCaseName == GetReceiptItemUseCase::class.java.name)
            // The destination follows the flag stored by selectReceipt: true leads to
            // receiptItemNoAnimation, false to the animated receiptItem.
            viewModel.navigationEvents.setValue(
                BaseNavigationAction.To(
                    if (App.appSettings.receiptState.noAnimation) ActionOnlyNavDirections(R.id.receiptItemNoAnimation)
                    else ActionOnlyNavDirections(R.id.receiptItem)
                )
            )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for the PDF request code is handled. The chosen URI is opened
        // for writing and the possibly null stream is passed to the view model.
        if (requestCode == CREATE_PDF && resultCode == Activity.RESULT_OK) {
            data?.data?.also { uri ->
                val stream = requireContext().contentResolver.openOutputStream(uri)
                viewModel.viewModelScope.launch {
                    viewModel.doWritePdf(stream)
                }
            }
        }
    }

    private companion object {
        /**
         * Request code that onActivityResult matches to recognise the document picker's result.
         */
        const val CREATE_PDF: Int = 556
    }
}
