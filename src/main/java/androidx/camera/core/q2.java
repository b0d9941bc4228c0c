package androidx.camera.core;

import com.bribetra.dot.face.DotFace;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.common.utils.GeneralErrorAction;
import om.vodafone.mva.ui.common.utils.UtilsUI;

/**
 * The face kit's initialization listener of the KYC intro: m is the success action, n the view
 * model that shows the error. (The CameraX future resolver R8 merged in here is CameraX's own.)
 */
public final class q2 implements DotFace.InitializationListener {
    public final Object m;
    public final Object n;

    public q2(Object obj, Object obj2) {
        this.m = obj;
        this.n = obj2;
    }

    @Override // com.bribetra.dot.face.DotFace.InitializationListener
    public void onFinished(DotFace.Result result) {
        kotlin.jvm.functions.Function0<?> onSuccess = (kotlin.jvm.functions.Function0<?>) this.m;
        BaseFragmentViewModel viewModel = (BaseFragmentViewModel) this.n;
        kotlinx.coroutines.g0.k(onSuccess, "$onSuccess");
        kotlinx.coroutines.g0.k(viewModel, "$viewModel");
        // A null result counts as failure, the same as any code other than OK.
        if ((result != null ? result.getCode() : null) == DotFace.Result.Code.OK) {
            // Success runs on the thread that delivers the callback. Only the error path is posted
            // to the UI thread.
            onSuccess.invoke();
        } else {
            UtilsUI.INSTANCE.runOnUiThread(new GeneralErrorAction(viewModel));
        }
    }
}
