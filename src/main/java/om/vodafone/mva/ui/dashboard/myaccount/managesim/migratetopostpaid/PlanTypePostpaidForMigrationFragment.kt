/*
 * Shows the postpaid plan-type explanation screen in the prepaid-to-postpaid migration and
 * forwards the user to the migration steps. On activity creation it reads the shared App.appState
 * and backs out at once if step 6 is set and the migration is excluded. Otherwise it wires the top
 * image to go back and the action button to go forward, and forwards on its own when a plan is
 * already selected. onResume fills every label from localization keys. Forwarding writes step and
 * flow type into shared state before navigating, so the next screen can read them.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.FormScreenBinding2
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ViewUtils

internal class PlanTypePostpaidForMigrationFragment :
    BaseFragment<FormScreenBinding2, PlanTypePostpaidForMigrationViewModel>(
        PlanTypePostpaidForMigrationViewModel::class,
        R.layout.fragment_plan_type_postpaid,
        R.color.color_white
    ){

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Go back when step 6 is already set and the postpaid migration is excluded
        val currentState=App.appState
        // Step 6 is the value navigateToMigrateToPostpaid writes, so coming back here after
        // forwarding with the exclusion flag set pops this screen instead of showing it; the early
        // return also skips binding the views.
        if(currentState.orderState.step == 6 && currentState.migrationState.excludingPostpaidMigration){
            viewModel.navigateBack()
            return
        }

        // Binding with views
        with(binding) {
            // The standard back image is hidden, and back navigation is offered through
            // secondImage instead.
            layTopContent.btnBackImg.visibility = View.GONE
            layTopContent.secondImage.setOnClickListener { viewModel.navigateBack() }
            actionButton.setOnClickListener { navigateToMigrateToPostpaid() }
        }

        // With a plan already chosen, the screen forwards straight away on each onActivityCreated
        // call that gets past the check above, after the listeners are bound.
        if (App.appState.orderState.isPlanSelected) {
            navigateToMigrateToPostpaid()
        }
    }

    /**
     * Texts are set on every resume rather than once at creation, so each return to the screen
     * reads the localized strings again by key.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            ViewUtils.instance.setLocalizedText(
                layTopContent.lblTitle,
                "onboarding.plans.type.postpaid.screen_title"
            )

            ViewUtils.instance.setLocalizedText(
                firstText,
                "onboarding.plans.type.postpaid.title"
            )
            ViewUtils.instance.setLocalizedText(
                secondText,
                "onboarding.plans.type.postpaid.description.one"
            )
            ViewUtils.instance.setLocalizedText(
                thirdText,
                "onboarding.plans.type.postpaid.description.two"
            )
            ViewUtils.instance.setLocalizedText(
                fourthText,
                "onboarding.plans.type.postpaid.description.three"
            )
            ViewUtils.instance.setLocalizedText(
                fifthText,
                "onboarding.plans.type.postpaid.description.four"
            )
            // The sixth label takes a note title key and a note body key together, rather than a
            // single key like the others.
            ViewUtils.instance.setLocalizedTextWithNote(
                sixthText,
                "onboarding.plans.type.postpaid.note.title",
                "onboarding.plans.type.postpaid.note",
                true
            )
            ViewUtils.instance.setLocalizedText(
                actionButton,
                "onboarding.plans.type.postpaid.button.continue"
            )
        }
    }

    /**
     * Shared state is written before navigating so the destination sees step 6 and the
     * prepaid-to-postpaid flow type; step 6 also arms the back-out check in onActivityCreated for
     * a later return.
     */
    fun navigateToMigrateToPostpaid() {
        App.appState.orderState.step = 6
        App.appState.userSession.flowType = om.vodafone.mva.ui.dashboard.myaccount.buyproducts.FlowType.FlowPrepaidToPostpaid // the steps screen routes by it
        viewModel.navigateTo(R.id.migrateToPostpaid)
    }

}
