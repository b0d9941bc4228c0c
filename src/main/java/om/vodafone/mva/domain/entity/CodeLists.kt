package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * A collection of code lists
 * @property content
 */
@JsonClass(generateAdapter = true)
data class CodeLists(
    val content: List<CodeList>? = null
)
