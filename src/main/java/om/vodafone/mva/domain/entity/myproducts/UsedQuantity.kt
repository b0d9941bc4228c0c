/*
 * An amount paired with its unit; either may be absent and then stays null.
 */
package om.vodafone.mva.domain.entity.myproducts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsedQuantity(
    val amount: Double? = null,
    val unit: String? = null
)
