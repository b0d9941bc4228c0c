/*
 * Handles a second set of button clicks for the same screens. Each instance pairs a target with a
 * case number, and onClick casts the target and runs one action. Most cases call straight into the
 * fragment or its view model to go back, show information, toggle or expand. The passport case
 * opens a birth date picker behind a one-second lock held in shared app settings.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.ui.common.utils.ResetFlagTask;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.BirthDatePickerHandler;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.payment.voucher.BsApplyVoucherFragment;
import om.vodafone.mva.ui.webview.WebViewFragment;
import om.vodafone.mva.ui.webview.WebViewViewModel;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 4 cast to the same fragment types as in FragmentActionClickListener, while 5 and
     * every other value fall to the web view case here.
     */
    public final int caseId;
    public final Object target;

    public FragmentClickListener(Object target, int caseId) {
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
                ((ChoosePlanConfirmViewModel) fragment.getViewModel()).navigateBack();
                return;
            case 1:
                KycPersonalDetailsFragment kycFragment = (KycPersonalDetailsFragment) this.target;
                int kycFlag = KycPersonalDetailsFragment.DEFAULT_FLAG;
                // The info dialog's header and description keys both start with kycState.prefix.
                // With a prefix of p., the header key is p.kyc.form.how_information_header.
                Intrinsics.checkNotNullParameter(kycFragment, "this$0");
                ((KycPersonalDetailsViewModel) kycFragment.getViewModel()).showInfo(App.getLocalization().getString(App.appSettings.kycState.prefix + "kyc.form.how_information_header"), App.getLocalization().getString(App.appSettings.kycState.prefix + "kyc.form.how_information_description"));
                return;
            case 2:
                KycPersonalDetailsPassportFragment passportFragment = (KycPersonalDetailsPassportFragment) this.target;
                int passportFlag = KycPersonalDetailsPassportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(passportFragment, "this$0");
                // The handler wraps the passport fragment and is invoked only when the lock is
                // clear.
                BirthDatePickerHandler birthDatePickerHandler = new BirthDatePickerHandler(passportFragment);
                MainUiState.SupportState supportState = App.appSettings.supportState;
                // Ignore repeated taps until the flag is reset a second later.
                if (supportState.alertLocked) {
                    return;
                }
                // The lock is set before the picker runs, so the timer still clears it if invoke
                // throws. The flag lives in shared app settings, so any other handler that checks
                // clickLocked is also blocked for that second. The release runs on
                // ResetFlagTask's shared timer.
                supportState.alertLocked = true;
                ResetFlagTask.scheduleIn(1000L);
                birthDatePickerHandler.invoke();
                return;
            case 3:
                UtilsPaymentFragment paymentFragment = (UtilsPaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                paymentFragment.toggleOrderDetails();
                return;
            case 4:
                BsApplyVoucherFragment voucherFragment = (BsApplyVoucherFragment) this.target;
                int voucherFlag = BsApplyVoucherFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
                voucherFragment.expandSheet();
                return;
            default:
                // Every caseId other than 0 to 4 lands here. The fragment's view model must be a
                // WebViewViewModel for the cast to hold.
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                int webViewIndex = WebViewFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                ((WebViewViewModel) webViewFragment.getViewModel()).navigateBack();
                return;
        }
    }
}
