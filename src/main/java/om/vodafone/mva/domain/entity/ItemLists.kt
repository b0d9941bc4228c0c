/*
 * Moshi JSON model pairing a code path list with item lists; absent fields stay null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemLists(
        val codePath: List<String>? = null,
        val items: List<ItemList>? = null
)
