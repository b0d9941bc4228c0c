/*
 * Builds the SIM management screen. On activity creation it either navigates straight back, when a
 * pending flag is set while chat is active, or wires up help events, the icon click, the back
 * button and a one-shot deep link to postpaid migration. On each resume it fills in the title and
 * the number, filters five menu options by line type and restrictions, and binds them to a
 * NavigationItemAdapter. Most of its state lives in the shared App.appSettings, whose
 * navigationState.destination this screen reads, clears and sets. Choosing offboarding calls the
 * view model's getMyPlans; onViewModelReady and onReady then act when useCaseState names
 * GetMyPlansUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.HomeListBinding
import om.vodafone.mva.domain.entity.NavigationItem
import om.vodafone.mva.domain.usecase.GetMyPlansUseCase
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI

class ManageSimFragment :
    BaseFragment<HomeListBinding, ManageSimViewModel>(
        ManageSimViewModel::class,
        R.layout.fragment_manage_sim,
        R.color.color_white,
    ) {
    companion object {
        /**
         * Position handed to MultiActionClickListener for the icon click.
         */
        private const val DEFAULT_POSITION = 0
        /**
         * Action ids for the five menu entries. The filter and the click handler both switch on
         * these values, so each one must stay distinct.
         */
        private const val DESTINATION_SIM_REPLACEMENT = 361
        private const val DESTINATION_POSTPAID_MIGRATION = 362
        private const val DESTINATION_PREPAID_MIGRATION = 363
        private const val DESTINATION_MANAGE_PLAN = 364
        private const val DESTINATION_PAYMENT_HISTORY = 365
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(App.appSettings) {
            // The pending flag is cleared on both branches, so this early exit happens at most
            // once each time the flag is set.
            if (flagsState.isPending && chatState.isActive) {
                flagsState.isPending = false
                viewModel.navigateBack()
            } else {
                flagsState.isPending = false
                with(binding) {
                    // Observing with viewLifecycleOwner ties the observation to the view, so it
                    // stops when the view is destroyed.
                    helpState.events.observe(viewLifecycleOwner, o0(viewModel, 8))

                    imageIcon.setOnClickListener(
                        MultiActionClickListener("ManageSimFragment", this@ManageSimFragment, DEFAULT_POSITION),
                    )

                    val params = imageIcon.layoutParams as ConstraintLayout.LayoutParams
                    // Converts 16 dp to pixels using the system density. For example, density 2.75
                    // gives 44 px and density 1.5 gives 24 px, because toInt truncates. Only the
                    // bottom margin is set, and the other three are reset to 0.
                    val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
                    params.setMargins(0, 0, 0, padding)
                    imageIcon.layoutParams = params

                    viewModel.hideLoading()
                    with(binding.layTopContent) {
                        // The back image is hidden, but the back button itself still responds and
                        // navigates back.
                        btnBackImg.visibility = View.INVISIBLE
                        btnBack.setOnClickListener {
                            viewModel.navigateBack()
                        }
                    }

                    // Only a prepaid line arriving through the pre-to-post deep link jumps
                    // straight to the postpaid migration plans. Any other line type stays on this
                    // screen.
                    if (navigationState.destination == DeepLink.ACCOUNT_MANAGE_SIM_PRE_TO_POST) {
                        val mobileNumber = phoneNumberState.phoneNumber?.type
                        if (mobileNumber == "PREPAID") {
                            viewModel.navigate(
                                BaseNavigationAction.To(
                                    ActionOnlyNavDirections(R.id.planTypePostpaidForMigration),
                                ),
                            )
                        }
                    }
                    // The destination is cleared on every path except the early exit, so the deep
                    // link acts once. The first branch leaves the destination untouched.
                    navigationState.destination = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // The icon is mirrored horizontally for Arabic and reset to 1f otherwise. Doing this
            // on each resume means a language change is picked up when the user returns.
            imageIcon.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            with(binding.layTopContent) {
                lblTitle.text = App.localization.getString("manage_sim.screen_title")
            }
            App.appSettings.phoneNumberState.phoneNumber?.phoneNumber?.let {
                with(manageNumberText) {
                    // Show the number without the Oman country code
                    var formattedNumber = it
                    // A number made of +968 and eight digits becomes just the eight digits. A
                    // nine-character string starting with 968 also loses the prefix, while an
                    // eight-character one such as 96812345 stays whole because of the length
                    // check.
                    if (formattedNumber.startsWith("+968")) {
                        formattedNumber = formattedNumber.substringAfter("+968")
                    } else if (formattedNumber.startsWith("968") && formattedNumber.length > 8) {
                        formattedNumber = formattedNumber.substringAfter("968")
                    }
                    // If the number is null, the whole let block is skipped and manageNumberText
                    // keeps its previous text.
                    text = String.format(
                        App.localization.getString("myproduct.manage_plan.manage_number$"),
                        formattedNumber,
                    )
                }
            }
            // The list is rebuilt on every resume, so the titles follow the current localization
            // and the filter sees the current line state.
            val options =
                listOf(
                    NavigationItem(
                        title = App.localization.getString("manage_sim.menu.sim_replacement"),
                        actionId = DESTINATION_SIM_REPLACEMENT,
                        null,
                        iconId = R.drawable.ic_replace_current_sim,
                    ),
                    NavigationItem(
                        title = App.localization.getString("myproduct.manage_plan.migrate_pre_to_post_button"),
                        actionId = DESTINATION_POSTPAID_MIGRATION,
                        null,
                        iconId = R.drawable.ic_postpaid_switch,
                    ),
                    NavigationItem(
                        title = App.localization.getString("myproduct.manage_plan.migrate_post_to_pre_button"),
                        actionId = DESTINATION_PREPAID_MIGRATION,
                        null,
                        iconId = R.drawable.ic_postpaid_switch,
                    ),
                    NavigationItem(
                        title = App.localization.getString("manage_sim.menu.offboarding"),
                        actionId = DESTINATION_MANAGE_PLAN,
                        null,
                        iconId = R.drawable.ic_replace_current_sim,
                    ),
                    NavigationItem(
                        title = App.localization.getString("manage_sim.menu.statements_of_all_dues"),
                        actionId = DESTINATION_PAYMENT_HISTORY,
                        null,
                        iconId = R.drawable.ic_my_bills,
                    ),
                ).filter {
                    // Hide the options that don't apply to the current line
                    when {
                        // Branches are tried in order. A line with migration disabled hides both
                        // migration entries whatever its type, and the type branches below are
                        // then never reached.
                        LineRestrictions.isMigrationDisabled() -> when (it.actionId) {
                            DESTINATION_PREPAID_MIGRATION -> false
                            DESTINATION_POSTPAID_MIGRATION -> false
                            else -> true
                        }

                        // Prepaid lines keep SIM replacement, pre-to-post migration and
                        // offboarding, and lose post-to-pre migration and dues statements.
                        App.appSettings.phoneNumberState.phoneNumber?.type == "PREPAID" -> when (it.actionId) {
                            DESTINATION_PREPAID_MIGRATION -> false
                            DESTINATION_PAYMENT_HISTORY -> false
                            else -> true
                        }

                        // Restricted or limited postpaid lines keep only SIM replacement and
                        // offboarding. Other postpaid lines lose only the pre-to-post entry. A
                        // null or unknown type falls to the last branch and shows all five
                        // options.
                        App.appSettings.phoneNumberState.phoneNumber?.type == "POSTPAID" -> when {
                            LineRestrictions.isRestrictedPostpaid() || LineRestrictions.isLimitedPostpaid() -> when (it.actionId) {
                                DESTINATION_POSTPAID_MIGRATION -> false
                                DESTINATION_PAYMENT_HISTORY -> false
                                DESTINATION_PREPAID_MIGRATION -> false
                                else -> true

                            }

                            else -> when (it.actionId) {
                                DESTINATION_POSTPAID_MIGRATION -> false
                                else -> true

                            }
                        }

                        else -> true
                    }
                }
            // If every option is filtered out, itemList keeps its previous visibility and
            // adapter.
            if (options.isNotEmpty()) {
                itemList.visibility = View.VISIBLE
                // A new adapter is created on each resume. Its click handler switches on the same
                // action ids used by the filter.
                itemList.adapter = NavigationItemAdapter { item ->
                    when (item.actionId) {
                        // Dues statements are reached through the dashboard route. The shared
                        // destination is set first, and then the navigation starts.
                        DESTINATION_PAYMENT_HISTORY -> {
                            App.appSettings.navigationState.destination =
                                DeepLink.ACCOUNT_STATEMENTS_OF_ALL_DUES
                            viewModel.navigate(
                                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.toDashboardFromDashboard)),
                            )
                        }

                        DESTINATION_SIM_REPLACEMENT -> {
                            viewModel.navigate(
                                BaseNavigationAction.To(
                                    ActionOnlyNavDirections(R.id.replaceSim),
                                ),
                            )
                        }

                        DESTINATION_PREPAID_MIGRATION -> {
                            viewModel.navigate(
                                BaseNavigationAction.To(
                                    ActionOnlyNavDirections(R.id.planTypePrepaidForMigration),
                                ),
                            )
                        }

                        DESTINATION_POSTPAID_MIGRATION -> {
                            viewModel.navigate(
                                BaseNavigationAction.To(
                                    ActionOnlyNavDirections(R.id.planTypePostpaidForMigration),
                                ),
                            )
                        }

                        // Offboarding does not navigate here. It only starts the plans request,
                        // and the move to the offboarding screen is left to the useCaseState check
                        // in onReady.
                        DESTINATION_MANAGE_PLAN -> {
                            viewModel.getMyPlans()
                        }
                    }
                }.apply {
                    // The list passed in is the filtered one, so hidden entries never reach the
                    // adapter.
                    submitList(options)
                }
            }
        }
    }

    override fun onBindingReady() {
        // onBindingReady and onFragmentShown are mirror images: white status bar with the divider
        // gone and layMain shown, versus grey status bar with the divider shown and layMain gone.
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        with(binding) {
            divider.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        with(binding) {
            divider.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    override fun onViewModelReady() {
        // The check compares fully qualified class names as strings, so it matches only
        // GetMyPlansUseCase itself. When it matches, the plans request runs again.
        if (App.appSettings.useCaseState.className == GetMyPlansUseCase::class.java.name) {
            viewModel.getMyPlans()
        }
    }

    override fun onReady() {
            // This uses the same class-name check as onViewModelReady, so both react to the same
            // useCaseState value.
            if (App.appSettings.useCaseState.className == GetMyPlansUseCase::class.java.name) {
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.offboarding))

        }
    }
}
