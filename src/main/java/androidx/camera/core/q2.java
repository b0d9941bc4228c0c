package androidx.camera.core;

import com.bribetra.dot.face.DotFace;

import java.util.concurrent.atomic.AtomicReference;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.common.utils.GeneralErrorAction;
import om.vodafone.mva.ui.common.utils.UtilsUI;

/**
 * The meaning of m and n depends on which interface method is called.
 */
public final class q2 implements androidx.concurrent.futures.b.c, DotFace.InitializationListener {
    public final Object m;
    public final Object n;

    public q2(Object obj, Object obj2) {
        this.m = obj;
        this.n = obj2;
    }

    @Override // androidx.concurrent.futures.b.c
    public Object c(androidx.concurrent.futures.b.a completer) {
        AtomicReference atomicReference = (AtomicReference) this.m;
        String str = (String) this.n;
        // Same pattern as p2, but the label ends in "-Surface".
        atomicReference.set(completer);
        return str + "-Surface";
    }

    @Override // com.bribetra.dot.face.DotFace.InitializationListener
    public void onFinished(DotFace.Result result) {
        kotlin.jvm.functions.a onSuccess = (kotlin.jvm.functions.a) this.m;
        BaseFragmentViewModel viewModel = (BaseFragmentViewModel) this.n;
        kotlinx.coroutines.g0.k(onSuccess, "$onSuccess");
        kotlinx.coroutines.g0.k(viewModel, "$viewModel");
        // A null result counts as failure, the same as any code other than OK.
        if ((result != null ? result.getCode() : null) == DotFace.Result.Code.OK) {
            // Success runs on the thread that delivers the callback. Only the error path is posted
            // to the UI thread.
            onSuccess.invoke();
        } else {
            UtilsUI.instance.runOnUiThread(new GeneralErrorAction(viewModel));
        }
    }
}
