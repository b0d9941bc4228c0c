package om.vodafone.mva.ui.login.email;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import om.vodafone.mva.App;
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase;

/**
 * The coroutine body launched by the e-mail login button: requests the sign-in link, as the fragment's retry does.
 */
public final class LoginEmailCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LoginEmailViewModel viewModel;

    public LoginEmailCoroutine(LoginEmailViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Requests the sign-in link for the e-mail address stored before the launch.
        return viewModel.getSgwUseCase().execute(
                new ActivateDeviceUseCase.Input("email", null, null, App.appSettings.authState.email, null, null),
                true, continuation);
    }
}
