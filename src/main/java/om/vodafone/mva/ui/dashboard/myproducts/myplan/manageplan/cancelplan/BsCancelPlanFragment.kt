/*
 * Drives a cancel-plan bottom sheet with four panels (confirm, progress, success and error), where
 * each state change hides three panels and shows one. onViewCreated starts on confirm and
 * showProgress switches to progress. onInit and onLayoutReady switch to error and success, but
 * only when the app's current use case is CancelMyPlanUseCase. onResume fills the localized texts,
 * formats the plan expiry date and attaches click listeners, each built from this fragment and an
 * integer code.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.NestedBindingsBinding
import om.vodafone.mva.domain.usecase.CancelMyPlanUseCase
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.IndexedClickListener
import om.vodafone.mva.ui.common.utils.SwitchingClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener

/**
 * Bound to layout_bs_cancel_plan_main through NestedBindingsBinding, with the panels reached as
 * layConfirm, layProgress, laySuccess and layError.
 */
class BsCancelPlanFragment : BaseBsFragment<NestedBindingsBinding, BsCancelPlanViewModel>
    (BsCancelPlanViewModel::class, R.layout.layout_bs_cancel_plan_main) {

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onInit() {
        // The check reads shared app settings, so the error panel appears only when the cancel use
        // case is recorded as current; otherwise the panels are left as they were.
        if(App.appSettings.useCaseState.currentUseCase == CancelMyPlanUseCase::class.java.name) {
            binding.apply {
                // isInvisible hides a view but keeps its space in the layout, unlike setting it to
                // gone.
                layConfirm.layConfirmContent.isInvisible = true
                layProgress.isInvisible = true
                laySuccess.laySuccessContent.isInvisible = true

                // The error panel's content is filled before the panel is made visible.
                ErrorAlertUtils.fillErrorAlert(layError)
                layError.layErrorContent.isVisible = true
            }
        }
    }

    override fun onLayoutReady() {
        // Same use-case check as onInit, but this path reveals the success panel instead of the
        // error panel.
        if(App.appSettings.useCaseState.currentUseCase == CancelMyPlanUseCase::class.java.name) {
            binding.apply {
                layConfirm.layConfirmContent.isInvisible = true
                layProgress.isInvisible = true
                layError.layErrorContent.isInvisible = true

                laySuccess.laySuccessContent.isVisible = true
            }
        }
    }

    /**
     * Show Progress Widget
     */
    fun showProgress() {
        binding.apply {
            layConfirm.layConfirmContent.isInvisible = true
            laySuccess.laySuccessContent.isInvisible = true
            layError.layErrorContent.isInvisible = true

            layProgress.isVisible = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views are dropped together with the view hierarchy, so no entry keeps pointing at
        // destroyed views.
        viewCache.clear()
    }

    /**
     * Attach Controls's Listeners
     */
    override fun onResume() {
        super.onResume()
        binding.apply {

            // Set Layout Direction
            footerLayout.layoutDirection =
                if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

            layConfirm.run {
                //Set Localized Texts
                ViewUtils.setLocalizedText(lblTitle, "myproduct.cancel.confirm.screen_title")

                ViewUtils.setLocalizedText(lblText, "myproduct.cancel.confirm.headline")

                // Expiry text in yyyy-MM-dd form is rewritten as day, abbreviated month and year.
                // A null plan, a null or empty expiry, or a parse failure each yield an empty
                // string.
                val date = App.appSettings.planState.plan?.expiresOn?.let {
                    if (it.isEmpty())
                        ""
                    else try {
                        // Locale.US fixes how the pattern is parsed and keeps English month
                        // abbreviations whatever the device locale.
                        val subFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val fbFormatter = SimpleDateFormat("dd MMM yyyy", Locale.US)
                        fbFormatter.format(subFormatter.parse(it))
                    } catch (parseException: Exception) {
                        ""
                    }
                } ?: ""

                // The formatted date, possibly empty, is passed as the argument for the
                // description text.
                ViewUtils.setLocalizedFormatText(
                    lblText1,
                    "myproduct.cancel.confirm.description$",
                    date
                )
                ViewUtils.setLocalizedText(btnConfirm, "myproduct.cancel.confirm.button_confirm")

                ViewUtils.setLocalizedText(btnCancel, "myproduct.cancel.confirm.button_keep")

                //Set Listeners
                cartIcon.setOnClickListener(OnClickDispatcher(this@BsCancelPlanFragment, 18))

                btnConfirm.setOnClickListener(ActionClickListener(this@BsCancelPlanFragment, 17))

                btnCancel.setOnClickListener(DashboardClickListener(this@BsCancelPlanFragment, 20))
            }

            laySuccess.run {
                //Set Localized Texts
                ViewUtils.setLocalizedText(lblTitle, "myproduct.cancel.success.screen_title")

                ViewUtils.setLocalizedText(lblText, "myproduct.cancel.success.headline")

                // Same conversion as on the confirm panel, so the success description shows the
                // same expiry date.
                val date = App.appSettings.planState.plan?.expiresOn?.let {
                    if (it.isEmpty())
                        ""
                    else try {
                        val subFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val fbFormatter = SimpleDateFormat("dd MMM yyyy", Locale.US)
                        fbFormatter.format(subFormatter.parse(it))
                    } catch (parseException: Exception) {
                        ""
                    }
                } ?: ""

                ViewUtils.setLocalizedFormatText(
                    lblText1,
                    "myproduct.cancel.success.description$",
                    date
                )

                ViewUtils.setLocalizedText(btnConfirm, "general.got_it")

                //Set Listeners
                iconImage.setOnClickListener(IndexedClickListener(this@BsCancelPlanFragment, 20))

                btnConfirm.setOnClickListener(DispatchingClickListener(this@BsCancelPlanFragment, 18))
            }

            // Both error controls use code 20, each with a different listener class.
            layError.run {
                //Set Listeners
                lockedIcon.setOnClickListener(SwitchingClickListener(this@BsCancelPlanFragment, 20))

                primaryButton.setOnClickListener(FragmentClickListener(this@BsCancelPlanFragment, 20))
            }
        }
    }

    /**
     * Each new view starts on the confirm panel, with progress, success and error hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            layProgress.isInvisible = true
            laySuccess.laySuccessContent.isInvisible = true
            layError.layErrorContent.isInvisible = true

            layConfirm.layConfirmContent.isVisible = true
        }
    }

    /**
     * Performs the same clearing as onDestroyView, through the base class hook.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Maps integer keys to views. It is emptied in onDestroyView and in clearViewCache.
     */
    val viewCache = mutableMapOf<Int, View>()
}
