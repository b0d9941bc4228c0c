/*
 * Handles button clicks for six screens from one listener class. Each instance pairs a target
 * object with a case number, and onClick casts the target to the type that case expects and runs
 * that screen's action. Cases 0 to 5 cover plan confirmation, the two KYC detail forms, payment,
 * the voucher sheet and the phone contact of a point of interest, and every other number falls to
 * the web view case. Case 0 can also rewrite the shared step and order state in App.appSettings
 * before it goes back.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.gms.measurement.internal.e1;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.entity.PoiCode;
import om.vodafone.mva.domain.entity.PoiContact;
import om.vodafone.mva.domain.usecase.VoucherApplyUseCase;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.payment.voucher.BsApplyVoucherFragment;
import om.vodafone.mva.ui.webview.WebViewFragment;

public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * The case number picks the branch in onClick, and target must be of the type that branch
     * casts to, or the cast throws ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public FragmentActionClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ChoosePlanConfirmFragment fragment = (ChoosePlanConfirmFragment) this.target;
                int flag = ChoosePlanConfirmFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only when all three checks return false does the click take the
                // toOnboardingFromSteps action. Otherwise it resets the shared state and goes
                // back.
                if (!e1.f() && !e1.i() && !e1.j()) {
                    ChoosePlanConfirmViewModel choosePlanConfirmViewModel = (ChoosePlanConfirmViewModel) fragment.getViewModel();
                    Objects.requireNonNull(choosePlanConfirmViewModel);
                    e1.c();
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toOnboardingFromSteps);
                    // The navigation is emitted as a To action through the view model's
                    // navigationEvents rather than performed here.
                    choosePlanConfirmViewModel.navigationEvents.setValue(new BaseNavigationAction.To(directions));
                    return;
                }
                BaseFragmentViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                e1.c();
                MainUiState mainUiState = App.appSettings;
                MainUiState.FlagsState flagsState = mainUiState.flagsState;
                // The reset writes to the shared App.appSettings before navigateBack: the step
                // counter returns to 0, restarted is set and the pending order is dropped. Any
                // later read of appSettings therefore finds step 0 and no order.
                flagsState.currentStep = 0;
                flagsState.restarted = true;
                mainUiState.orderState.order = null;
                viewModel.navigateBack();
                return;
            case 1:
                KycPersonalDetailsFragment kycFragment = (KycPersonalDetailsFragment) this.target;
                int kycFlag = KycPersonalDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(kycFragment, "this$0");
                kycFragment.hideKeyboard();
                ((KycPersonalDetailsViewModel) kycFragment.getViewModel()).reloadData();
                return;
            case 2:
                KycPersonalDetailsPassportFragment passportFragment = (KycPersonalDetailsPassportFragment) this.target;
                int passportFlag = KycPersonalDetailsPassportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(passportFragment, "this$0");
                passportFragment.validateForm();
                return;
            case 3:
                UtilsPaymentFragment paymentFragment = (UtilsPaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                paymentFragment.getViewModel().handleNavigationCode(23);
                return;
            case 4:
                BsApplyVoucherFragment voucherFragment = (BsApplyVoucherFragment) this.target;
                int voucherFlag = BsApplyVoucherFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
                // areEqual also accepts a null useCaseName. The voucher is applied only when the
                // stored use case name equals the class name of VoucherApplyUseCase, and otherwise
                // the click does nothing.
                if (Intrinsics.areEqual(App.appSettings.useCaseState.useCaseName, VoucherApplyUseCase.class.getName())) {
                    voucherFragment.applyVoucher();
                    return;
                }
                return;
            case 5:
                // In this case the target is the Poi itself, not a fragment.
                Poi poi = (Poi) this.target;
                Intrinsics.checkNotNullParameter(poi, "$poi");
                Iterable contacts = poi.getContact();
                // A null contact list ends the click without dialing.
                if (contacts == null) {
                    return;
                }
                // Dial the first contact of type PHONE, if any.
                PoiContact phoneContact = null;
                for (Object element : contacts) {
                    PoiCode poiCode = ((PoiContact) element).getType();
                    // A contact whose type is null compares null with PHONE and is skipped.
                    if (Intrinsics.areEqual(poiCode == null ? null : poiCode.getCode(), "PHONE")) {
                        phoneContact = (PoiContact) element;
                        break;
                    }
                }
                if (phoneContact == null) {
                    return;
                }
                String phone = phoneContact.getValue();
                // A null number still opens the dialer, with nothing after tel:. A value of 123
                // gives tel:123.
                if (phone == null) {
                    phone = "";
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phone));
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                // from the application context, not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
                return;
            default:
                // Every caseId outside 0 to 5, negatives included, lands here, so the target must
                // be a WebViewFragment.
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                int webViewIndex = WebViewFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                BaseFragmentViewModel webViewModel = webViewFragment.getViewModel();
                // The sheet: cancel, share (381) and download (382); the trailing buttons stay empty.
                webViewModel.showAlertWithAction(false, "", "", App.getLocalization().getString("general.cancel"), 0, App.getLocalization().getString("general.share_pdf"), 381, App.getLocalization().getString("general.download_pdf"), 382, null, null, null, null, null, null);
                return;
        }
    }
}
