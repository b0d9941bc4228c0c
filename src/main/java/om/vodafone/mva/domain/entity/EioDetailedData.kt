/*
 * Describes one detail entry: an OK flag, title and text, a button title and action, and a list of
 * code-value variables.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioDetailedData(
    val isOK: Boolean? = null,
    val title: String? = null,
    val text: String? = null,
    val buttonTitle: String? = null,
    val buttonAction: String? = null,
    val variables: List<EioDataVariable>? = null
)
