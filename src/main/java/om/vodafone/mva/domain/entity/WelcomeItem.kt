/*
 * Welcome content whose picture list is mutable and whose currentPictureIndex can be reassigned.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelcomeItem(
    val title: String? = null,
    val description: String? = null,
    val pictures: MutableList<String>? = null,
    var currentPictureIndex: Int? = null
)
