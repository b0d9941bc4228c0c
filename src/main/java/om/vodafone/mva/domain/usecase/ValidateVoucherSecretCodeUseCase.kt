/*
 * Looks up the voucher matching a secret code through the voucher repository. A found voucher is
 * kept in the shared voucher state and success is reported, while a null result reports failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.MyVoucher
import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class ValidateVoucherSecretCodeUseCase :
  BaseUseCase<ValidateVoucherSecretCodeUseCase.Input>() {

  override suspend fun doWork(input: Input) {
    val voucherRepository: VoucherRepository by GlobalContext.get().inject()
    val voucherDetail = voucherRepository.fetchVoucher(input!!.secretCode)
    voucherDetail?.let {
      // The stored voucher is replaced only when a voucher is found.
      App.appSettings.voucherState.voucher = it
      setSuccess()
    } ?: run {
      setFail()
    }
  }

  init {
    setDefaultEventName("Validate voucher secret code")
  }

  data class Input(val secretCode: String)
}
