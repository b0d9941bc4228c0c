package om.vodafone.mva.domain.entity.myproducts

import com.squareup.moshi.JsonClass
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.ui.common.HasId

/**
 * id is required when decoding; plans is a var and may be null, distinct from empty.
 */
@JsonClass(generateAdapter = true)
data class MyPlans(
    override val id: Int,
    var plans: List<Plan>? = null
) : HasId {
    /** The list under the name the my-products screen reads it by. */
    var items: List<Plan>?
        get() = plans
        set(value) { plans = value }
}
