/*
 * Holds one step of the vertical buying flow as read from JSON. Only state can change after
 * construction, and it starts as TO_BE_DONE; itemId, type and actionId just re-expose id and
 * btnAction.
 */
package om.vodafone.mva.ui.onboarding.verticalbuyingstep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalBuyingStepItem(
    val id: String,
    val title: String,
    val description: String,
    val btnTitle: String,
    val btnAction: Int,
    val visibleOnTimeline: Boolean,
    var state: BuyingStepStatus = BuyingStepStatus.TO_BE_DONE,
    val timelineTitleForBuyNewSim: String = "",
) {
    /** The step name the order's required steps use. */
    val itemId: String get() = id
    val type: String get() = id
    val actionId: Int get() = btnAction
}
