/*
 * Shows the resident-or-visitor choice during onboarding and hands the answer to
 * CustomerCategoryViewModel, which patches the order and navigates to the eSim destination.
 * onActivityCreated runs a chain of early exits that can skip the screen or go back before any
 * click listener is attached, and the buttons become active only when all of them pass. When the
 * pending route names PatchOrderDxlUseCase, onViewModelReady re-sends the category, and onReady
 * sets autoNavigate and moves on to eSim without waiting for a click.
 */
package om.vodafone.mva.ui.onboarding.customercategory

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CardDialogBinding
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ViewUtils

class CustomerCategoryFragment : BaseFragment<CardDialogBinding, CustomerCategoryViewModel>(
    CustomerCategoryViewModel::class,
    R.layout.fragment_customer_category
) {
    /**
     * Toggles the opposite way to onBindingReady: the separator is shown and the body is hidden.
     */
    override fun onFragmentShown() {
        binding.apply {
            separator.visibility = View.VISIBLE
            bodyLayout.visibility = View.GONE
        }
    }

    override fun onBindingReady() {
        binding.apply {
            separator.visibility = View.GONE
            bodyLayout.visibility = View.VISIBLE
        }
    }

    override fun onViewModelReady() {
        if (App.appSettings.routeState.pendingRoute == PatchOrderDxlUseCase::class.java.name) {
            viewModel.saveCustomerCategoryDxl()
        }
    }

    override fun onReady() {
        if (App.appSettings.routeState.pendingRoute == PatchOrderDxlUseCase::class.java.name) {
            App.appSettings.orderState.autoNavigate = true
            viewModel.navigateToESim()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Mirrors the close icon horizontally for Arabic, which uses a right-to-left layout.
            closeIcon.scaleX = if (App.appSettings.settings.language == Language.AR) -1F else 1F

            ViewUtils.INSTANCE.setTranslatedText(actionText, "onboarding.sim_type.title")
            ViewUtils.INSTANCE.setTranslatedText(titleText, "onboarding.customer.title")
            ViewUtils.INSTANCE.setTranslatedText(messageText, "onboarding.customer.description")
            ViewUtils.INSTANCE.setTranslatedText(primaryButton, "onboarding.customer.button_resident")
            ViewUtils.INSTANCE.setTranslatedText(secondaryButton, "onboarding.customer.button_visitor")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (e1.e()) {
            return
        }

        if (e1.d()) {
            return
        }

        // skipCategory sends the user straight to eSim without hiding loading or binding any
        // listeners.
        if (App.appSettings.orderState.skipCategory) {
            viewModel.navigateToESim()
            return
        }

        viewModel.hideLoading()

        if (e1.D()) {
            viewModel.navigateToESim()
        }

        // When e1.A accepts CUSTOMER_TYPE, navigation is posted directly to the view model's
        // navigationEvents. This uses the same destination as navigateToESim, but selectedCategory
        // is not updated.
        if (e1.A("CUSTOMER_TYPE")) {
            viewModel.apply {
                val destination =
                    ActionOnlyNavDirections(R.id.eSim)
                navigationEvents.postValue(BaseNavigationAction.To(destination))
            }
            return
        }

        // goBack is checked only after the eSim checks, so those take priority over going back.
        if (App.appSettings.flowState.goBack) {
            viewModel.navigateBack()
            return
        }

        binding.apply {
            closeIcon.setOnClickListener {
                onActionClick()
            }

            primaryButton.setOnClickListener {
                onPrimaryClick()
            }

            secondaryButton.setOnClickListener {
                onSecondaryClick()
            }
            // autoNavigate is set to false whenever the screen reaches its interactive state.
            App.appSettings.orderState.autoNavigate = false
        }
    }

    private fun onPrimaryClick() {
        // Resident
        viewModel.customerType = OrderDxl.CUSTOMER_TYPE_RESIDENT
        // customerType must be set before saving, because saveCustomerCategoryDxl reads it when it
        // builds the request.
        viewModel.saveCustomerCategoryDxl()
    }

    private fun onSecondaryClick() {
        // Visitor
        viewModel.customerType = OrderDxl.CUSTOMER_TYPE_VISITOR
        viewModel.saveCustomerCategoryDxl()
    }

    private fun onActionClick() {
        viewModel.navigateBack()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
