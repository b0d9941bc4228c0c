/*
 * Groups titled detail entries with an icon value. isExpanded is the only var, so changing it also
 * changes equality and hashCode.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioData(
    val icon: Int? = null,
    val title: String? = null,
    val detailedData: List<EioDetailedData>? = null,
    var isExpanded: Boolean? = null
)
