package om.vodafone.mva.ui.base

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; the last three fields have defaults and may be omitted.
 */
@JsonClass(generateAdapter = true)
data class BaseAlertErrorData(
    val title: String,
    val subTitle: String,
    val description: String,
    val actionTitle: String,
    val actionId: Int,
    val hideCloseButton: Boolean = false,
    val iconId: Int? = null,
    val sameActionOnCloseAsOnActionButton: Boolean = false
)
