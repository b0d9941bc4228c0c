package androidx.camera.core.impl.utils;

import kotlinx.coroutines.g0;

import om.vodafone.mva.data.dto.LocalizedItemDto;
import om.vodafone.mva.data.dto.PriceDto;
import om.vodafone.mva.domain.entity.LocalizedItem;
import om.vodafone.mva.domain.entity.Price;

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
}
