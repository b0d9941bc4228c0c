/*
 * Shows the voucher list kept in the app-wide voucherState and wires the top menus and filter
 * radios to click listeners built with this fragment and an integer code. onActivityCreated
 * registers the listeners and a visibilityLiveData observer, starts a fresh search and renders
 * once. After that, renderVouchers runs on each observer emission and from onReady whenever
 * GetMyVouchersUseCase is the current use case. onFragmentShown and onBindingReady form a lock and
 * unlock pair for the overlay and controls, and each acts only while isLoading is false. A
 * one-shot timer sets the count text after each render and is cancelled in onDestroyView.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers

import android.os.Bundle
import android.view.View
import java.util.Timer
import java.util.TimerTask
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.OrderFilterBinding
import om.vodafone.mva.domain.entity.MyVoucherDouble
import om.vodafone.mva.domain.usecase.GetMyVouchersUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.CommonClickListener
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.DashboardClickListener
import om.vodafone.mva.ui.dashboard.bills.BillsClickListener
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment

class MyVouchersFragment :
    BaseFragment<OrderFilterBinding, MyVouchersViewModel>(
        MyVouchersViewModel::class,
        R.layout.fragment_my_vouchers,
        R.color.color_white
    ) {

    /**
     * Holds the timer armed by the latest renderVouchers call. Each render replaces it, and
     * onDestroyView cancels it so a pending task does not reach the binding after the view is
     * gone.
     */
    private var thatsAllTimer: Timer? = null

    /** Shows the voucher bottom sheet unless already shown, and schedules ResetFlagTask after 1000ms */
    fun showVoucherSheetOnce() {
        // The flag lives in app-wide settings, so the same guard also applies when
        // ScanVoucherAction calls this method.
        val ss = App.appSettings.supportState

        if (!ss.voucherSheetShown) {
            // Set before showBottomSheet, so a repeat call returns without opening a second sheet.
            // ResetFlagTask then runs on the shared reset timer after 1000 ms.
            ss.voucherSheetShown = true
            ResetFlagTask.scheduleIn(1000L)

            // Callers choose what the sheet shows before calling. The adapter click sets filter 1
            // and the tapped voucher, and ScanVoucherAction sets filter 2.
            showBottomSheet(
                BsMyVoucherFragment()
            )
        }
    }

    /** Rebuilds the list UI based on the current voucherList (and scroll listener) */
    fun renderVouchers() = with(binding) {
        // This is read afresh on every render. searchVouchers sets it to null, so right after a
        // new search the empty layout shows until a result is stored.
        val voucherList = App.appSettings.voucherState.voucherList

        // A null list and a null or empty content list both lead here. The list, root and count
        // text are hidden and resetText, which shows the "empty" label, is made visible.
        if (voucherList == null || voucherList.content.isNullOrEmpty()) {
            resultsList.visibility = View.GONE
            resetText.visibility = View.VISIBLE
            rootLayout.visibility = View.GONE
            loadingAnimation.visibility = View.GONE
            countText.visibility = View.GONE
        } else {
            resultsList.visibility = View.VISIBLE
            resetText.visibility = View.GONE
            rootLayout.visibility = View.VISIBLE
            loadingAnimation.visibility = View.GONE

            // A new adapter is built on every render. Rows hold two vouchers, so five vouchers
            // give rows (1,2), (3,4) and (5,null), because getOrNull(1) fills the missing second
            // slot with null.
            val adapter = VouchersAdapter { myVoucher ->
                App.appSettings.voucherState.selectedFilterVoucher = 1
                App.appSettings.voucherState.selectedVoucher = myVoucher
                showVoucherSheetOnce()
            }

            // The adapter is given voucherState.vouchers two to a row, while emptiness is judged
            // from voucherList.content.
            adapter.submitList(App.appSettings.voucherState.vouchers?.chunked(2) { MyVoucherDouble(it[0], it.getOrNull(1)) })
            resultsList.adapter = adapter

            // Missing values default to page 0 of 1, which counts as the last page (0 >= 0). With
            // pageNumber 1 and totalPages 3, 1 >= 2 is false; with pageNumber 2, 2 >= 2 is true.
            val lastPage =
                (voucherList.pageNumber ?: 0) >= ((voucherList.totalPages ?: 1) - 1)

            // The scroll listener is replaced on every render, so it always holds the lastPage
            // value from the most recent data.
            scrollView.setOnScrollChangeListener(
                VouchersScrollListener(lastPage, this@with, this@MyVouchersFragment)
            )

            // Cancelling first means only the latest render's update applies. After 500 ms the
            // count text becomes visible when lastPage is true and is hidden otherwise.
            thatsAllTimer?.cancel()
            thatsAllTimer = scheduleOnce(
                ThatsAllVisibilityTask(this@with, lastPage),
                500
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            viewModel.hideLoading()

            // Toolbar back button
            layTopContent.btnBackImg.visibility = View.INVISIBLE
            layTopContent.secondImage.setOnClickListener(ClickActionListener(this@MyVouchersFragment, 13))

            // Top menu (Buy vouchers / Scan vouchers)
            layMenuFirst.run {
                // A failure to set the menu background is logged with Timber instead of crashing
                // setup, so the click listener below is still attached.
                try {

                    layTopContent.setBackgroundResource(R.drawable.ic_buy_voucher)
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }

                leftPanel.setOnClickListener(
                    DispatchingClickListener2(
                        this@MyVouchersFragment,
                        15
                    )
                )
            }

            layMenuSecond.run {
                try {
                    layTopContent.setBackgroundResource(R.drawable.ic_scan_voucher)
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }

                leftPanel.setOnClickListener(
                    DashboardClickListener(
                        this@MyVouchersFragment,
                        12
                    )
                )
            }

            // List radio filters
            radioPending.setOnClickListener(
                ClickDispatcher2(
                    this@MyVouchersFragment,
                    14
                )
            )

            radioAll.setOnClickListener(
                ClickDispatcher3(
                    this@MyVouchersFragment,
                    14
                )
            )

            radioOther.setOnClickListener(
                OnClickDispatcher(
                    this@MyVouchersFragment,
                    15
                )
            )

            radioReturned.setOnClickListener(
                CommonClickListener(
                    this@MyVouchersFragment,
                    13
                )
            )

            radioCancelled.setOnClickListener(
                BillsClickListener(
                    this@MyVouchersFragment,
                    14
                )
            )

            radioDelivered.setOnClickListener(
                ActionClickListener(
                    this@MyVouchersFragment,
                    15
                )
            )

            // Any emission re-renders the list. Binding to viewLifecycleOwner stops the observer
            // once the view is destroyed.
            App.appSettings.visibilityState.visibilityLiveData.observe(
                viewLifecycleOwner
            ) {
                renderVouchers()
            }

            // The list is fetched afresh from the server each time the screen opens.
            viewModel.searchVouchers("")
            // Initial render
            renderVouchers()
        }
    }

    /**
     * Labels are localized by key on every resume, not just once at creation.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            ViewUtils.localize(layTopContent.lblTitle, "my_vouchers.list.screen_title")
            ViewUtils.localize(applyText, "my_vouchers.list.available_services_title")
            ViewUtils.localize(layMenuFirst.lblTitle, "my_vouchers.list.new_voucher")
            ViewUtils.localize(layMenuSecond.lblTitle, "my_vouchers.list.scan_voucher")
            ViewUtils.localize(titleText, "my_vouchers.list.all_vouchers_title")
            ViewUtils.localize(radioPending, "my_vouchers.list.filter_all")
            ViewUtils.localize(radioAll, "my_vouchers.list.filter_active")
            ViewUtils.localize(radioOther, "my_vouchers.list.filter_transferred")
            ViewUtils.localize(radioReturned, "my_vouchers.list.filter_redeemed")
            ViewUtils.localize(radioCancelled, "my_vouchers.list.filter_expired")
            ViewUtils.localize(radioDelivered, "my_vouchers.list.filter_blocked")
            ViewUtils.localize(resetText, "my_vouchers.list.empty")
        }
    }

    /** Hides the progress view and re-enables the menu and filters unless vouchers are loading */
    override fun onBindingReady() {
        // Re-enables both menu panels and all six radios and swaps the overlay for the list. It
        // does nothing while a voucher load is flagged.
        binding.apply {
            if (!App.appSettings.voucherState.isLoading) {
                overlay.visibility = View.GONE
                scrollView.visibility = View.VISIBLE

                layMenuFirst.leftPanel.isEnabled = true
                layMenuSecond.leftPanel.isEnabled = true
                radioPending.isEnabled = true
                radioAll.isEnabled = true
                radioOther.isEnabled = true
                radioReturned.isEnabled = true
                radioCancelled.isEnabled = true
                radioDelivered.isEnabled = true
            }
        }
    }

    /**
     * This is the reverse of onBindingReady. It shows the overlay, hides the list and disables the
     * same eight controls, but also only when isLoading is false.
     */
    override fun onFragmentShown() {
        binding.apply {
            if (!App.appSettings.voucherState.isLoading) {
                overlay.visibility = View.VISIBLE
                scrollView.visibility = View.GONE

                layMenuFirst.leftPanel.isEnabled = false
                layMenuSecond.leftPanel.isEnabled = false
                radioPending.isEnabled = false
                radioAll.isEnabled = false
                radioOther.isEnabled = false
                radioReturned.isEnabled = false
                radioCancelled.isEnabled = false
                radioDelivered.isEnabled = false
            }
        }
    }

    /** Reloads the vouchers when the current use case is GetMyVouchersUseCase */
    override fun onViewModelReady() {
        // The current use case is compared by its class name string. Only a match re-runs the
        // fetch, using the query the view model stored last.
        val requested = App.appSettings.useCaseState.currentUseCase
        if (requested == GetMyVouchersUseCase::class.java.name) {
            viewModel.getMyVouchers()
        }
    }

    /** Clears the pending reload/loading flag and re-renders the list */
    override fun onReady() {
        // All three branches re-render and differ only in which flag they clear. needsReload is
        // checked first, so when both flags are true only needsReload is cleared on this pass and
        // isLoading stays set.
        val requested = App.appSettings.useCaseState.currentUseCase
        if (requested == GetMyVouchersUseCase::class.java.name) {
            val vs = App.appSettings.voucherState
            if (vs.needsReload) {
                vs.needsReload = false
                renderVouchers()
            } else if (vs.isLoading) {
                vs.isLoading = false
                renderVouchers()

            } else{
                renderVouchers()

            }
        }
    }

    /**
     * The timer is cancelled before super so a queued visibility task cannot fire against a
     * binding that is being torn down.
     */
    override fun onDestroyView() {
        thatsAllTimer?.cancel()
        thatsAllTimer = null
        super.onDestroyView()
    }

    /**
     * Each call starts its own Timer thread. The wrapper cancels that timer in finally, so the
     * thread ends even if the task throws. The returned timer lets the caller cancel it before it
     * fires.
     */
    private fun scheduleOnce(task: TimerTask, delay: Long): Timer {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    timer.cancel()
                }
            }
        }, delay)
        return timer
    }

    /**
     * Changes countText visibility, so it must run on the main thread.
     */
    private class ThatsAllVisibilityAction(
        private val binding: OrderFilterBinding,
        private val visible: Boolean
    ) : () -> Unit {
        override fun invoke() {
            binding.countText.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Timer tasks run on the timer's background thread, so the view change is handed to the main
     * thread instead of touching the binding here.
     */
    private class ThatsAllVisibilityTask(
        private val binding: OrderFilterBinding,
        private val visible: Boolean
    ) : TimerTask() {
        override fun run() {
            UtilsUI.runOnMainThread(
                ThatsAllVisibilityAction(binding, visible)
            )
        }
    }

    companion object {

        const val CLASS_INIT = 0

        const val DEFAULT_STATE = 0
        const val DEFAULT_INDEX = 0
    }
}
