/*
 * Pairs two vouchers, either of which may be absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyVoucherDouble(
    val voucherFirst: MyVoucher? = null,
    val voucherSecond: MyVoucher? = null
)
