/*
 * Hosts a paged welcome carousel whose pages, selected page and picture positions live in the
 * shared App.appSettings.welcomeState, not in the fragment. onActivityCreated fills that state
 * with three items and registers a page-change callback. onResume builds the adapter from that
 * state, restores the selected page, attaches the dot indicator and starts the timer. The timer is
 * held by the view model. startAutoAdvance schedules one AutoAdvance run after 3000 ms, and that
 * run calls startAutoAdvance again, forming a repeating chain. onPause and page changes break the
 * chain with stopAutoAdvance.
 */
package om.vodafone.mva.ui.welcome

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.measurement.internal.e1
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Timer
import java.util.TimerTask
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.TabbedPagerBinding3
import om.vodafone.mva.domain.entity.WelcomeItem
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.PassportClickDispatcher

class WelcomeFragment :
    BaseFragment<TabbedPagerBinding3, WelcomeViewModel>(
        WelcomeViewModel::class,
        R.layout.fragment_welcome,
        R.color.color_gray_f4f4f4,
    ) {

    // ========================================================================
    // == BaseFragment overrides                                             ==
    // ========================================================================

    private var mediator: TabLayoutMediator? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If either check returns true, setup ends here: no page callback, click listener or items
        // are set.
        if (e1.e()) return
        if (e1.d()) return

        val pager = binding.pagerContent
        val callback = object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                // Stopping and then restarting gives the newly selected page a full 3000 ms before
                // its first picture change.
                stopAutoAdvance()
                App.appSettings.welcomeState.currentIndex = position

                // Restart the picture cycle of the newly selected page
                val item = App.appSettings.welcomeState.items?.get(position)
                // AutoAdvance reads a null index as 0, so the cycle of this page starts over.
                item?.currentPictureIndex = null

                pager.adapter?.notifyDataSetChanged()
                startAutoAdvance()
            }
        }
        pager.registerOnPageChangeCallback(callback)

        binding.btnGoToDashboard.setOnClickListener(PassportClickDispatcher(this, 4))

        val state = App.appSettings.welcomeState
        // This runs before onResume in the lifecycle, so the adapter built there receives these
        // three items.
        state.items = listOf(
            WelcomeItem(
                title = "welcome_screens.accounts.title",
                description = "welcome_screens.accounts.description",
                pictures = mutableListOf("w_accounts_1", "w_accounts_2", "w_accounts_3"),
            ),
            WelcomeItem(
                title = "welcome_screens.plan.title",
                description = "welcome_screens.plan.description",
                pictures = mutableListOf("w_plan_1", "w_plan_2", "w_plan_3"),
            ),
            WelcomeItem(
                title = "welcome_screens.topup.title",
                description = "welcome_screens.topup.description",
                pictures = mutableListOf("w_topup_1", "w_topup_2", "w_topup_3"),
            ),
        )
    } // -- onActivityCreated

    override fun onDestroyView() {
        super.onDestroyView()
    } // -- onDestroyView

    override fun onPause() {
        super.onPause()
        stopAutoAdvance()
    } // -- onPause

    override fun onResume() {
        super.onResume()

        // Components
        val b = binding
        val pager = b.pagerContent

        // Adapter
        val adapter = WelcomeAdapter()
        adapter.submitList(App.appSettings.welcomeState.items)
        pager.adapter = adapter
        pager.currentItem = App.appSettings.welcomeState.currentIndex

        // Dots
        mediator?.detach()
        mediator = TabLayoutMediator(
            b.tabLayout, b.pagerContent, true
        ) { _, _ -> }.apply {
            attach()
        }

        // Text
        b.btnGoToDashboard.text = App.getLocalization().getString("welcome_screens.button.dashboard")

        // Auto-advance
        stopAutoAdvance()
        // The stop just before cancels any timer left pending, so only one run is scheduled.
        startAutoAdvance()
    } // -- onResume

    // ========================================================================
    // == Auto-advance                                                       ==
    // ========================================================================

    fun startAutoAdvance() {
        val vm = viewModel
        // Cancelling the old timer before replacing it keeps at most one pending run per view
        // model.
        vm.timer?.cancel()
        vm.timer = Timer()
        vm.timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own background thread, so the view update is
                // posted to the main thread.
                UtilsUI.runOnMainThread(AutoAdvance(this@WelcomeFragment))
            }
        }, 3000L)
    } // -- startAutoAdvance

    fun stopAutoAdvance() {
        viewModel.timer?.cancel()
        viewModel.timer?.purge()
        // Clearing the reference makes a repeated stop do nothing and lets startAutoAdvance create
        // a fresh Timer.
        viewModel.timer = null
    } // -- stopAutoAdvance

} // -- class
