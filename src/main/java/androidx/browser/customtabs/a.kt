package androidx.browser.customtabs

import com.squareup.moshi.Types
import om.vodafone.mva.data.dto.JsonCopy
import om.vodafone.mva.data.dto.OrderDxlDto
import om.vodafone.mva.data.dto.OrderItemDxlDto
import om.vodafone.mva.data.dto.TelNumberWithMsisdnDto
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.entity.TelNumberWithMsisdn
import java.lang.reflect.Type
import com.bribetra.android.commons.geometry.RectangleDouble

/**
 * The app's mappers R8 merged under this name. The entities and their DTOs carry the same JSON
 * names, so each copy goes through the JSON form of the one and is read as the other.
 */
object a {
    private fun <T> copy(value: Any, from: Type, to: Type): T = JsonCopy.copy(value, from, to)

    /** Order items of the domain, as the cart request sends them. */
    @JvmStatic
    fun b(items: List<OrderItemDxl>): List<OrderItemDxlDto> = copy(
        items,
        Types.newParameterizedType(List::class.java, OrderItemDxl::class.java),
        Types.newParameterizedType(List::class.java, OrderItemDxlDto::class.java)
    )

    /** The domain order as the order update (PATCH) body. */
    @JvmStatic
    fun c(order: OrderDxl): OrderDxlDto = copy(order, OrderDxl::class.java, OrderDxlDto::class.java)

    /** Numbers offered for a new line, as the domain reads them. */
    @JvmStatic
    fun h(numbers: List<TelNumberWithMsisdnDto>): List<TelNumberWithMsisdn> = copy(
        numbers,
        Types.newParameterizedType(List::class.java, TelNumberWithMsisdnDto::class.java),
        Types.newParameterizedType(List::class.java, TelNumberWithMsisdn::class.java)
    )

    /**
     * The capture kit's rectangle rect in the normalized coordinates of frame (both normalized
     * to the camera image): frame's left-top becomes 0, 0 and its right-bottom 1, 1.
     */
    @JvmStatic
    fun a(rect: RectangleDouble, frame: RectangleDouble): RectangleDouble = RectangleDouble.of(
        (rect.left - frame.left) / frame.width(),
        (rect.top - frame.top) / frame.height(),
        (rect.right - frame.left) / frame.width(),
        (rect.bottom - frame.top) / frame.height()
    )
}
