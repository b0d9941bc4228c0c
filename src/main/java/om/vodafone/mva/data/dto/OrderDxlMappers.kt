package om.vodafone.mva.data.dto

import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.Voucher

// The order and voucher mappers (in androidx.camera.camera2.internal.e1, where R8 placed them) under
// the extension names the repositories call.

fun OrderDxlDto.toOrderDxl(): OrderDxl = androidx.camera.camera2.internal.e1.e(this)

fun VoucherDto.toVoucher(): Voucher = androidx.camera.camera2.internal.e1.f(this)
