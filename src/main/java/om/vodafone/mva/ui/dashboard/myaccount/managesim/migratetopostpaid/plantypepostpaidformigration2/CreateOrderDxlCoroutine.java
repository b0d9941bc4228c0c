/*
 * Wraps one call as a coroutine body: invoking it with a scope and continuation forwards to
 * createOrderDxlCoroutine with the view model held since construction.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched by the migration confirm button: runs createOrderDxlCoroutine.
 */
public final class CreateOrderDxlCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PlanTypePostpaidForMigration2ViewModel viewModel;

    public CreateOrderDxlCoroutine(PlanTypePostpaidForMigration2ViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is ignored. Passing the continuation lets the call suspend, and whatever it
        // returns, including the suspended marker, goes back to the launcher.
        return CreateOrderDxlCoroutineKt.createOrderDxlCoroutine(viewModel, continuation);
    }
}
