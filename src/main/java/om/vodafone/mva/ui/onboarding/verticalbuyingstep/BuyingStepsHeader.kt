package om.vodafone.mva.ui.onboarding.verticalbuyingstep

import android.view.View
import app.vodafone.mva.databinding.RecyclerTextBinding
import app.vodafone.mva.databinding.ToolbarBinding
import om.vodafone.mva.App
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep.HorizontalBuyingStepAdapter

/**
 * The app's buying-steps header: the toolbar and the step strip
 * that the screens of a buying flow (plan type, plan, number, details, delivery, payment) show
 * above their content, and the names their requests are logged under.
 */
class BuyingStepsHeader private constructor() {

    /**
     * Sets up the header of the step [stepName]: the back arrow and the close icon go back, the
     * strip lists the order's steps with [stepName] as the current one.
     */
    fun setUp(toolbar: ToolbarBinding, strip: RecyclerTextBinding, viewModel: BaseFragmentViewModel, stepName: String) {
        toolbar.imgArrowLeft.setOnClickListener { viewModel.navigateBack() }
        toolbar.imgSearch.setOnClickListener { viewModel.navigateBack() }
        val steps = App.appSettings.orderState.steps
        steps.items.forEach { item ->
            item.state = when {
                item.itemId == stepName -> BuyingStepStatus.CURRENT
                steps.items.indexOf(item) < steps.items.indexOfFirst { it.itemId == stepName } -> BuyingStepStatus.DONE
                else -> BuyingStepStatus.TO_BE_DONE
            }
        }
        steps.refresh()
        strip.rvItems.adapter = HorizontalBuyingStepAdapter().apply { submitList(steps.items) }
    }

    /**
     * The header's texts, set again on every resume: the back arrow mirrored for Arabic, the
     * current step's title and its place in the list; [showClose] shows the close icon.
     */
    fun refresh(toolbar: ToolbarBinding, strip: RecyclerTextBinding, showClose: Boolean) {
        toolbar.imgArrowLeft.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
        toolbar.imgSearch.visibility = if (showClose) View.VISIBLE else View.GONE
        val items = App.appSettings.orderState.steps.items
        val current = items.indexOfFirst { isCurrent(it) }
        if (current >= 0) {
            toolbar.lblToolbarTitle.text = App.localization.getString(items[current].title)
            strip.lblTitle.text = App.localization.getString(items[current].timelineTitleForBuyNewSim.ifEmpty { items[current].title })
            strip.lblSubtitle.text = "${current + 1}/${items.size}"
        }
    }

    /** The name a buying-flow request is logged under. */
    fun eventName(name: String): String = "Buy new SIM - $name"

    /** The step is the current one (its title is bold in the strip). */
    fun isCurrent(item: VerticalBuyingStepItem): Boolean = item.state == BuyingStepStatus.CURRENT

    /** The step is done (the strip's connector is coloured). */
    fun isDone(item: VerticalBuyingStepItem): Boolean = item.state == BuyingStepStatus.DONE

    companion object {
        @JvmField
        val INSTANCE = BuyingStepsHeader()
    }
}
