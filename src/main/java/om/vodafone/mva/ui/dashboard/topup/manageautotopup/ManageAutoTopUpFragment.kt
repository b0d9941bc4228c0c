/*
 * Shows the user's saved automatic top-ups in a list and opens bottom sheets to set up a new one
 * or edit an existing one. The list is read from shared app state, which the view model's load is
 * expected to fill. updateViews renders the list on every resume and from onReady. Every tap goes
 * through press, which uses a shared flag to drop repeat taps. A pending set-up deep link opens
 * the set-up sheet once, when the activity is created, and is then cleared.
 */
package om.vodafone.mva.ui.dashboard.topup.manageautotopup

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.OrdersListBinding
import om.vodafone.mva.domain.usecase.AutoTopUpsUseCase
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ContactsHelper
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.TextLocalizer
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.DashboardClickListener
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment

class ManageAutoTopUpFragment :
    BaseFragment<OrdersListBinding, ManageAutoTopUpViewModel>(
        ManageAutoTopUpViewModel::class,
        R.layout.fragment_manage_auto_top_up,
        R.color.color_white,
    ) {
    companion object {
        const val INITIAL_POSITION = 0
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()
    
    /**
     * A new adapter is built on each call. Inside the adapter lambda, it is the tapped AutoTopUp,
     * not the outer list, and that item is passed to OpenEditTopUpAction. When the list is null or
     * empty, nothing changes and any earlier adapter stays in place.
     */
    fun showAutoTopUps() {
        val autoTopUps = App.mainState.autoTopUpState.autoTopUps
        autoTopUps?.let {
            if (it.isNotEmpty()) {
                binding.ordersList.apply {
                    adapter = AutoTopUpAdapter {
                            press(OpenEditTopUpAction(it, this@ManageAutoTopUpFragment))
                        }.apply {
                            submitList(App.mainState.autoTopUpState.autoTopUps)
                        }
                }
            }
        }
    }

    /** Runs a tap's action at most once a second (the lock is released by ResetFlagTask). */
    fun press(action: () -> Unit) {
        // The lock flag lives in shared app state rather than in this fragment. A tap that arrives
        // while the flag is set is dropped, not queued.
        App.mainState.supportState.run {
            if (!timerStarted) {
                timerStarted = true
                om.vodafone.mva.ui.common.utils.ResetFlagTask.scheduleIn(1000L)
                action()
            }
        }
    }

    fun openSetAutoTopUp() {
        press {
            // Shared state is written before the sheet is shown, so it is already in place when
            // BsAutoTopUpFragment is created.
            App.mainState.autoTopUpState.shouldReload = false
            App.mainState.datePickerState.mode = 1
            showBottomSheet(BsAutoTopUpFragment())
        }
    }

    fun updateViews() {
        // Mirrors the icon horizontally when the language is Arabic, which is written right to
        // left.
        binding.iconImage.scaleX =
            if (App.mainState.supportState.language == Language.AR) -1f else 1f
        TextLocalizer.localize(binding.toolbar.lblTitle, "topups.auto.manage.screen_title")
        // The set-up title and button are shown only when ContactsHelper returns at least one
        // number; otherwise both are hidden.
        if (ContactsHelper.getAvailableTopUpNumbers().isNotEmpty()) {
            TextLocalizer.show(binding.titleText)
            TextLocalizer.localize(binding.titleText, "topups.auto.manage.add_new")
            TextLocalizer.show(binding.reloadButton)
            TextLocalizer.localize(binding.reloadButton, "topups.auto.manage.button_set_up")
            binding.reloadButton.setOnClickListener(ClickActionListener(this, 24))
        } else {
            TextLocalizer.hide(binding.titleText)
            TextLocalizer.hide(binding.reloadButton)
        }
        // When the list is null or empty, the subtitle and list keep whatever visibility they had
        // before.
        App.mainState.autoTopUpState.autoTopUps?.let {
            if (it.isNotEmpty()) {
                TextLocalizer.show(binding.subtitleText)
                TextLocalizer.localize(binding.subtitleText, "topups.auto.manage.accounts_enabled")
                TextLocalizer.show(binding.ordersList)
                showAutoTopUps()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding
            .apply {
                // Both observers are bound to viewLifecycleOwner, so they stop when this
                // fragment's view is destroyed.
                App.mainState.dashboardState.liveData.observe(viewLifecycleOwner, o0(viewModel, 8))
                iconImage.setOnClickListener(
                    MultiActionClickListener("ManageAutoTopUpFragment", this@ManageAutoTopUpFragment, 0),
                )
                (iconImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The bottom margin is 16 dp converted to pixels with the system display
                    // density, for example 16 × 2.0 = 32 px. Reassigning layoutParams makes the
                    // view pick up the change.
                    val sidemargin = 32 / 2
                    setMargins(
                        0,
                        0,
                        0,
                        (sidemargin * Resources.getSystem().displayMetrics.density).toInt(),
                    )
                }.let {
                        iconImage.layoutParams = it
                    }
                App.mainState.visibilityState.liveData.observe(
                    viewLifecycleOwner,
                    AutoTopUpsReloadObserver(this@ManageAutoTopUpFragment, 8),
                )
                toolbar.apply {
                    btnBackImg.visibility = View.INVISIBLE
                    btnBack.setOnClickListener(DashboardClickListener(this@ManageAutoTopUpFragment, 24))
                }
                App.mainState.navigationState
                    .run {
                        // The deep link is cleared after use so the set-up sheet opens only once,
                        // not on every later creation.
                        if (deepLink == DeepLink.AUTOTOPUP_SET) {
                            openSetAutoTopUp()
                            deepLink = null
                        }
                    }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // Re-renders on every resume so the screen reflects the latest shared state.
        updateViews()
    }

    override fun onBindingReady() {
        // This state (white bar, separator shown, list hidden) is reversed by onFragmentShown.
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.apply {
            separator.visibility = View.VISIBLE
            listContainer.visibility = View.GONE
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.apply {
            separator.visibility = View.GONE
            listContainer.visibility = View.VISIBLE
        }
    }

    override fun onViewModelReady() {
        // Loading and rendering run only when the current use case in shared state is
        // AutoTopUpsUseCase, compared by class name.
        if (App.mainState.useCaseState.currentUseCase == AutoTopUpsUseCase::class.java.name) {
            viewModel.loadAutoTopUps()
        }
    }

    override fun onReady() {
        if (App.mainState.useCaseState.currentUseCase == AutoTopUpsUseCase::class.java.name) {
            updateViews()
        }
    }
    
    override fun clearViewCache() {
        viewCache.clear()
    }
}
