/*
 * Shows three log panes (performance, API and system) and wires their tabs and buttons to click
 * listeners, each given this fragment and a numeric code. The view model's filter LiveData decides
 * which tab label is highlighted. The three text LiveData fill the panes whenever they change. All
 * observers are bound to viewLifecycleOwner, so they stop with the view rather than with the
 * fragment. Titles and button labels are set again on every resume.
 */
package om.vodafone.mva.ui.envswitch.log

import android.os.Bundle
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ScrollableCardsBinding
import om.vodafone.mva.domain.usecase.StatusViewModel
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener

class LogFragment :
    BaseFragment<ScrollableCardsBinding, LogViewModel>(
        LogViewModel::class, R.layout.fragment_log,R.color.color_white
    ) {

    companion object {
        const val MODE = 0
    }

    override fun onActivityCreated(pSavedInstanceState: Bundle?) {
        super.onActivityCreated(pSavedInstanceState)

        binding.apply {
            layTopContent.btnBackImg.setOnClickListener(ActionClickListener(this@LogFragment, 24))
            layTopContent.btnCopy.setOnClickListener(DispatchingClickListener(this@LogFragment, 28))

            // On each filter change all three labels are reset to the plain border first, so only
            // the label for the current type ends up with the selectable border.
            viewModel.filter.observe(viewLifecycleOwner, { it: StatusViewModel.StatusType ->
                lblLogApi.setBackgroundResource(R.drawable.seek_bar_border_redesign)
                lblLogCat.setBackgroundResource(R.drawable.seek_bar_border_redesign)
                lblLogPerf.setBackgroundResource(R.drawable.seek_bar_border_redesign)

                // This when is an expression over all three StatusType values. Adding a value to
                // the enum stops this from compiling until a label is mapped for it.
                val vv = when(it) {
                    StatusViewModel.StatusType.PERFORMANCE -> { lblLogPerf }
                    StatusViewModel.StatusType.API -> { lblLogApi }
                    StatusViewModel.StatusType.SYSTEM -> { lblLogCat }
                }

                vv.setBackgroundResource(R.drawable.seek_bar_border_selectable)
            })
            // What each tab or button does is decided by the listener class and code passed here.
            // This fragment does not branch on those codes itself.
            layLogPerf.setOnClickListener(FragmentClickListener(this@LogFragment, 29))
            layLogApi.setOnClickListener(AutoPayClickListener(this@LogFragment, 27))
            layLogCat.setOnClickListener(ViewClickDispatcher(this@LogFragment, 0))
            btnClearLogApi.setOnClickListener(ClickDispatcher(this@LogFragment, 25))

            // performanceText and apiText carry SpannableString, so any spans set upstream reach
            // the TextView. systemText is a plain String.
            viewModel.performanceText.observe(viewLifecycleOwner, {
                lblLogPerfContent.text = it
            })
            viewModel.apiText.observe(viewLifecycleOwner, {
                lblLogApiContent.text = it
            })
            viewModel.systemText.observe(viewLifecycleOwner, {
                lblLogCatContent.text = it
            })
            btnShareLog.setOnClickListener(DashboardClickListener(this@LogFragment, 29))
            btnSaveToClipBoard.setOnClickListener(om.vodafone.mva.ui.common.utils.ActionClickListener(this@LogFragment, 27))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // In Arabic the back arrow image is mirrored horizontally by setting scaleX to -1;
            // every other language uses 1.
            layTopContent.btnBackImg.scaleX = if (App.appSettings.preferences.language == Language.AR) -1f else 1f
            with(ViewUtils.INSTANCE) {
                // Labels are given as English keys and resolved through ViewUtils. Because this
                // runs in onResume, they are reapplied each time the screen returns.
                setTranslatedText(layTopContent.lblTitle, "Logs")
                setTranslatedText(lblLogPerf, "Performance")
                setTranslatedText(lblLogApi, "API")
                setTranslatedText(lblLogCat, "System")
                setTranslatedText(btnShareLog, "Share logs")
                setTranslatedText(btnSaveToClipBoard, "Save to clipboard")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
