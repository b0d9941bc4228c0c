package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase;

/**
 * The coroutine body launched from the prepaid-migration screen: fetches the billing info of the
 * selected number (an empty MSISDN when none is selected), as the fragment's retry does.
 */
public final class GetMyBillingInfoCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PlanTypePrepaidForMigrationViewModel viewModel;

    public GetMyBillingInfoCoroutine(PlanTypePrepaidForMigrationViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        GetMyBillingInfoUseCase useCase = viewModel.getBillingUseCase().getValue();
        useCase.setEventName("Get billing info");
        PhoneNumber selected = App.appSettings.phoneNumberState.selectedNumber;
        String number = selected != null && selected.getPhoneNumber() != null ? selected.getPhoneNumber() : "";
        return useCase.execute(new GetMyBillingInfoUseCase.Input(number), false, continuation);
    }
}
