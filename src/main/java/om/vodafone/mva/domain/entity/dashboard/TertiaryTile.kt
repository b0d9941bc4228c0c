/*
 * Moshi-parsed tertiary tile combining status, title, icon, a Price, label text with its label
 * data, due and next bill dates, and an action string.
 */
package om.vodafone.mva.domain.entity.dashboard

import com.squareup.moshi.JsonClass
import om.vodafone.mva.domain.entity.LabelData
import om.vodafone.mva.domain.entity.Price

@JsonClass(generateAdapter = true)
data class TertiaryTile(
    val status: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val price: Price? = null,
    val label: String? = null,
    val labelData: List<LabelData>? = null,
    val dueDate: String? = null,
    val nextBillDate: String? = null,
    val action: String? = null
)
