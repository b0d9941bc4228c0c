/*
 * One balance entry decoded from JSON by a Moshi-generated adapter; absent keys leave their fields
 * null.
 */
package om.vodafone.mva.domain.entity.myproducts

import com.squareup.moshi.JsonClass
import om.vodafone.mva.domain.entity.Price

/**
 * Only dateToDisplay is a var, so it can be set after decoding.
 */
@JsonClass(generateAdapter = true)
data class Balance(
    val date: String? = null,
    val category: String? = null,
    val price: Price? = null,
    val direction: String? = null,
    val title: String? = null,
    val time: String? = null,
    val usedQuantity: UsedQuantity? = null,
    var dateToDisplay: String? = null
)
