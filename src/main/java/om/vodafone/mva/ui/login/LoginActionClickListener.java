/*
 * One listener class serves clicks from many unrelated screens. actionId picks a branch, and
 * target is cast to the screen type that branch expects, so the pair passed to the constructor
 * must match. Several branches reach the screen's view model and either call navigateBack a fixed
 * number of times or post a BaseNavigationAction.To to its navigationEvents. Others read or write
 * fields of the shared App.appSettings state that other screens observe. The whole switch runs in
 * a try block whose catch hands any throwable to rethrow, so the checked exception from date
 * parsing can leave onClick without being declared.
 */
package om.vodafone.mva.ui.login;

import android.view.View;

import androidx.camera.camera2.internal.m0;

import com.google.android.gms.measurement.internal.e1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.base.BaseNavigationAction;
import om.vodafone.mva.ui.common.utils.ResetFlagTask;
import om.vodafone.mva.ui.login.email.confirm.LoginEmailConfirmFragment;
import om.vodafone.mva.ui.login.email.confirm.LoginEmailConfirmViewModel;
import om.vodafone.mva.ui.onboarding.OnboardingExistingFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesViewModel;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmViewModel;
import om.vodafone.mva.ui.onboarding.chooseplan.ChoosePlanFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.ChoosePlanViewModel;
import om.vodafone.mva.ui.onboarding.chooseplantype.ChoosePlanType2Fragment;
import om.vodafone.mva.ui.onboarding.chooseplantype.ChoosePlanType2ViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerViewModel;
import om.vodafone.mva.ui.onboarding.payment.OpenApplyVoucherAction;
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmPresenter;

public final class LoginActionClickListener implements View.OnClickListener {
    // Selects which of the shared click actions runs.
    public final int actionId;
    /**
     * Cast inside each branch to the type that actionId implies; a mismatched pair only fails,
     * with ClassCastException, when the view is clicked.
     */
    public final Object target;

    public LoginActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.actionId) {
                case 0:
                    LoginFragment loginFragment = (LoginFragment) this.target;
                    int i = LoginFragment.DEFAULT_ARG;
                    g0.k(loginFragment, "this$0");
                    loginFragment.onFragmentShown();
                    // A new Timer is created on every click. Its background thread keeps running
                    // until cancel is called, which the finally block below does after the single
                    // run, even if the task throws.
                    final Timer timer = new Timer();
                    final LoginTimerTask loginTimerTask = new LoginTimerTask(loginFragment);
                    // The delay is 0 ms when g0.b returns true for the two string literals given
                    // to it and 1000 ms otherwise. LoginTimerTask then only forwards
                    // LoginFragmentCallback to the main thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                loginTimerTask.run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, g0.b("production", "debug") ? 0L : 1000L);
                    return;
                case 1:
                    LoginEmailConfirmFragment loginEmailConfirmFragment = (LoginEmailConfirmFragment) this.target;
                    int i2 = LoginEmailConfirmFragment.DEFAULT_ARG;
                    g0.k(loginEmailConfirmFragment, "this$0");
                    ((LoginEmailConfirmViewModel) loginEmailConfirmFragment.getViewModel()).navigateBack();
                    return;
                case 2:
                    OnboardingExistingFragment onboardingExistingFragment = (OnboardingExistingFragment) this.target;
                    int i3 = OnboardingExistingFragment.DEFAULT_REQUEST_CODE;
                    g0.k(onboardingExistingFragment, "this$0");
                    onboardingExistingFragment.retryOnboarding();
                    return;
                case 3:
                    PortNumberFilesFragment portNumberFilesFragment = (PortNumberFilesFragment) this.target;
                    int i4 = PortNumberFilesFragment.DEFAULT_VALUE;
                    g0.k(portNumberFilesFragment, "this$0");
                    PortNumberFilesViewModel portNumberFilesViewModel = (PortNumberFilesViewModel) portNumberFilesFragment.getViewModel();
                    Objects.requireNonNull(portNumberFilesViewModel);
                    // ActionOnlyNavDirections carries only the action id and no arguments, so the
                    // signature screen receives no data from this click.
                    androidx.navigation.ActionOnlyNavDirections signatureDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.portNumberSignature);
                    // LiveData.setValue delivers synchronously to active observers and must be
                    // called on the main thread, which is where onClick runs.
                    portNumberFilesViewModel.navigationEvents.setValue(new BaseNavigationAction.To(signatureDirection));
                    return;
                case 4:
                    PortNumberPictureConfirmFragment portNumberPictureConfirmFragment = (PortNumberPictureConfirmFragment) this.target;
                    int i5 = PortNumberPictureConfirmFragment.defaultArg;
                    g0.k(portNumberPictureConfirmFragment, "this$0");
                    PortNumberPictureConfirmViewModel portNumberPictureConfirmViewModel = (PortNumberPictureConfirmViewModel) portNumberPictureConfirmFragment.getViewModel();
                    Objects.requireNonNull(portNumberPictureConfirmViewModel);
                    e1.c();
                    // e1.c() runs before any navigation. navigateBack is then called four times,
                    // plus a fifth time when photoState.enabled is true, so the number of back
                    // steps depends on that flag at click time.
                    portNumberPictureConfirmViewModel.navigateBack();
                    portNumberPictureConfirmViewModel.navigateBack();
                    portNumberPictureConfirmViewModel.navigateBack();
                    portNumberPictureConfirmViewModel.navigateBack();
                    if (App.appSettings.photoState.enabled) {
                        portNumberPictureConfirmViewModel.navigateBack();
                        return;
                    }
                    return;
                case 5:
                    ChoosePlanFragment choosePlanFragment = (ChoosePlanFragment) this.target;
                    int i6 = ChoosePlanFragment.DEFAULT_INDEX;
                    g0.k(choosePlanFragment, "this$0");
                    // If any of the three e1 checks is true, flagsState.isEnabled is cleared and a
                    // single navigateBack follows without e1.c(). Otherwise e1.c() runs first and
                    // then a single navigateBack.
                    if (e1.f() || e1.i() || e1.j()) {
                        App.appSettings.flagsState.isEnabled = false;
                        ((ChoosePlanViewModel) choosePlanFragment.getViewModel()).navigateBack();
                        return;
                    }
                    ChoosePlanViewModel choosePlanViewModel = (ChoosePlanViewModel) choosePlanFragment.getViewModel();
                    Objects.requireNonNull(choosePlanViewModel);
                    e1.c();
                    choosePlanViewModel.navigateBack();
                    return;
                case 6:
                    ChoosePlanType2Fragment choosePlanType2Fragment = (ChoosePlanType2Fragment) this.target;
                    int i7 = ChoosePlanType2Fragment.NO_STEP;
                    g0.k(choosePlanType2Fragment, "this$0");
                    ChoosePlanType2ViewModel choosePlanType2ViewModel = (ChoosePlanType2ViewModel) choosePlanType2Fragment.getViewModel();
                    androidx.navigation.ActionOnlyNavDirections postpaidDirection = new androidx.navigation.ActionOnlyNavDirections(R.id.planTypePostpaidFromPlanType);
                    choosePlanType2ViewModel.navigationEvents.setValue(new BaseNavigationAction.To(postpaidDirection));
                    return;
                case 7:
                    BsDatePickerFragment bsDatePickerFragment = (BsDatePickerFragment) this.target;
                    int i8 = BsDatePickerFragment.DEFAULT_ARG;
                    g0.k(bsDatePickerFragment, "this$0");
                    // Builds a d-M-yyyy string from the zero-based day and month indexes plus one
                    // and the year taken from getYears() at selectedYearIndex. For example, day
                    // index 4 and month index 0 give "5-1-" followed by that year.
                    // SimpleDateFormat is lenient by default, so an out-of-range day such as 31
                    // with month 2 rolls into the next month instead of failing. A string that
                    // cannot be parsed raises the checked ParseException, which the outer catch
                    // rethrows.
                    Date parse = new SimpleDateFormat("d-M-yyyy", Locale.US).parse(((BsDatePickerViewModel) bsDatePickerFragment.getViewModel()).selectedDayIndex + 1 + "-" + (((BsDatePickerViewModel) bsDatePickerFragment.getViewModel()).selectedMonthIndex + 1) + "-" + ((BsDatePickerViewModel) bsDatePickerFragment.getViewModel()).getYears().get(((BsDatePickerViewModel) bsDatePickerFragment.getViewModel()).selectedYearIndex));
                    BsDatePickerViewModel.InputParameters inputParameters = App.appSettings.datePickerState.inputParameters;
                    // Missing inputParameters count as type 0, which maps to mode -1. In that case
                    // neither date field changes, but dateChanged is still posted below.
                    int type = inputParameters != null ? inputParameters.type : 0;
                    // For a nonzero type, the mode is read from DatePickerModeMap.modes at index
                    // m0.d(type). Mode 1 stores the date as dateFrom, mode 2 as dateTo, and any
                    // other value stores nothing.
                    int mode = type == 0 ? -1 : BsDatePickerFragment.DatePickerModeMap.modes[m0.d(type)];
                    if (mode == 1) {
                        App.appSettings.datePickerState.dateFrom = parse;
                    } else if (mode == 2) {
                        App.appSettings.datePickerState.dateTo = parse;
                    }
                    // postValue queues delivery to the main thread, and several posts made before
                    // delivery can reach observers as a single update.
                    App.appSettings.visibilityState.dateChanged.postValue(Boolean.TRUE);
                    bsDatePickerFragment.expandSheet();
                    return;
                case 8:
                    UtilsPaymentFragment utilsPaymentFragment = (UtilsPaymentFragment) this.target;
                    g0.k(utilsPaymentFragment, "this$0");
                    OpenApplyVoucherAction openApplyVoucherAction = new OpenApplyVoucherAction(utilsPaymentFragment);
                    MainUiState.SupportState supportState = App.appSettings.supportState;
                    // Ignores repeated taps until the flag is reset one second later.
                    if (!supportState.alertLocked) {
                        supportState.alertLocked = true;
                        // The reset is scheduled before invoke, so the flag still clears after one
                        // second even if invoke throws.
                        ResetFlagTask.scheduleIn(1000L);
                        openApplyVoucherAction.invoke();
                        return;
                    }
                    return;
                default:
                    // Any actionId outside 0 to 8, negatives included, lands here and expects a
                    // SimDeliveryConfirmPresenter.
                    SimDeliveryConfirmPresenter simDeliveryConfirmPresenter = (SimDeliveryConfirmPresenter) this.target;
                    g0.k(simDeliveryConfirmPresenter, "this$0");
                    // When e1.f() is true, e1.c() runs, the flow state is reset (index to 0, done
                    // to true, orderDxl to null) and one navigateBack follows. Otherwise e1.c()
                    // runs and navigateBack is called twice.
                    if (e1.f()) {
                        BaseFragmentViewModel baseFragmentViewModel = simDeliveryConfirmPresenter.viewModel;
                        g0.k(baseFragmentViewModel, "viewModel");
                        e1.c();
                        MainUiState mainUiState = App.appSettings;
                        MainUiState.FlagsState flagsState = mainUiState.flagsState;
                        flagsState.index = 0;
                        flagsState.done = true;
                        mainUiState.orderState.setOrderDxl(null);
                        baseFragmentViewModel.navigateBack();
                        return;
                    }
                    BaseFragmentViewModel baseFragmentViewModel2 = simDeliveryConfirmPresenter.viewModel;
                    Objects.requireNonNull(baseFragmentViewModel2);
                    e1.c();
                    baseFragmentViewModel2.navigateBack();
                    baseFragmentViewModel2.navigateBack();
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw only satisfies the compiler. The
            // original throwable, checked or not, propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast is erased and
        // never fails. The RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
