package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * A value of a code list
 * @property code
 * @property obligatoryDocuments
 */
@JsonClass(generateAdapter = true)
data class CodeListValue(
    val code: String? = null,
    val obligatoryDocuments: List<String>? = null
)
