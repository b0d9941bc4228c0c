package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import om.vodafone.mva.domain.usecase.GetMyVouchersUseCase
import org.koin.core.component.get

/**
 * The coroutine the voucher sheet's refresh button launches in its view model's scope: the
 * voucher list is fetched again from the first page, with no filter.
 */
class RefreshVouchersTask(
    private val model: BsMyVoucherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            model.get<GetMyVouchersUseCase>().execute(GetMyVouchersUseCase.Input(""))
        }.startCoroutineUninterceptedOrReturn(continuation)
}
