package om.vodafone.mva.ui.dashboard.myaccount.myprofile.address;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched by the address save button: runs persistAddress on the view model.
 */
public final class SaveAddressCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MyProfileAddressViewModel viewModel;

    public SaveAddressCoroutine(MyProfileAddressViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SaveAddressCoroutineKt.persistAddress(viewModel, continuation);
    }
}
