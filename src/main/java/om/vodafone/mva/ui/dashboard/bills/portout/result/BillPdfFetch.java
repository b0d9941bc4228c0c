package om.vodafone.mva.ui.dashboard.bills.portout.result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase;

/**
 * The coroutine body launched by the port-out result button: fetches the bill PDF of the selected number.
 */
public final class BillPdfFetch implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PortOutResultViewModel viewModel;

    public BillPdfFetch(PortOutResultViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // With no phone number held, an empty string is sent (as the fragment's retry does).
        PhoneNumber selected = App.appSettings.phoneNumberState.selectedNumber;
        String number = selected != null && selected.getPhoneNumber() != null ? selected.getPhoneNumber() : "";
        return viewModel.getUseCase().getValue().execute(new GetBillPdfUseCase.Input(number, "999", "SOD"), true, continuation);
    }
}
