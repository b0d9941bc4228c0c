/*
 * Immutable payload for an alert with one action button. It holds four texts and the button's
 * action id, plus optional close-button, icon and close-action settings, and Moshi generates its
 * JSON adapter.
 */
package om.vodafone.mva.ui.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseAlertErrorData(
    @JvmField val title: String,
    @JvmField val subTitle: String,
    @JvmField val description: String,
    @JvmField val actionTitle: String,
    @JvmField val actionId: Int,
    @JvmField val hideCloseButton: Boolean = false,
    @JvmField val iconId: Int? = null,
    @JvmField val sameActionOnCloseAsOnActionButton: Boolean = false
)
