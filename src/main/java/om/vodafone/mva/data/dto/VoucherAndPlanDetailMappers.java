package om.vodafone.mva.data.dto;

import androidx.camera.core.impl.utils.b;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.MyVoucher;
import om.vodafone.mva.domain.entity.PlanDetailItem;

/**
 * The app's voucher and plan detail line mappers, from transfer objects to entities.
 */
public final class VoucherAndPlanDetailMappers {
    private VoucherAndPlanDetailMappers() {
    }

    /** A voucher: every field carries over, the price converted when present. */
    public static final MyVoucher toMyVoucher(MyVoucherDto dto) {
        g0.k(dto, "<this>");
        return new MyVoucher(dto.getId(), dto.getType(), dto.getSerialNumber(), dto.getSecretCode(), dto.getStatus(),
                dto.getPrice() != null ? b.e(dto.getPrice()) : null, dto.getValidFrom(), dto.getValidTo(),
                dto.getCreatedBy(), dto.getTransferredTo(), dto.getCreated(), dto.getRedeemed());
    }

    /** One line of plan details: type, value and whether it is unlimited. */
    public static final PlanDetailItem toPlanDetailItem(PlanDetailItemDto dto) {
        g0.k(dto, "<this>");
        return new PlanDetailItem(dto.getType(), dto.getValue(), dto.getUnlimited());
    }
}
