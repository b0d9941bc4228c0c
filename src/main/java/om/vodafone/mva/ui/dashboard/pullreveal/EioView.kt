/*
 * Drives the dashboard's pull-reveal panel from the shared eioState value kept in App.appSettings.
 * applyState reads that value and restyles the background, logo, status bar, labels and icons. It
 * turns click handlers and pulling on or off through setClickListenersEnabled, and in states 4 and
 * 5 it tints each of the four icons from eioData. restartEio switches to the loading state and
 * launches a new fetch. setupRecycler builds an EioAdapter whose action callback closes the panel,
 * stores a deep link on the navigation settings and then calls onActionDone. Blink animations are
 * created once per view and are started, staggered and cancelled by applyState and its helpers.
 */
package om.vodafone.mva.ui.dashboard.pullreveal

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.HomeScreenBinding
import om.vodafone.mva.domain.entity.EioDetailedData
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.AppUpdateClickListener
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.DashboardViewModel
import om.vodafone.mva.ui.dashboard.fetchEioData
import om.vodafone.mva.ui.dashboard.chat.ChatNoOpClickListener
import om.vodafone.mva.ui.dashboard.pullreveal.PullController.PullDirection
import om.vodafone.mva.ui.dashboard.pullreveal.PullController.PullState

class EioView(
    val fragment: DashboardFragment,
    val binding: HomeScreenBinding,
    val viewModel: DashboardViewModel,
    val onActionDone: () -> Unit
) {
    /**
     * Each animated view gets its own Animation instance, so cancelling one or starting it late
     * leaves the others alone.
     */
    val textBlinkAnimation = createBlinkAnimation()
    val icon1Animation = createBlinkAnimation()
    val icon2Animation = createBlinkAnimation()
    val icon3Animation = createBlinkAnimation()
    val icon4Animation = createBlinkAnimation()

    /**
     * The listeners installed here and pulling are switched together, so a disabled panel cannot
     * be tapped or pulled.
     */
    fun setClickListenersEnabled(enabled: Boolean) {
        if (enabled) {
            binding.lblName.setOnClickListener(AutoPayClickListener(this, 5))
            binding.motionMain.setOnClickListener(TaggedClickListener(this, 10))
            binding.btnEioClose.setOnClickListener(ClickDispatcher(this, 8))
            binding.laySpace.setOnClickListener(ClickActionListener(this, 6))
            viewModel.dashboardEioHelper.allowPull = true
        } else {
            // Instead of clearing the listeners, the disabled branch swaps in fixed shared
            // instances for all four views.
            binding.lblName.setOnClickListener(DashboardClickListener.DEFAULT)
            binding.motionMain.setOnClickListener(AppUpdateClickListener.NONE)
            binding.btnEioClose.setOnClickListener(ChoiceClickListener.DEFAULT)
            binding.laySpace.setOnClickListener(ChatNoOpClickListener.noOpFirst)
            viewModel.dashboardEioHelper.allowPull = false
        }
    }

    /**
     * Clears the pending flag and re-allows pulling, then rebuilds the list collapsed. The pull-up
     * starts only after a 100 ms delay.
     */
    fun closeAndRestart() {
        App.appSettings.state.eioPending = false
        viewModel.dashboardEioHelper.allowPull = true
        setupRecycler(false)
        val timer = Timer()
        // The task runs on the Timer's own background thread, so the pull-up is handed to
        // runOnMainThread. Cancelling the timer inside run ends that timer after its single task.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                UtilsUI.instance.runOnMainThread { viewModel.dashboardEioHelper.startPullUp() }
            }
        }, 100L)
    }

    /**
     * Fades between half and full opacity over 500 ms, reversing (repeatMode 2 is
     * Animation.REVERSE) and repeating forever (-1 is Animation.INFINITE), so one dim-bright cycle
     * takes 1 s.
     */
    fun createBlinkAnimation(): Animation {
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.duration = 500L
        alphaAnimation.repeatMode = 2
        alphaAnimation.repeatCount = -1
        return alphaAnimation
    }

    /**
     * The loading state is applied before the fetch starts, so the blinking loading UI is already
     * on screen while fetchEioData runs in viewModelScope and is tied to the ViewModel's lifetime.
     */
    fun restartEio() {
        App.appSettings.state.eioState = 1
        applyState()
        viewModel.lazyEioDataUseCase.value.isAnalyticsSkipped = true
        viewModel.viewModelScope.launch { viewModel.fetchEioData() }
    }

    /**
     * Starts the pull-down, then runs the motionMain transition to its end, but only when its
     * progress is exactly 0, so a transition already under way or finished is not restarted.
     */
    fun resumeLottie() {
        viewModel.dashboardEioHelper.startPullDown()
        if (binding.motionMain.progress == 0.0f) {
            binding.motionMain.transitionToEnd()
        }
    }

    /**
     * The expanded flag goes straight to the adapter. The list shown is whatever eioData holds in
     * the app state at the time of the call.
     */
    fun setupRecycler(expanded: Boolean) {
        val adapter = EioAdapter(expanded, object : (String) -> Unit {
            override fun invoke(action: String) {
                // The panel is closed and restarted before the action is routed, so the 100 ms
                // pull-up timer is already scheduled when onActionDone runs.
                closeAndRestart()
                val targetNav = App.appSettings.navigation
                // Action codes that are not listed fall through to null, so an unknown code clears
                // the deep link instead of keeping an older one.
                var route = when (action) {
                    "EIO_ACTION_GET_HELP" -> DeepLink.CONTACTUS
                    "EIO_ACTION_CHANGE_PLAN" -> DeepLink.PLAN_EXPIRATION
                    "EIO_ACTION_BUY_MORE_DATA" -> DeepLink.PRODUCTS_MYADDONS_BUY
                    "EIO_ACTION_CHANGE_PAYMENT_METHOD" -> DeepLink.ACCOUNT_PAYMENTMETHODS
                    "EIO_ACTION_DOWNLOAD_ESIM" -> DeepLink.DOWNLOADESIM
                    "EIO_ACTION_ACTIVATE_SIM" -> DeepLink.ACTIVATESIM
                    "EIO_ACTION_UPDATE_ID" -> DeepLink.ACCOUNT_PROFILE_ID
                    "EIO_ACTION_TOP_UP" -> DeepLink.TOPUP
                    "EIO_ACTION_ACTIVATE_PLAN" -> DeepLink.ACTIVATEPLAN
                    "EIO_ACTION_PAY_NOW" -> {
                        // PAY_NOW routes only when both orderId and orderType hold non-empty
                        // values. When a code appears more than once, the last non-empty value
                        // wins. For example, orderId "A1" with orderType "X" gives orderIds ["A1",
                        // "X"] and ORDER_DXL. If orderType is missing or empty, the route is null
                        // and orderIds is left unchanged.
                        val vars = App.appSettings.state.eioVariables
                        if (vars != null && vars.isNotEmpty()) {
                            var temp = ""
                            var temp2 = ""
                            for (eioVar in vars) {
                                if (eioVar.code == "orderId") {
                                    val value = eioVar.value
                                    if (!value.isNullOrEmpty()) temp = value
                                }
                                if (eioVar.code == "orderType") {
                                    val value = eioVar.value
                                    if (!value.isNullOrEmpty()) temp2 = value
                                }
                            }
                            if (temp.isNotEmpty() && temp2.isNotEmpty()) {
                                val list = ArrayList<String?>()
                                list.add(temp)
                                list.add(temp2)
                                targetNav.orderIds = list.toList()
                                DeepLink.ORDER_DXL
                            } else null
                        } else null
                    }
                    else -> null
                }
                // The route is written even when it is null, and only then is onActionDone called,
                // so the caller sees the final deep link.
                targetNav.deepLink = route
                onActionDone()
            }
        })
        adapter.submitList(App.appSettings.state.eioData)
        binding.recyclerItems.adapter = adapter
    }

    /**
     * Every call first resets the parts that all states share: the background, the logo, the icon
     * tints and the title colour. Then the branch for the current eioState adjusts the rest. An
     * eioState outside 1 to 5 keeps only these shared settings.
     */
    fun applyState() {
        val binding = this.binding
        val viewUtils = ViewUtils.instance
        val root = binding.layMain
        // The grey waves and the red logo are used only in state 3. Every other state gets the red
        // waves and the white logo.
        val waveRes = if (App.appSettings.state.eioState == 3) R.drawable.bg_waves_grey else R.drawable.bg_waves_red
        viewUtils.setBackground(root, waveRes)

        val logo = binding.imgLogoMain
        val logoRes = if (App.appSettings.state.eioState == 3) R.drawable.ic_logo_vodafone_red else R.drawable.ic_logo_vodafone_white
        viewUtils.setImageRes(logo, logoRes)

        viewUtils.applyTint(binding.imgEioIcon1)
        viewUtils.applyTint(binding.imgEioIcon2)
        viewUtils.applyTint(binding.imgEioIcon3)
        viewUtils.applyTint(binding.imgEioIcon4)
        viewUtils.setTextColor(binding.lblEioTitle, viewUtils.getTextColor())

        // 1 loading, 2 error, 3 no issue, 4 and 5 issue found
        when (App.appSettings.state.eioState) {
            // The first icon blinks at once and the others follow at 500 ms steps. Icons 1 to 4
            // therefore start at 0, 500, 1000 and 1500 ms, giving a running wave across them.
            1 -> {
                UtilsUI.instance.setFragmentStatusBarColor(fragment, R.color.color_primary)
                setClickListenersEnabled(false)
                val info = binding.lblName
                viewUtils.setLocalizedText(info, "eio.loading")
                viewUtils.setTextColor(binding.lblName, R.color.color_white)
                binding.lblName.startAnimation(textBlinkAnimation)
                binding.imgArrow1.visibility = View.GONE
                binding.imgArrow2.visibility = View.GONE
                val tint = binding.btnEioClose
                viewUtils.applyTint(tint)
                setIconsVisibility(false)
                binding.imgEioIcon1.startAnimation(icon1Animation)
                startAnimationDelayed(binding.imgEioIcon2, icon2Animation, 500L)
                startAnimationDelayed(binding.imgEioIcon3, icon3Animation, 1000L)
                startAnimationDelayed(binding.imgEioIcon4, icon4Animation, 1500L)
                binding.laySpace.visibility = View.VISIBLE
                binding.layEioRetry.visibility = View.GONE
            }
            2 -> {
                UtilsUI.instance.setFragmentStatusBarColor(fragment, R.color.color_primary)
                setClickListenersEnabled(false)
                val info = binding.lblName
                viewUtils.setLocalizedText(info, "eio.error.description")
                viewUtils.setTextColor(binding.lblName, R.color.color_white)
                binding.imgArrow1.visibility = View.GONE
                binding.imgArrow2.visibility = View.GONE
                val title = binding.lblEioRetry
                viewUtils.setLocalizedText(title, "eio.error.retry_button")
                // The retry label gets its listener only in this state. setClickListenersEnabled
                // does not touch it.
                binding.lblEioRetry.setOnClickListener(OnClickDispatcher(this, 6))
                viewUtils.applyTint(binding.btnEioClose)
                binding.laySpace.visibility = View.VISIBLE
                binding.layEioRetry.visibility = View.VISIBLE
                cancelIconAnimations()
                setIconsVisibility(true)
            }
            3 -> {
                UtilsUI.instance.setFragmentStatusBarColor(fragment, R.color.color_dashboard)
                setClickListenersEnabled(true)
                // The label is blanked first, so a blank display name leaves it empty instead of
                // showing text from an earlier state.
                binding.lblName.text = ""
                val displayName = UtilsLogin.instance.getDisplayName()
                if (!displayName.isBlank()) {
                    val info = binding.lblName
                    viewUtils.setLocalizedTextWithArg(info, "dashboard.welcome$", displayName)
                }
                val info = binding.lblName
                viewUtils.setTextColor(info, viewUtils.getTextColor())
                binding.imgArrow1.visibility = View.GONE
                binding.imgArrow2.visibility = View.GONE
                viewUtils.applyTint(binding.btnEioClose)
                val subtitle = binding.lblEioTitle
                viewUtils.setLocalizedText(subtitle, "eio.description_without_issue")
                setIconsVisibility(true)
                cancelIconAnimations()
                binding.laySpace.visibility = View.GONE
                binding.layEioRetry.visibility = View.GONE
            }
            4 -> {
                UtilsUI.instance.setFragmentStatusBarColor(fragment, R.color.color_primary)
                setClickListenersEnabled(false)
                binding.imgArrow1.visibility = View.GONE
                // The arrow is placed at once (duration 0), hidden and raised by 5% of pullRange.
                // It then fades in and slides back to 0 over 750 ms. With a pullRange of 400 it
                // starts 20 px higher.
                binding.imgArrow1.animate().alpha(0.0f).translationY((
                        -(viewModel.dashboardEioHelper.pullRange * 0.05)).toFloat()).setDuration(0L).start()
                binding.imgArrow1.visibility = View.VISIBLE
                binding.imgArrow1.animate().alpha(1.0f).translationY(0.0f).setDuration(750L).start()
                binding.imgArrow2.visibility = View.VISIBLE
                val vm = viewModel.dashboardEioHelper
                // The small nudge runs only when the panel is neither pulled nor animating, so
                // repeated applyState calls do not stack animations. The range is computed and the
                // scroll flags are saved before the listener and the state are told of the pull.
                // It then animates from 0 to 5% of pullRange, for example 20 with a range of 400.
                if (!vm.pulled && !vm.animating) {
                    vm.computeRange()
                    vm.saveScrollFlags()
                    vm.listener?.onPullAction(PullDirection.PULL_DOWN)
                    vm.stateData.value = PullState.PULLING_LITTLE_DOWN
                    vm.animateTo(0.0f, (vm.pullRange * 0.05).toFloat(), false)
                }
            }
            5 -> {
                UtilsUI.instance.setFragmentStatusBarColor(fragment, R.color.color_primary)
                setClickListenersEnabled(true)
                binding.imgArrow1.visibility = View.GONE
                binding.imgArrow2.visibility = View.VISIBLE
            }
        }
        // States 4 and 5 share this tail, which runs after their own branch. Their common text,
        // visibility and per-icon tints therefore override the branch settings.
        val eioState = App.appSettings.state.eioState
        if (eioState == 4 || eioState == 5) {
            val info = binding.lblName
            viewUtils.setLocalizedText(info, "eio.found_issue")
            viewUtils.setTextColor(binding.lblName, viewUtils.getTextColor())
            val tint = binding.btnEioClose
            viewUtils.applyTint(tint)
            val subtitle = binding.lblEioTitle
            viewUtils.setLocalizedText(subtitle, "eio.description_with_issue")
            setIconsVisibility(false)
            cancelIconAnimations()
            binding.laySpace.visibility = View.VISIBLE
            binding.layEioRetry.visibility = View.GONE
            // Each icon is tinted by whether its group has a detail that is not OK
            val failures1 = App.appSettings.state.eioData?.get(0)?.detailedData?.find(object : Function1<EioDetailedData, Boolean> {
                override fun invoke(detail: EioDetailedData): Boolean {
                    return detail.isOK != true
                }
            })
            viewUtils.applyTint(binding.imgEioIcon1, failures1 == null)
            val failures2 = App.appSettings.state.eioData?.get(1)?.detailedData?.find(object : Function1<EioDetailedData, Boolean> {
                override fun invoke(detail: EioDetailedData): Boolean {
                    return detail.isOK != true
                }
            })
            viewUtils.applyTint(binding.imgEioIcon2, failures2 == null)
            val failures3 = App.appSettings.state.eioData?.get(2)?.detailedData?.find(object : Function1<EioDetailedData, Boolean> {
                override fun invoke(detail: EioDetailedData): Boolean {
                    return detail.isOK != true
                }
            })
            viewUtils.applyTint(binding.imgEioIcon3, failures3 == null)
            val failures4 = App.appSettings.state.eioData?.get(3)?.detailedData?.find(object : Function1<EioDetailedData, Boolean> {
                override fun invoke(detail: EioDetailedData): Boolean {
                    return detail.isOK != true
                }
            })
            viewUtils.applyTint(binding.imgEioIcon4, failures4 == null)
        }
    }

    /**
     * A one-shot Timer is used for each icon. After the delay, the animation starts on the main
     * thread only if eioState is still 1, so icons whose delay ends after loading has finished are
     * never set blinking.
     */
    fun startAnimationDelayed(imageView: ImageView, animation: Animation, delay: Long) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                UtilsUI.instance.runOnMainThread {
                    if (App.appSettings.state.eioState == 1) {
                        imageView.startAnimation(animation)
                    }
                }
            }
        }, delay)
    }

    /**
     * The same flag is passed to the tint of each icon and of its light variant, eight views in
     * all.
     */
    fun setIconsVisibility(running: Boolean) {
        val tintUtils = ViewUtils.instance
        tintUtils.applyTint(binding.imgEioIcon1, running)
        tintUtils.applyTint(binding.imgEioIcon1light, running)
        tintUtils.applyTint(binding.imgEioIcon2, running)
        tintUtils.applyTint(binding.imgEioIcon2light, running)
        tintUtils.applyTint(binding.imgEioIcon3, running)
        tintUtils.applyTint(binding.imgEioIcon3light, running)
        tintUtils.applyTint(binding.imgEioIcon4, running)
        tintUtils.applyTint(binding.imgEioIcon4light, running)
    }

    /**
     * Cancels the text blink and every icon blink. It also fades each icon to full opacity over
     * 400 ms, so none is left at a partly faded alpha.
     */
    fun cancelIconAnimations() {
        textBlinkAnimation.cancel()
        icon1Animation.cancel()
        binding.imgEioIcon1.animate().alpha(1.0f).setDuration(400L).start()
        icon2Animation.cancel()
        binding.imgEioIcon2.animate().alpha(1.0f).setDuration(400L).start()
        icon3Animation.cancel()
        binding.imgEioIcon3.animate().alpha(1.0f).setDuration(400L).start()
        icon4Animation.cancel()
        binding.imgEioIcon4.animate().alpha(1.0f).setDuration(400L).start()
    }
}
