/*
 * Checks a voucher id and phone number through the Koin-injected VoucherRepository and reports
 * success or failure from its boolean result.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class TransferVoucherUseCase : BaseUseCase<TransferVoucherUseCase.Input>() {

    data class Input(val id: String, val phoneNumber: String)

    init {
        setDefaultEventName("Transfer voucher")
    }

    override suspend fun doWork(data: Input): Unit = with(data) {
        // The by delegate resolves the repository lazily, on its first use in the next line.
        val voucherRepository by getKoin().inject<VoucherRepository>()
        val isSuccessful = voucherRepository.validateVoucher(id, phoneNumber)
        if (isSuccessful) {
            setSuccess()
        } else {
            setFail()
        }
    }
}
