/*
 * Immutable payload for an alert with two buttons. It holds a title, a text, each button's label
 * and action id, and an optional second text, and Moshi generates its JSON adapter.
 */
package om.vodafone.mva.ui.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseAlertTwoButtonsData(
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val btnOkTitle: String,
    @JvmField val btnCancelTitle: String,
    @JvmField val btnOkAction: Int,
    @JvmField val btnCancelAction: Int,
    @JvmField val text2: String? = null
)
