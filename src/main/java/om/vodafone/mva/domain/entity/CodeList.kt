package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Code list Entity
 * @property codelist
 * @property values
 */
@JsonClass(generateAdapter = true)
data class CodeList(
    val codelist: String? = null,
    val values: List<CodeListValue>? = null
)
