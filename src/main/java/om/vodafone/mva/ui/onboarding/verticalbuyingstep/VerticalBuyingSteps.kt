package om.vodafone.mva.ui.onboarding.verticalbuyingstep

import om.vodafone.mva.domain.entity.OrderStepBaseDxl
import om.vodafone.mva.domain.entity.OrderStepDxl

/**
 * The buying steps of the current order, as the onboarding screen lists them: one item a visible
 * required step, the steps before the order's next step done, the next step current, the rest to
 * be done. Texts are localization keys under onboarding.review.<step>.
 */
class VerticalBuyingSteps {
    @JvmField
    var value: List<VerticalBuyingStepItem> = emptyList()

    val items: List<VerticalBuyingStepItem>
        get() = value

    val stepItems: List<VerticalBuyingStepItem>
        get() = value

    fun updateSteps(requiredSteps: List<OrderStepDxl>?, nextStep: OrderStepBaseDxl?) = setSteps(requiredSteps, nextStep)

    fun setSteps(requiredSteps: List<OrderStepDxl>?, nextStep: OrderStepBaseDxl?) {
        val visible = requiredSteps.orEmpty().filter { it.isVisible != false && it.stepName != null }
        val nextIndex = visible.indexOfFirst { it.stepName == nextStep?.stepName }
        value = visible.mapIndexed { index, step ->
            val name = step.stepName!!
            val key = "onboarding.review." + name.lowercase()
            VerticalBuyingStepItem(
                id = name,
                title = "$key.title",
                description = "$key.description",
                btnTitle = "$key.button",
                btnAction = ACTIONS[name] ?: 0,
                visibleOnTimeline = true,
                state = when {
                    nextIndex < 0 || index > nextIndex -> BuyingStepStatus.TO_BE_DONE
                    index == nextIndex -> BuyingStepStatus.CURRENT
                    else -> BuyingStepStatus.DONE
                }
            )
        }
    }

    /** Replaces the list by a copy after an item's state changed, so a list adapter sees it as new. */
    fun refresh() {
        value = value.toList()
    }

    companion object {
        /** The action each step's button starts (OnboardingFragment.onStepClicked). */
        val ACTIONS = mapOf(
            "PLAN_TYPE" to 21,
            "PLAN" to 22,
            "NUMBER" to 23,
            "DETAILS" to 24,
            "DELIVERY" to 25,
            "PAYMENT" to 26,
            "SUBMIT" to 26
        )
    }
}
