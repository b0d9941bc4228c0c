/*
 * Routes LiveData changes to screen reactions: onChanged switches on m, casts n to the owning
 * fragment or view model and obj to the observed value, then acts. Case 3 shows an alert sheet, 4
 * renders a PDF, 5 reloads orders, 6 handles postpaid plan confirmation and 7 updates log text.
 * The default branch handles the KYC face scan and covers every other m, including values below 3.
 * Several bodies ignore null or false values and, after acting, write a reset value back into
 * shared App state.
 */
package androidx.camera.core;

import android.content.res.Resources;
import android.text.SpannableString;


import com.github.barteksc.pdfviewer.PDFView;

import java.util.Objects;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.PdfViewBinding;
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData;
import om.vodafone.mva.ui.base.BaseBsFragment;
import om.vodafone.mva.ui.base.BaseBsFragmentCompletionHandler;
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.preview.ChatPicturePreviewFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanViewModel;
import om.vodafone.mva.ui.envswitch.log.LogViewModel;
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceFragment;
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceViewModel;


/**
 * The app's observers that R8 merged into one class: n is the target, m picks the body. (The
 * CameraX resolver, Remote Config continuation and arch function R8 merged in here are those
 * libraries' own.)
 */
public final class q implements androidx.lifecycle.Observer<Object> {
    // selects which observer body onChanged runs
    public final int m;
    public final Object n;

    public q(Object obj, int kind) {
        this.m = kind;
        this.n = obj;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.m) {
            case 3:
                BaseBsFragment bsFragment = (BaseBsFragment) this.n;
                BaseAlertMoreButtonsData data = (BaseAlertMoreButtonsData) obj;
                int bsIndex = BaseBsFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(bsFragment, "this$0");
                // Null data shows nothing; otherwise the more-buttons sheet opens on the hosting
                // activity with a completion handler bound to this fragment.
                if (data != null) {
                    ErrorAlertUtils errorAlertUtils = ErrorAlertUtils.INSTANCE;
                    androidx.fragment.app.FragmentActivity requireActivity = bsFragment.requireActivity();
                    kotlinx.coroutines.g0.j(requireActivity, "requireActivity()");
                    errorAlertUtils.showMoreButtonsSheet(requireActivity, data, new BaseBsFragmentCompletionHandler(bsFragment));
                    return;
                }
                return;
            case 4:
                ChatPicturePreviewFragment previewFragment = (ChatPicturePreviewFragment) this.n;
                byte[] bytes = (byte[]) obj;
                int previewIndex = ChatPicturePreviewFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(previewFragment, "this$0");
                // Null bytes do nothing; after a document is loaded, pdfData is reset to null.
                if (bytes != null) {
                    PDFView pdfView = ((PdfViewBinding) previewFragment.getBinding()).pdfView;
                    kotlinx.coroutines.g0.j(pdfView, "binding.pdfView");
                    // fromBytes returns a configurator, so antialiasing and spacing are set on it
                    // before load() starts rendering.
                    PDFView.Configurator loader = pdfView.fromBytes(bytes);
                    loader.enableAntialiasing(true);
                    // Spacing is 10 dp converted with the system density and truncated, e.g.
                    // density 2.75 gives 27.5, so 27 px.
                    loader.spacing((int) (10 * Resources.getSystem().getDisplayMetrics().density));
                    loader.load();
                    App.appSettings.chatState.pdfData.postValue(null);
                    return;
                }
                return;
            case 5:
                MyOrdersFragment ordersFragment = (MyOrdersFragment) this.n;
                Boolean reload = (Boolean) obj;
                int ordersIndex = MyOrdersFragment.defaultIndex;
                kotlinx.coroutines.g0.k(ordersFragment, "this$0");
                kotlinx.coroutines.g0.j(reload, "it");
                // Only true reloads orders, after which ordersReload is posted back to FALSE.
                if (reload.booleanValue()) {
                    ((MyOrdersViewModel) ordersFragment.getViewModel()).loadMyOrders();
                    App.appSettings.visibilityState.ordersReload.postValue(Boolean.FALSE);
                    return;
                }
                return;
            case 6:
                PostpaidConfirmPlanFragment planFragment = (PostpaidConfirmPlanFragment) this.n;
                Boolean confirmed = (Boolean) obj;
                int planIndex = PostpaidConfirmPlanFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(planFragment, "this$0");
                kotlinx.coroutines.g0.j(confirmed, "it");
                if (confirmed.booleanValue()) {
                    // setValue applies 105 immediately on the calling thread, while the other two
                    // updates are posted and land later; navigation back follows.
                    App.appSettings.dashboardState.resultCode.setValue(105);
                    App.appSettings.dashboardState.planChanged.postValue(Boolean.TRUE);
                    App.data.liveEvents.getFirstEvent().postValue(Boolean.FALSE);
                    ((PostpaidConfirmPlanViewModel) planFragment.getViewModel()).navigateBack();
                    return;
                }
                return;
            case 7:
                LogViewModel logViewModel = (LogViewModel) this.n;
                SpannableString spannableString = (SpannableString) obj;
                kotlinx.coroutines.g0.k(logViewModel, "this$0");
                // Copies each value, null included, into the view model's performance text.
                logViewModel.getPerformanceText().setValue(spannableString);
                return;
            default:
                KycScanFaceFragment scanFaceFragment = (KycScanFaceFragment) this.n;
                Boolean finished = (Boolean) obj;
                int scanState = KycScanFaceFragment.INITIAL_STATE;
                kotlinx.coroutines.g0.k(scanFaceFragment, "this$0");
                kotlinx.coroutines.g0.j(finished, "it");
                // On true, navigateBack runs twice in a row, faceScanActive is cleared by a plain
                // field write that takes effect at once, and faceScanFinished is posted back to
                // FALSE; false does nothing.
                if (finished.booleanValue()) {
                    KycScanFaceViewModel kycScanFaceViewModel = (KycScanFaceViewModel) scanFaceFragment.getViewModel();
                    kycScanFaceViewModel.navigateBack();
                    kycScanFaceViewModel.navigateBack();
                    MainUiState.KycState kycState = App.appSettings.kycState;
                    kycState.faceScanActive = false;
                    kycState.faceScanFinished.postValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
