package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.utils.b;

import kotlinx.coroutines.g0;

import om.vodafone.mva.data.dto.MyVoucherDto;
import om.vodafone.mva.data.dto.PlanDetailItemDto;
import om.vodafone.mva.domain.entity.MyVoucher;
import om.vodafone.mva.domain.entity.PlanDetailItem;

/**
 * The app's own code that R8 merged under this name: mappers from transfer objects to entities.
 */
public final class e {
    private e() {
    }

    /** A voucher: every field carries over, the price converted when present. */
    public static final MyVoucher c(MyVoucherDto dto) {
        g0.k(dto, "<this>");
        return new MyVoucher(dto.getId(), dto.getType(), dto.getSerialNumber(), dto.getSecretCode(), dto.getStatus(),
                dto.getPrice() != null ? b.e(dto.getPrice()) : null, dto.getValidFrom(), dto.getValidTo(),
                dto.getCreatedBy(), dto.getTransferredTo(), dto.getCreated(), dto.getRedeemed());
    }

    /** One line of plan details: type, value and whether it is unlimited. */
    public static final PlanDetailItem d(PlanDetailItemDto dto) {
        g0.k(dto, "<this>");
        return new PlanDetailItem(dto.getType(), dto.getValue(), dto.getUnlimited());
    }
}
