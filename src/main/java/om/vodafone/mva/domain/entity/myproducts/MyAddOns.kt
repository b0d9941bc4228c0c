package om.vodafone.mva.domain.entity.myproducts

import com.squareup.moshi.JsonClass
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.ui.common.HasId

/**
 * id has no default, so Moshi decoding fails when it is absent; addOns may stay null.
 */
@JsonClass(generateAdapter = true)
data class MyAddOns(
    override val id: Int,
    var addOns: List<AddOn>? = null
) : HasId {
    /** The list under the name the my-products screen reads it by. */
    var items: List<AddOn>?
        get() = addOns
        set(value) { addOns = value }
}
