/*
 * Binds plan cards in a LargeFormBinding and keeps plan ordering in app settings. bindPlan fills
 * labels, flags, and feature and add-on lists, then calls bindBundles for the contract picker.
 * bindBundles and toggleContract read and write the plan's areContractsExpanded and
 * contractSelected, so the Plan object itself holds the expand and selection state between
 * rebinds. sortPlans writes both plans and availablePlans into App.appSettings.planState, and
 * isContractValid checks a plan's status against its expiry time.
 */
package om.vodafone.mva.ui.common.utils

import android.content.res.Resources
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.core.content.ContextCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.entity.PlanBundle
import app.vodafone.mva.databinding.LargeFormBinding
import app.vodafone.mva.databinding.ListHeaderBinding
import om.vodafone.mva.ui.onboarding.chooseplan.DetailedAddOnAdapter
import om.vodafone.mva.ui.onboarding.chooseplan.PlanBundleAdapter
import om.vodafone.mva.ui.onboarding.chooseplan.PlanFeatureAdapter

object PlanUtils {
    fun toggleContract(u: LargeFormBinding, plan: Plan) {
        // A null flag counts as collapsed, so the first call expands.
        val expanded = !(plan.areContractsExpanded == true)
        plan.areContractsExpanded = expanded

        val ql = u.layContracts
        // When expanded, the bundle list layout is shown and the text field is hidden; when
        // collapsed, it is the reverse.
        ql.tilContract.visibility = if (expanded) View.GONE else View.VISIBLE
        ql.layContract.visibility = if (expanded) View.VISIBLE else View.GONE
        val iconEnd = if (expanded) {
            R.drawable.ic_chevron_up
        } else {
            R.drawable.ic_chevron_down
        }.let { ContextCompat.getDrawable(App.instance, it) }?.apply {
            // The icon is sized to 24 dp using the system density, e.g. density 3.0 gives 72×72
            // px. setCompoundDrawables uses the drawable's own bounds, so without setBounds the
            // icon would have empty bounds.
            val metrics = Resources.getSystem().displayMetrics
            val pixels = (24 * metrics.density).toInt()
            setBounds(0, 0, pixels, pixels)
        }
        // For Arabic the chevron goes in the left slot, otherwise in the right slot.
        val isAR = App.appSettings.supportState.language == Language.AR
        ql.etContract.setCompoundDrawables(
            if (isAR) iconEnd else null,
            null,
            if (!isAR) iconEnd else null,
            null
        )
    }

    /**
     * Builds the label from f.h of the price amount, f.d of the currency code and the contract
     * length text; a missing duration amount becomes an empty suffix.
     */
    fun formatBundleLabel(
        bundle: PlanBundle
    ) = f.h(bundle.price?.amount) + " " + f.d(bundle.price?.currencyCode) +
            " / " + getContractLengthText(bundle.duration?.unit, bundle.duration?.amount?.toString() ?: "")

    fun getContractLengthText(unit: String?, suffix: String?): String {
        // The key ends in the unit followed by a literal dollar sign, e.g. unit "MONTH" gives
        // "onboarding.plans.contracts.length.MONTH$", and a null unit gives a key ending in
        // "length.$". The suffix is passed to the localization lookup along with the key.
        val translationKey = "onboarding.plans.contracts.length.${unit ?: ""}${'$'}"
        return App.localization.getString(translationKey, suffix)
    }

    fun bindBundles(u: LargeFormBinding, plan: Plan, onContractSelected: () -> Unit) {
        // Returns without binding when the plan has no bundles. A placeholder with planId "-1" is
        // put first, e.g. bundles [A, B] become [-1, A, B], and tapping it only toggles the list.
        // The list's last element goes to the adapter, which is the placeholder itself when
        // bundles is empty.
        val list = (plan.bundles ?: return).toMutableList().apply {
            add(0, PlanBundle(planId = "-1"))
        }
        val ql = u.layContracts
        val ul = ql.bundleList
        val planBundleAdapter = PlanBundleAdapter(plan.contractSelected, list.last()) { contract ->
            when (contract.planId) {
                "-1" -> toggleContract(u, plan)
                else -> {
                    // The hint and selection change only for a different bundle; tapping the
                    // current one still collapses and rebinds.
                    if (contract != plan.contractSelected) {
                        ql.tilContract.hint = formatBundleLabel(contract)
                        plan.contractSelected = contract
                    }
                    toggleContract(u, plan)
                    // Rebinding builds a fresh adapter that receives the new
                    // plan.contractSelected, and the caller is notified only after the plan holds
                    // the new choice.
                    bindBundles(u, plan, onContractSelected)
                    onContractSelected()
                }
            }
        }
        planBundleAdapter.submitList(list)
        ul.adapter = planBundleAdapter
    }

    fun sortPlans(plans: List<Plan>) {
        // plans receives every plan sorted by order; compareValues places a null order first.
        App.appSettings.planState.plans = plans.sortedWith { first: Plan, second: Plan ->
            compareValues(first.order, second.order)
        }
        // availablePlans is rebuilt as the first CURRENT plan, then the first recommended
        // non-current plan, then the other non-current, non-recommended plans by order. Further
        // CURRENT or recommended plans are left out. E.g. C (CURRENT), R1 and R2 (recommended), N1
        // (order 2) and N0 (order 1) give [C, R1, N0, N1].
        App.appSettings.planState.availablePlans = mutableListOf<Plan>()
            .apply {
                plans.firstOrNull { it.relation == "CURRENT" }
                    ?.also { add(it) }
                plans.firstOrNull { it.relation != "CURRENT" && it.recommended == true }
                    ?.also { add(it) }
                addAll(
                    plans
                        .filter { it.relation != "CURRENT" && it.recommended != true }
                        .sortedWith { first: Plan, second: Plan ->
                            compareValues(first.order, second.order)
                        }
                )
            }
    }

    fun bindPlan(u: LargeFormBinding, plan: Plan, onContractSelected: () -> Unit) {
        u.labelThree.apply {
            // Unknown or null colors fall back to the red circle.
            val colorRes = when (plan.color) {
                "BLACK" -> R.drawable.ic_circle_plan_black
                "RED" -> R.drawable.ic_circle_plan_red
                "BLUE" -> R.drawable.ic_circle_plan_blue
                "GREEN" -> R.drawable.ic_circle_plan_green
                else -> R.drawable.ic_circle_plan_red
            }
            background = ContextCompat.getDrawable(App.instance, colorRes)
            text = plan.data
        }
        u.labelFour.text = f.h(plan.price?.amount)
        u.labelTwo.text = f.d(plan.price?.currencyCode)
        // The discount flag shows only for an UPGRADE plan with a non-empty tagSmall.
        if (plan.tagSmall.isNullOrEmpty() || plan.relation != "UPGRADE") {
            u.layDiccountFlag.visibility = View.GONE
        } else {
            u.layDiccountFlag.visibility = View.VISIBLE
            u.labelOne.text = plan.tagSmall
        }
        u.labelFive.text = plan.title

        if (plan.tag.isNullOrEmpty()) {
            u.layPrepaidFlag.visibility = View.GONE
        } else {
            u.layPrepaidFlag.visibility = View.VISIBLE
            u.labelSix.text = plan.tag
        }
        u.listItems.adapter = PlanFeatureAdapter(false).apply {
            submitList(plan.features)
        }
        u.cardSection.apply {
            if (plan.includedAddons.isNullOrEmpty()) {
                layContent.visibility = View.GONE
            } else {
                layContent.visibility = View.VISIBLE
                // Add-ons start collapsed or expanded according to plan.areAddOnsExpanded at bind
                // time.
                toggleAddons(u.cardSection, plan)
                listContent.setOnClickListener(AddOnsToggleClickListener(plan, u.cardSection, 0))
                rvAddonsDataDetailed.adapter = DetailedAddOnAdapter().apply {
                    submitList(plan.includedAddons)
                }
            }
        }
        u.layContracts.apply {
            // The section is visible only for a non-empty bundle list. The block below runs for
            // any non-null list, so an empty list is still wired up inside a hidden section.
            layContent.visibility = if (!plan.bundles.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (plan.bundles != null) {
            val ql = u.layContracts
            when (plan.type) {
                "POSTPAID" -> {
                    ql.lblTitle.visibility = View.VISIBLE
                    ql.lblTitle.text = App.localization
                        .getString("onboarding.plans.contracts_text")
                }
                else -> {
                    ql.lblTitle.visibility = View.GONE
                }
            }
            // The hint shows the selected bundle's label, or the localized see-options text when
            // nothing is selected.
            u.layContracts.tilContract.hint = plan.contractSelected?.let {
                formatBundleLabel(it)
            } ?: App.localization
                .getString("onboarding.plans.contracts.see_options_field")
            u.layContracts.etContract.setOnClickListener(DispatchClickListener(u, plan, 1))
            bindBundles(u, plan) { onContractSelected() }
        }
    }

    fun isContractValid(didSelectPlan: Plan): Boolean {
        // A missing, empty or unparsable expiresOn makes the method return false.
        val expiresOn =
            if (didSelectPlan.expiresOn.isNullOrEmpty()) {
                null
            } else {
                try {
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US
                    ).parse(didSelectPlan.expiresOn!!)
                } catch (e: Exception) {
                    null
                }
            } ?: return false

        // The current time is formatted in UTC and parsed back in the default time zone, giving a
        // Date whose clock fields match UTC now. A parse failure is logged and returns false.
        val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val parser = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US)
        val utcParsed = try {
            parser.parse(formatter.format(Date()))
        } catch (pe: ParseException) {
            timber.log.Timber.e(pe)
            null
        } ?: return false

        // Returns true only when status is "ACTIVE" and expiresOn is not after that time.
        return !(didSelectPlan.status != "ACTIVE" || expiresOn.compareTo(utcParsed)
                .run { this > 0 })
    }

    fun toggleAddons(ql: ListHeaderBinding, plan: Plan) {
        // A scaleY of -1 flips the arrow vertically for the expanded state, and a null flag counts
        // as collapsed. This only reflects the flag and never changes it.
        ql.imgArrow.scaleY =
            if (plan.areAddOnsExpanded == true) {
                -1f
            } else {
                1f
            }
        ql.rvAddonsDataDetailed.visibility =
            if (plan.areAddOnsExpanded == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
