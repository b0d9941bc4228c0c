/*
 * Fits fetchTermsCoroutine to the two-argument function shape that a coroutine launcher takes, and
 * holds the view model to pass to it.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched from the personal details screen: runs fetchTermsCoroutine.
 */
public final class FetchTermsCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final KycPersonalDetailsViewModel viewModel;

    public FetchTermsCoroutine(KycPersonalDetailsViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    /**
     * The scope is not used. The continuation goes straight to fetchTermsCoroutine, and its
     * return, a result or the suspension marker, is passed back.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return FetchTermsCoroutineKt.fetchTermsCoroutine(viewModel, continuation);
    }
}
