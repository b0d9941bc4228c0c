/*
 * Fills a dismissible sheet about a credit-limit validation error. Each time onResume runs, it
 * takes the texts and button actions from the first error stored in App.appState.settings and from
 * the shared credit-limit flag. The flag is captured once per instance by a lazy property and then
 * cleared, so it affects only this sheet. Clicks send a SideEffect through CreditLimitSideEffects
 * where needed, then dismiss the sheet. The view map is emptied when the view is destroyed.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import android.view.View
import app.vodafone.mva.databinding.ActionPanelBinding
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ViewUtils

class BsCreditLimitFragment :
    BaseBsFragment<ActionPanelBinding, BsCreditLimitViewModel>(
        BsCreditLimitViewModel::class,
        R.layout.layout_bs_credit_limit_check
    ) {

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Layout direction is chosen again on every resume, so a language change made while
            // the sheet was paused is applied.
            rootLayout.layoutDirection =
                if (App.appState.settings.language == Language.AR) View.LAYOUT_DIRECTION_RTL
                else View.LAYOUT_DIRECTION_LTR

            leftIcon.setOnClickListener(::onBackward)

            // A null errorBody, an empty or null errors list, or an unmatched code leaves only the
            // direction and the back icon configured. Only the first error is considered.
            App.appState.settings.errorBody?.apply {
                errors?.firstOrNull()?.apply {
                    if (errCode == "dxl.validation.credit_limit_has_been_reached") {
                        // Both branches show rightIcon and put the error message into the
                        // subtitle, using an empty string when it is null. They differ only in the
                        // text keys and in whether the primary button changes the plan or goes
                        // back.
                        if (creditLimitEnabled) {
                            ViewUtils.setLocalizedText(valueText, "myproduct.change_plan.credit_limit_validation_title")
                            ViewUtils.setLocalizedText(titleText, "myproduct.change_plan.credit_limit_validation_text")
                            ViewUtils.show(rightIcon)
                            ViewUtils.setLocalizedFormattedText(
                                subtitleText,
                                "myproduct.change_plan.credit_limit_value$",
                                message ?: ""
                            )
                            ViewUtils.setLocalizedText(primaryButton, "myproduct.change_plan_button")
                            primaryButton.setOnClickListener { onPlainPlan(it) }
                        } else {
                            ViewUtils.setLocalizedText(valueText, "myproduct.change_plan.credit_limit_validation_title")
                            ViewUtils.setLocalizedText(titleText, "myproduct.buy_addon.credit_limit_validation_text")
                            ViewUtils.show(rightIcon)
                            ViewUtils.setLocalizedFormattedText(
                                subtitleText,
                                "myproduct.change_plan.credit_limit_value$",
                                message ?: ""
                            )
                            ViewUtils.setLocalizedText(primaryButton, "myproduct.change_addon_button")
                            primaryButton.setOnClickListener { onBackward(it) }
                        }
                        // Set in both branches above, because the secondary button is used only
                        // for the outstanding-bill case.
                        secondaryButton.visibility = View.GONE
                    } else if (errCode == "dxl.validation.credit_limit_has_been_reached_outstanding") {
                        ViewUtils.setLocalizedText(valueText, "myproduct.change_postapaid.credit_limit_title")
                        if (creditLimitEnabled) {
                            ViewUtils.setLocalizedText(titleText, "myproduct.change_postapaid.credit_limit_text")
                        } else {
                            ViewUtils.setLocalizedText(titleText, "myproduct.buy_addon.credit_limit_text")
                        }
                        ViewUtils.hide(rightIcon)
                        ViewUtils.setLocalizedText(subtitleText, "myproduct.change_postapaid.pay_bill_text")
                        ViewUtils.setLocalizedText(primaryButton, "myproduct.change_postapaid.my_bills_button")
                        primaryButton.setOnClickListener { onDismiss() }
                        ViewUtils.setLocalizedText(secondaryButton, "general.cancel")
                        secondaryButton.setOnClickListener { onDismiss() }
                        ViewUtils.show(secondaryButton)
                    }
                }
            }
        }
        // The flag only applies to the sheet being shown now; this sheet keeps the value it read first
        creditLimitEnabled
        // The read above has already forced the lazy value. Clearing the shared flag here leaves
        // this instance's copy intact, while later sheets read false unless it is set again. Later
        // resumes clear it again.
        App.appState.creditLimitState.enabled = false
    }

    /**
     * Evaluated on first access, which always happens in onResume before the flag is reset.
     */
    private val creditLimitEnabled by lazy { App.appState.creditLimitState.enabled }

    /**
     * Created with the fragment itself, so it exists before any click handler can run.
     */
    private val sharedViewModel = CreditLimitSideEffects(this)

    /** Closes the sheet (the buttons' and the side effects' last step). */
    private fun onDismiss(view: View? = null) = dismiss()

    /**
     * The side effect is sent before dismissal, while the fragment is still attached.
     */
    private fun onBackward(view: View) {
        sharedViewModel.sideEffect(SideEffect.OnBackward)
        onDismiss(view)
    }

    private fun onPlainPlan(view: View) {
        sharedViewModel.sideEffect(SideEffect.ChangePlan)
        onDismiss(view)
    }

    override fun clearViewCache() = viewCache.clear()

    /**
     * Emptied through clearViewCache in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val CLASS_INIT = 0
        const val DEFAULT_VALUE = 0
    }
}
