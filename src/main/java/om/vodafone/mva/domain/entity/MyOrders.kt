/*
 * Wraps an order list with an integer id for HasId; id has no default, so JSON without it fails to
 * parse, while the mutable orders can be replaced later.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass
import om.vodafone.mva.ui.common.HasId

@JsonClass(generateAdapter = true)
data class MyOrders (
        override val id: Int,
        var orders: List<MyOrder>? = null
): HasId {

    override fun toString(): String {
        return "MyOrders(id=$id, orders=$orders)"
    }
}
