package om.vodafone.mva.ui.base

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; only text2 may be absent, then null.
 */
@JsonClass(generateAdapter = true)
data class BaseAlertTwoButtonsData(
    val title: String,
    val text: String,
    val btnOkTitle: String,
    val btnCancelTitle: String,
    val btnOkAction: Int,
    val btnCancelAction: Int,
    val text2: String? = null
)
