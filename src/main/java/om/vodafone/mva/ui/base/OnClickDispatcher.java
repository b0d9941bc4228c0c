/*
 * Routes a view click to one of many screen actions, chosen by the integer actionId given at
 * construction and applied to target. Each case casts target to the type it expects. Most cases
 * make a single call on a fragment, on its view model, or on a view model's navigationAction, then
 * return. Case 0 starts a CameraX photo capture and hands the saved file to PhotoSaveCallback,
 * which later reports the path back through the same CameraController. The default branch catches
 * every actionId without its own case, including 29 or any negative value, and runs the
 * passport-details save flow. If actionId and the target's runtime type do not match, the click
 * fails with a ClassCastException.
 */
package om.vodafone.mva.ui.base;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.navigation.ActionOnlyNavDirections;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.google.android.gms.measurement.internal.e1;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.PaymentCardFormBinding;
import om.vodafone.mva.ui.common.MapSearchScreen;
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils;
import om.vodafone.mva.ui.common.utils.UtilsBoxever;
import om.vodafone.mva.ui.dashboard.DashboardFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemViewModel;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedFragment;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel;
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.take.ChatPictureTakeFragment;
import om.vodafone.mva.ui.dashboard.low6.BsLow6Fragment;
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementFragment;
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.PlanTypePrepaidForMigrationFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.PlanTypePrepaidForMigrationViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail.BsMyProfileEditEmailFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersViewModel;
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewViewModel;
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment;
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment;
import om.vodafone.mva.ui.envswitch.EnvSwitchFragment;
import om.vodafone.mva.ui.envswitch.EnvSwitchViewModel;
import om.vodafone.mva.ui.envswitch.password.BsEnvPasswordFragment;
import om.vodafone.mva.ui.login.email.LoginEmailFragment;
import om.vodafone.mva.ui.login.email.LoginEmailViewModel;
import om.vodafone.mva.ui.onboarding.OnboardingExistingFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListViewModel;
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmViewModel;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment;
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportViewModel;

/**
 * Click listener that runs one of several screen actions, chosen by {@code actionId}, on {@code target}.
 */
public final class OnClickDispatcher implements View.OnClickListener
{
    /**
     * Picks the switch branch in onClick. It is final, so one listener instance runs the same
     * action on every click.
     */
    public final int actionId;
    /**
     * The object the chosen action runs on. Its runtime type must match the cast in the branch for
     * actionId, and only case 3 checks it for null.
     */
    public final Object target;

    /**
     * Takes target first and actionId second, the reverse of the field order, so callers must pass
     * them in that order.
     */
    public OnClickDispatcher(Object target, int actionId)
    {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v)
    {
        // Every branch, the default included, ends in return, so each click runs exactly one
        // action.
        switch (actionId)
        {
            case 0:
                {
                    // Case 0 builds the output file, then starts an asynchronous capture on the
                    // controller's imageCapture.
                    CameraController _controller = (CameraController)target;

                    File photoFile = null;
                    // When mirrored is set, the file name comes from the selected scan type, so
                    // each document kind keeps one fixed file. For "DUES" the photo is saved as
                    // statement_of_dues.jpg, and both "SIGNATURE" and any unknown type fall back
                    // to signature.jpg. The chosen name is also stored as the shared photo
                    // caption.
                    if (_controller.mirrored)
                    {
                        App.appSettings.photoState.caption = switch(App.appSettings.orderState.getCodeListOrder().getSelectedScanType())
                        {
                            case "IDCARD" -> "PASSPORT_IMAGE";
                            case "DUES" -> "statement_of_dues.jpg";
                            case "OBJECTION" -> "no_objection_letter.jpg";
                            case "SIGNATURE" -> "signature.jpg";
                            default -> "signature.jpg";
                        };
                        photoFile = new File(_controller.getOutputDirectory(), App.appSettings.photoState.caption);
                        // Removes an earlier capture with the same fixed name so the new photo
                        // replaces it. The result of delete is not checked.
                        if (photoFile.exists()) photoFile.delete();

                    }
                    else
                    {
                        // Otherwise the file is named from the capture time as the 17 digits of
                        // yyyyMMddHHmmssSSS plus ".jpg". Locale.US keeps the digits ASCII whatever
                        // the device locale is.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
                        photoFile = new File(_controller.getOutputDirectory(), simpleDateFormat.format(new Date()) + ".jpg");

                    }

                    // CameraX writes straight into photoFile. The save runs on cameraExecutor and
                    // PhotoSaveCallback receives the outcome, so onClick returns before the photo
                    // exists.
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
                    // Setup
                    // image
                    // capture
                    // listener
                    // which is
                    // triggered
                    // after
                    // photo has
                    // been
                    // taken
                    _controller.imageCapture.takePicture(outputOptions, _controller.cameraExecutor,
                            new PhotoSaveCallback(photoFile, _controller));


                    return;

                }
            case 1:
                {
                    MapSearchScreen _mapScreen = (MapSearchScreen)target;

                    // The search runs through the screen's searchController. No query is passed
                    // from the click; the controller holds whatever it uses.
                    _mapScreen.searchController.searchLocation();
                    return;

                }
            case 2:
                {
                    Function0 _close = (Function0)target;

                    // Here target is a Kotlin no-argument function, so the caller supplies the
                    // whole close action.
                    _close.invoke();
                    return;

                }
            case 3:
                {

                    BaseFragmentViewModel _viewModel = (BaseFragmentViewModel)target;

                    // This is the only branch that guards against a null target; with no view
                    // model the click does nothing.
                    if (_viewModel != null)
                    {
                        // Requests navigation by setting a To action on navigationAction.
                        // ActionOnlyNavDirections carries no arguments, only the destination
                        // toAutoPaymentFAQs.
                        _viewModel.navigationAction.setValue(new BaseNavigationAction.To(new ActionOnlyNavDirections(R.id.toAutoPaymentFAQs)));
                    }

                    return;

                }
            case 4:
                {

                    DashboardFragment _dashboardFragment = (DashboardFragment)target;

                    _dashboardFragment.openMyAccount();
                    return;

                }
            case 5:
                {
                    // getViewModel is cast to BillItemViewModel, so the fragment must be bound to
                    // that type before getBillPdf can be asked for the bill PDF.
                    BillItemFragment _billItemFragment = (BillItemFragment)target;

                    ((BillItemViewModel)_billItemFragment.getViewModel()).getBillPdf();
                    return;

                }
            case 6:
                {
                    // Filters the itemised bill to the fixed category key ROAMING through the
                    // fragment's view model.
                    BillItemisedFragment _billItemFragment = (BillItemisedFragment)target;

                    ((BillItemisedViewModel)_billItemFragment.getViewModel()).selectCategory("ROAMING");
                    return;

                }
            case 7:
                {
                    BsPayBillFragment _bsPayBillFragment = (BsPayBillFragment)target;

                    _bsPayBillFragment.retryPayment();
                    return;

                }
            case 8:
                {
                    // Finishes the whole hosting activity, not only the fragment. getActivity is
                    // null once the fragment is detached, and then the click does nothing.
                    ChatPictureTakeFragment _chatCameraActivity = (ChatPictureTakeFragment)target;

                    Activity _activity = _chatCameraActivity.getActivity();
                    if (_activity != null)
                    {
                        _activity.finish();
                    }
                    return;

                }
            case 9:
                {
                    BsLow6Fragment _bsLow6Fragment = (BsLow6Fragment)target;

                    _bsLow6Fragment.loadPdfDocument();
                    return;

                }
            case 10:
                {
                    AccountManagementFragment _accountManagementFragment = (AccountManagementFragment)target;

                    // Cases 10, 12, 19 and 25 leave the screen the same way, through navigateBack
                    // on the screen's own view model type.
                    AccountManagementViewModel _viewModel = (AccountManagementViewModel)_accountManagementFragment.getViewModel();
                    _viewModel.navigateBack();
                    return;

                }
            case 11:
                {
                    BsSchoolGradesFragment _bsSchoolGradesFragment = (BsSchoolGradesFragment)target;

                    _bsSchoolGradesFragment.showForm();
                    return;

                }
            case 12:
                {
                    PlanTypePrepaidForMigrationFragment _planTypePrepaidForMigrationFragment = (PlanTypePrepaidForMigrationFragment)target;

                    PlanTypePrepaidForMigrationViewModel _planTypePrepaidForMigrationViewModel = (PlanTypePrepaidForMigrationViewModel)_planTypePrepaidForMigrationFragment.getViewModel();
                    _planTypePrepaidForMigrationViewModel.navigateBack();
                    return;

                }
            case 13:
                {
                    // Unlike the back cases, this sends the user forward to the dashboard through
                    // toDashboardFromDashboard.
                    ReplaceSimFragment _replaceSimFragment = (ReplaceSimFragment)target;

                    ((ReplaceSimViewModel)_replaceSimFragment.getViewModel()).navigationAction.setValue(new BaseNavigationAction.To(new ActionOnlyNavDirections(R.id.toDashboardFromDashboard)));
                    return;

                }
            case 14:
                {
                    BsMyProfileEditEmailFragment _bsMyProfileEditEmailFragment = (BsMyProfileEditEmailFragment)target;

                    _bsMyProfileEditEmailFragment.expandSheet();
                    return;

                }
            case 15:
                {

                    // Searches vouchers with the fixed status string TRANSFERRED.
                    MyVouchersFragment _myVouchersFragment = (MyVouchersFragment)target;

                    ((MyVouchersViewModel)_myVouchersFragment.getViewModel()).searchVouchers("TRANSFERRED");
                    return;

                }
            case 16:
                {
                    BsMyVoucherFragment _bsMyVoucherFragment = (BsMyVoucherFragment)target;

                    // Turns scanning off on the voucher sheet. This click never turns it back on.
                    _bsMyVoucherFragment.setScanEnabled(false);
                    return;

                }
            case 17:
                {

                    // Cases 14, 17, 18, 22 and 24 all expand their bottom sheet, each through its
                    // own fragment type.
                    BsCreditLimitFragment _creditLimitFragment = (BsCreditLimitFragment)target;

                    _creditLimitFragment.expandSheet();
                    return;

                }
            case 18:
                {

                    BsCancelPlanFragment _bsCancelPlanFragment = (BsCancelPlanFragment)target;

                    _bsCancelPlanFragment.expandSheet();
                    return;

                }
            case 19:
                {

                    PostpaidConfirmPlanFragment _postpaidConfirmPlanFragment = (PostpaidConfirmPlanFragment)target;

                    PostpaidConfirmPlanViewModel _postpaidConfirmPlanViewModel = (PostpaidConfirmPlanViewModel)_postpaidConfirmPlanFragment.getViewModel();
                    _postpaidConfirmPlanViewModel.navigateBack();
                    return;

                }
            case 20:
                {
                    // The prorated-charges title and description are looked up by localization key
                    // at click time, so the text follows the current language.
                    ChangePlanReviewFragment _changePlanReviewFragment = (ChangePlanReviewFragment)target;

                    ((ChangePlanReviewViewModel)_changePlanReviewFragment.getViewModel()).showInfo(App.getLocalization().getText("myproduct.change_postpaid.prorated_charges_title"),
                            App.getLocalization().getText("myproduct.change_postpaid.prorated_charges_description"));
                    return;

                }
            case 21:
                {
                    BsAutoTopUpFragment _bsAutoTopUpFragment = (BsAutoTopUpFragment)target;

                    _bsAutoTopUpFragment.close();
                    return;

                }
            case 22:
                {

                    BsEditTopUpFragment _bsEditTopUpFragment = (BsEditTopUpFragment)target;

                    _bsEditTopUpFragment.expandSheet();
                    return;

                }
            case 23:
                {

                    // Navigates to destination R.id.log through the environment-switch view
                    // model's navigationAction.
                    EnvSwitchFragment _envSwitchFragment = (EnvSwitchFragment)target;

                    ((EnvSwitchViewModel)_envSwitchFragment.getViewModel()).navigationAction.setValue(new BaseNavigationAction.To(new ActionOnlyNavDirections(R.id.log)));
                    return;

                }
            case 24:
                {

                    BsEnvPasswordFragment _fragment = (BsEnvPasswordFragment)target;

                    _fragment.expandSheet();
                    return;

                }
            case 25:
                {

                    LoginEmailFragment _loginEmailFragment = (LoginEmailFragment)target;

                    // Hides the keyboard before navigateBack so it does not stay open over the
                    // previous screen.
                    _loginEmailFragment.hideKeyboard();
                    ((LoginEmailViewModel)_loginEmailFragment.getViewModel()).navigateBack();
                    return;

                }
            case 26:
                {

                    OnboardingExistingFragment _onboardingExistingFragment = (OnboardingExistingFragment)target;

                    // Passes the fragment's view model to the shared logout dialog helper instead
                    // of acting on it here.
                    ErrorAlertUtils.INSTANCE.showLogoutDialog(_onboardingExistingFragment.getViewModel());
                    return;

                }
            case 27:
                {
                    AddOnListFragment _addOnListFragment = (AddOnListFragment)target;

                    // The branch is chosen by e1.f(). The first branch resets the add-on filter
                    // index to 0, sets flagsState.isEnabled, clears the selected add-on category
                    // and navigates back. The second branch leaves that state alone and navigates
                    // to toOnboardingFromSteps.
                    if (e1.f()) {
                        BaseFragmentViewModel _viewModel = _addOnListFragment.getViewModel();
                        e1.c();
                        // These writes go to the app-wide App.appSettings, so any screen reading
                        // it sees the reset. They are made before navigateBack.
                        App.appSettings.addOnFilter.selectedIndex = 0;
                        App.appSettings.flagsState.isEnabled = true;
                        App.appSettings.orderState.addOnState.selectedCategory = null;
                        _viewModel.navigateBack();
                    }
                    else  {
                        AddOnListViewModel _viewModel = (AddOnListViewModel) _addOnListFragment.getViewModel();
                        e1.c();
                        _viewModel.navigationAction.setValue(new BaseNavigationAction.To(new ActionOnlyNavDirections(R.id.toOnboardingFromSteps)));
                    }
                    return;

                }
            case 28:
                {

                    ChoosePlanConfirmFragment _choosePlanConfirmFragment = (ChoosePlanConfirmFragment)target;

                    // Sends the plan-choice end event before savePlanDxl is started.
                    UtilsBoxever.INSTANCE.sendEvent("reg_choosePlan_end", "Choose plan - confirm", null);
                    ((ChoosePlanConfirmViewModel)_choosePlanConfirmFragment.getViewModel()).savePlanDxl();
                    return;

                }
            default:
                {

                    // Default branch: hides the keyboard, sends two analytics events, then copies
                    // the form into the view model and saves or updates the details.
                    KycPersonalDetailsPassportFragment _kycPersonalDetailsPassportFragment = (KycPersonalDetailsPassportFragment)target;
                    _kycPersonalDetailsPassportFragment.hideKeyboard();
                    // Tags the event with id_type=passport. The double-brace HashMap creates a new
                    // anonymous subclass on each click.
                    UtilsBoxever.INSTANCE.sendEvent("reg_kycProcess_end", "KYC - personal details - passport",
                            new HashMap<String, String>() {{put("id_type", "passport");}});

                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    // customerId stays empty unless an access token with an id token exists. In
                    // that case the id token is parsed as a JWT and its customer_id claim is read
                    // as a string, and a null claim value becomes the empty string again.
                    String customerId = "";
                    if (App.appSettings.zenAuthState.accessToken != null && App.appSettings.zenAuthState.accessToken.getIdToken() != null){
                        String idToken = App.appSettings.zenAuthState.accessToken == null ? null : App.appSettings.zenAuthState.accessToken.getIdToken();
                        Claim claim = new JWT(idToken == null ? "" : idToken).getClaim("customer_id");
                        customerId = claim.asString();
                        if (customerId == null) customerId = "";
                    }
                    // The Adjust event always carries a user_id callback parameter, which may be
                    // empty. It is tracked before the form is read.
                    adjustEvent.addCallbackParameter("user_id", customerId);
                    Adjust.trackEvent(adjustEvent);

                    PaymentCardFormBinding _binding = (PaymentCardFormBinding)_kycPersonalDetailsPassportFragment.getBinding();
                    // isUpdateFlow picks the path. A full save also sets first name and place of
                    // issue, then calls onSaveDetails. An update sets only last name, issuing
                    // country, nationality and passport number, then calls onUpdateDetails.
                    if (!App.appSettings.kycState.isUpdateFlow)
                    {

                        KycPersonalDetailsPassportViewModel _viewModel = (KycPersonalDetailsPassportViewModel)_kycPersonalDetailsPassportFragment.getViewModel();
                        Editable nameText = _binding.getAddressInput().getText();
                        Editable nicknameText = _binding.getCityInput().getText();
                        Editable passportText = _binding.getCountryInput().getText();
                        Editable emailText = _binding.getCvvInput().getText();
                        // Each text value is trimmed, and a null Editable becomes the empty
                        // string. Issuing country and nationality come from the shared
                        // passportState, and a missing object or code is stored as empty. All
                        // setters run before onSaveDetails, which comes last.
                        _viewModel.setLastName(nameText == null ? "" : kotlin.text.StringsKt.trim((CharSequence) nameText).toString()); _viewModel.setFirstName(nicknameText == null ? "" : kotlin.text.StringsKt.trim((CharSequence) nicknameText).toString()); _viewModel.setIssuingCountry(App.appSettings.passportState.getCountry() == null || App.appSettings.passportState.getCountry().getCode() == null ? "" : App.appSettings.passportState.getCountry().getCode()); _viewModel.setNationality(App.appSettings.passportState.getNationality() == null || App.appSettings.passportState.getNationality().getCode() == null ? "" : App.appSettings.passportState.getNationality().getCode()); _viewModel.setPassportNumber(passportText == null ? "" : kotlin.text.StringsKt.trim((CharSequence) passportText).toString()); _viewModel.setPlaceOfIssue(emailText == null ? "" : kotlin.text.StringsKt.trim((CharSequence) emailText).toString()); _viewModel.onSaveDetails();

                    }
                    else
                    {

                        KycPersonalDetailsPassportViewModel _viewModel = (KycPersonalDetailsPassportViewModel)_kycPersonalDetailsPassportFragment.getViewModel();
                        Editable nameText = _binding.getAddressInput().getText();
                        Editable passportText = _binding.getCountryInput().getText();
                        // Uses the same trimming and empty-string fallbacks as the save path, but
                        // leaves first name and place of issue untouched before onUpdateDetails.
                        _viewModel.setLastName(nameText == null ? "" : kotlin.text.StringsKt.trim((CharSequence) nameText).toString()); _viewModel.setIssuingCountry(App.appSettings.passportState.getCountry() == null || App.appSettings.passportState.getCountry().getCode() == null ? "" : App.appSettings.passportState.getCountry().getCode()); _viewModel.setNationality(App.appSettings.passportState.getNationality() == null || App.appSettings.passportState.getNationality().getCode() == null ? "" : App.appSettings.passportState.getNationality().getCode()); _viewModel.setPassportNumber(passportText == null ? "" : kotlin.text.StringsKt.trim((CharSequence) passportText).toString()); _viewModel.onUpdateDetails();

                    }

                    return;

                }
        }
    }
}
