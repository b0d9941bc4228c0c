package om.vodafone.mva.ui.dashboard.low6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.TermsPdfUtils;

/**
 * The coroutine body launched for the Low6 terms document: runs the PDF use case on the web view url.
 */
public final class PdfUseCaseCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final BsLow6ViewModel viewModel;

    public PdfUseCaseCoroutine(BsLow6ViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return TermsPdfUtils.INSTANCE.runGetPdfUseCase(viewModel.getPdfUseCase().getValue(), continuation);
    }
}
