package om.vodafone.mva.data.dto;

import androidx.camera.core.impl.utils.b;

import com.facebook.appevents.aam.c;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.DeliveryData;
import om.vodafone.mva.domain.entity.DeliveryDataLocation;
import om.vodafone.mva.domain.entity.Order;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.TotalPrice;

/**
 * The app's mappers of an order and of its delivery data and totals, from transfer objects to
 * entities.
 */
public final class OrderPartMappers {
    private OrderPartMappers() {
    }

    /** Delivery data with its address and location; the other fields carry over as they are. */
    public static final DeliveryData toDeliveryData(DeliveryDataDto dto) {
        g0.k(dto, "<this>");
        DeliveryDataLocationDto location = dto.getLocation();
        return new DeliveryData(dto.getId(), dto.getRelatedItems(), dto.getAddress() != null ? c.c(dto.getAddress()) : null,
                dto.getContactNumber(), dto.getContactEmail(), dto.getDeliveryMethod(), dto.getInstructions(),
                location != null ? new DeliveryDataLocation(location.getLatitude(), location.getLongitude()) : null,
                dto.getLocationType(), dto.getPoiId(), dto.getPaymentType(), dto.getErrorCode(), dto.getErrorMessage(),
                dto.getSlot());
    }

    /** An order with its plan, number, delivery, totals, details and payment (see OrderMappers.kt). */
    public static final Order toOrder(OrderDto dto) {
        return OrderMappersKt.toOrder(dto);
    }

    /** A total: with and without VAT, the VAT and the discount; each stays null when absent. */
    public static final TotalPrice toTotalPrice(TotalPriceDto dto) {
        g0.k(dto, "<this>");
        return new TotalPrice(price(dto.getTotalWithVat()), price(dto.getTotalWithoutVat()), price(dto.getVat()),
                price(dto.getDiscount()));
    }

    private static Price price(PriceDto dto) {
        return dto != null ? b.e(dto) : null;
    }
}
