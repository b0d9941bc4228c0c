package androidx.camera.core.impl.utils;

import kotlinx.coroutines.g0;

import om.vodafone.mva.data.dto.FaqListDto;
import om.vodafone.mva.data.dto.LocalizedItemDto;
import om.vodafone.mva.data.dto.PriceDto;
import om.vodafone.mva.data.dto.SaveTelNumberRequestDto;
import om.vodafone.mva.domain.entity.FaqList;
import om.vodafone.mva.domain.entity.LocalizedItem;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.SaveTelNumberRequest;

/**
 * The app's own code that R8 merged under this name: mappers from transfer objects to entities.
 */
public final class b {
    private b() {
    }

    /** Localized text: the English and Arabic strings carry over as they are. */
    public static final LocalizedItem d(LocalizedItemDto dto) {
        g0.k(dto, "<this>");
        return new LocalizedItem(dto.getEn(), dto.getAr());
    }

    /** A price: amount and currency code carry over as they are. */
    public static final Price e(PriceDto dto) {
        g0.k(dto, "<this>");
        return new Price(dto.getAmount(), dto.getCurrencyCode());
    }

    /** Entity and DTO carry the same JSON names: the one is written as JSON and read as the other. */
    private static <T> T copy(Object value, Class<?> from, Class<T> to) {
        return om.vodafone.mva.data.dto.JsonCopy.copy(value, from, to);
    }

    /** The chosen number as the order's number data sends it. */
    public static final SaveTelNumberRequestDto b(SaveTelNumberRequest request) {
        g0.k(request, "<this>");
        return copy(request, SaveTelNumberRequest.class, SaveTelNumberRequestDto.class);
    }

    /** FAQ categories and questions with their localized texts. */
    public static final FaqList c(FaqListDto dto) {
        g0.k(dto, "<this>");
        return copy(dto, FaqListDto.class, FaqList.class);
    }
}
