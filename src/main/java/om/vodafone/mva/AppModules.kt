package om.vodafone.mva

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import om.vodafone.mva.ui.autopaymentsfags.AutoPaymentFAQsViewModel
import om.vodafone.mva.ui.autopaymentsfags.BsAutoPaymentFAQsViewModel
import om.vodafone.mva.ui.dashboard.DashboardViewModel
import om.vodafone.mva.ui.dashboard.activatesiminfo.ActivateSimInfoViewModel
import om.vodafone.mva.ui.dashboard.bills.BillListViewModel
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemViewModel
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.BillItemisedViewModel
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentViewModel
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillViewModel
import om.vodafone.mva.ui.dashboard.bills.portout.PortOutViewModel
import om.vodafone.mva.ui.dashboard.bills.portout.result.PortOutResultViewModel
import om.vodafone.mva.ui.dashboard.chat.BsChatViewModel
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.confirm.ChatPictureConfirmViewModel
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.preview.ChatPicturePreviewViewModel
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture.take.ChatPictureTakeViewModel
import om.vodafone.mva.ui.dashboard.esimdownload.BsEsimDownloadViewModel
import om.vodafone.mva.ui.dashboard.low6.BsLow6ViewModel
import om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptViewModel
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountViewModel
import om.vodafone.mva.ui.dashboard.myaccount.accountmanagement.AccountManagementViewModel
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsViewModel
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesViewModel
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingViewModel
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.ManageSimViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.PlanTypePostpaidForMigrationViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2ViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.PlanTypePrepaidForMigrationViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2.PlanTypePrepaidForMigration2ViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay.BsOffboardingPayViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.success.OffboardingSuccessViewModel
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemViewModel
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.MyPreferencesViewModel
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication.MyPreferencesCommViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail.BsMyProfileEditEmailViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname.BsMyProfileEditNickNameViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard.MyProfileIdCardViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersViewModel
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherViewModel
import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentMethodsViewModel
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimViewModel
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameViewModel
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.ResubscribePlanViewModel
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.result.ResubscribePlanResultViewModel
import om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateViewModel
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegViewModel
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanViewModel
import om.vodafone.mva.ui.dashboard.receipts.ReceiptListViewModel
import om.vodafone.mva.ui.dashboard.receipts.receiptItem.ReceiptItemViewModel
import om.vodafone.mva.ui.dashboard.simactivate.BsSimActivateViewModel
import om.vodafone.mva.ui.dashboard.storelocator.StoreLocatorViewModel
import om.vodafone.mva.ui.dashboard.storelocator.detail.StoreLocatorDetailViewModel
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpViewModel
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpViewModel
import om.vodafone.mva.ui.dashboard.topup.emergencytopup.BsEmergencyTopUpViewModel
import om.vodafone.mva.ui.dashboard.topup.manageautotopup.ManageAutoTopUpViewModel
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpViewModel
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowViewModel
import om.vodafone.mva.ui.dashboard.topup.paynow.autopaymentfailed.BsAutoPaymentFailedViewModel
import om.vodafone.mva.ui.envswitch.EnvSwitchViewModel
import om.vodafone.mva.ui.envswitch.log.LogViewModel
import om.vodafone.mva.ui.envswitch.password.BsEnvPasswordViewModel
import om.vodafone.mva.ui.finalmessage.FinalMessageViewModel
import om.vodafone.mva.ui.login.LoginViewModel
import om.vodafone.mva.ui.login.apple.LoginAppleViewModel
import om.vodafone.mva.ui.login.email.LoginEmailViewModel
import om.vodafone.mva.ui.login.email.confirm.LoginEmailConfirmViewModel
import om.vodafone.mva.ui.login.qrlogin.BsQrLoginViewModel
import om.vodafone.mva.ui.login.unabletologin.LoginUnableToLoginViewModel
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmViewModel
import om.vodafone.mva.ui.onboarding.OnboardingExistingViewModel
import om.vodafone.mva.ui.onboarding.OnboardingViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureViewModel
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsViewModel
import om.vodafone.mva.ui.onboarding.chooseplan.ChoosePlanViewModel
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListViewModel
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailViewModel
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmViewModel
import om.vodafone.mva.ui.onboarding.chooseplantype.ChoosePlanType2ViewModel
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryViewModel
import om.vodafone.mva.ui.onboarding.esim.ESimViewModel
import om.vodafone.mva.ui.onboarding.kyc.kycintro.KycIntroViewModel
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.KycPersonalDetailsViewModel
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportViewModel
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerViewModel
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceViewModel
import om.vodafone.mva.ui.onboarding.kyc.scanid.KycScanIdViewModel
import om.vodafone.mva.ui.onboarding.kyc.scanid.passport.KycScanIdPassportViewModel
import om.vodafone.mva.ui.onboarding.payment.PaymentViewModel
import om.vodafone.mva.ui.onboarding.payment.chargesbreakdown.BsChargesBreakdownViewModel
import om.vodafone.mva.ui.onboarding.payment.paymentspecial.BsPaymentSpecialViewModel
import om.vodafone.mva.ui.onboarding.payment.result.PaymentResultViewModel
import om.vodafone.mva.ui.onboarding.payment.voucher.BsApplyVoucherViewModel
import om.vodafone.mva.ui.onboarding.plantypepostpaid.PlanTypePostpaidViewModel
import om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryViewModel
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmViewModel
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryintro.SimDeliveryIntroViewModel
import om.vodafone.mva.ui.onboarding.steps.StepsViewModel
import om.vodafone.mva.ui.paymentgateway.BsPaymentGatewayViewModel
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayViewModel
import om.vodafone.mva.ui.qrcode.QrCodeViewModel
import om.vodafone.mva.ui.splash.SplashViewModel
import om.vodafone.mva.ui.webview.WebViewViewModel
import om.vodafone.mva.ui.welcome.WelcomeViewModel

/**
 * AppModules holds Koin definitions. viewModelModule is built once, when the object is first
 * accessed, and has no effect until it is loaded into Koin. The lambdas inside run again each time
 * a new instance is needed.
 */
object AppModules {

    // Every screen's view model is registered as a Koin view model factory
    val viewModelModule = module {

        //region On Boarding
        viewModel { MainViewModel(get()) }

        // viewModel registers a factory whose result is kept by the Android ViewModelStore owner
        // that asked for it. The instance survives configuration changes and is cleared with that
        // owner, and two different owners get two separate instances.
        viewModel { SplashViewModel(get()) }
        // Each get() resolves the single constructor argument by its declared type when the view
        // model is created, not when the module loads. If nothing is defined for that type, the
        // error appears only when the screen first requests its view model, not at startup.
        viewModel { LoginViewModel(get()) }
        viewModel { LoginAppleViewModel(get()) }
        viewModel { LoginEmailViewModel(get()) }
        viewModel { LoginEmailConfirmViewModel(get()) }
        viewModel { LoginUnableToLoginViewModel(get()) }
        viewModel { LoginUnableToLoginConfirmViewModel(get()) }
        viewModel { ESimViewModel(get()) }
        viewModel { StepsViewModel(get()) }
        viewModel { OnboardingViewModel(get()) }
        viewModel { OnboardingExistingViewModel(get()) }
        viewModel { PlanTypePostpaidViewModel(get()) }
        viewModel { ChoosePlanViewModel(get()) }
        viewModel { ChoosePlanConfirmViewModel(get()) }
        viewModel { AddOnListViewModel(get()) }
        viewModel { AddOnDetailViewModel(get()) }
        viewModel { ChooseNumberViewModel(get()) }
        viewModel { PortNumberViewModel(get()) }
        viewModel { PortNumberFormViewModel(get()) }
        viewModel { PortNumberFilesViewModel(get()) }
        viewModel { PortNumberPictureTakeViewModel(get()) }
        viewModel { PortNumberPictureConfirmViewModel(get()) }
        viewModel { PortNumberSignatureViewModel(get()) }
        viewModel { PortNumberTermsViewModel(get()) }
        // kyc
        viewModel { KycScanIdViewModel(get()) }
        // Koin matches the requested class exactly, so KycScanIdPassportViewModel needs its own
        // entry even next to KycScanIdViewModel. Any screen whose class has no line here fails
        // when it asks for its view model.
        viewModel { KycScanIdPassportViewModel(get()) }
        viewModel { KycScanFaceViewModel(get()) }
        viewModel { KycPersonalDetailsViewModel(get()) }
        viewModel { KycPersonalDetailsPassportViewModel(get()) }
        viewModel { BsDatePickerViewModel(get()) }
        viewModel { SimDeliveryViewModel(get()) }
        viewModel { SimDeliveryConfirmViewModel(get()) }
        viewModel { PaymentViewModel(get()) }
        viewModel { BsApplyVoucherViewModel(get()) }
        viewModel { PaymentResultViewModel(get()) }
        viewModel { WelcomeViewModel(get()) }
        //endregion

        //region Dashboard
        viewModel { DashboardViewModel(get()) }

        // my product
        viewModel { MyProductsViewModel(get()) }
        // Definitions are looked up by class, so the order of these lines and the region markers
        // only group the code. Moving an entry to another region changes nothing at runtime.
        viewModel { WebViewViewModel(get()) }
        viewModel { ManagePlanViewModel(get()) }
        viewModel { ChangePlanOptionsViewModel(get()) }
        viewModel { ChangePlanCompareViewModel(get()) }
        viewModel { ChangePlanReviewViewModel(get()) }
        viewModel { ChangePlanResultViewModel(get()) }
        viewModel { ResubscribePlanViewModel(get()) }
        viewModel { ResubscribePlanResultViewModel(get()) }
        viewModel { BsCancelPlanViewModel(get()) }
        viewModel { MyProductsAddOnListViewModel(get()) }
        viewModel { MyProductsAddOnDetailViewModel(get()) }
        viewModel { BsMyProductsAddOnOperationViewModel(get()) }
        // bills
        viewModel { BillListViewModel(get()) }
        viewModel { BillItemViewModel(get()) }
        viewModel { BillItemisedViewModel(get()) }
        // receipts
        viewModel { ReceiptListViewModel(get()) }
        viewModel { ReceiptItemViewModel(get()) }
        viewModel { BsPayBillViewModel(get()) }
        viewModel { ManageAutoTopUpViewModel(get()) }
        viewModel { BsOnceOffTopUpViewModel(get()) }
        viewModel { BsEditTopUpViewModel(get()) }
        viewModel { BsAutoTopUpViewModel(get()) }
        viewModel { BsEmergencyTopUpViewModel(get()) }
        viewModel { BsChatViewModel(get()) }
        // These picture steps each get their own definition and their own instance. This module
        // does not share any state between them.
        viewModel { ChatPictureTakeViewModel(get()) }
        viewModel { ChatPictureConfirmViewModel(get()) }
        viewModel { ChatPicturePreviewViewModel(get()) }
        viewModel { BsMyAccountViewModel(get()) }
        viewModel { BsSwitchSimViewModel(get()) }
        viewModel { MyProfileViewModel(get()) }
        viewModel { BsMyProfileEditNickNameViewModel(get()) }
        viewModel { BsMyProfileEditEmailViewModel(get()) }
        viewModel { MyProfileAddressViewModel(get()) }
        viewModel { MyProfileIdCardViewModel(get()) }
        viewModel { MyPreferencesViewModel(get()) }
        viewModel { MyPreferencesCommViewModel(get()) }

        viewModel { LogViewModel(get()) }
        viewModel { PaymentGatewayViewModel(get()) }
        viewModel { BsPaymentGatewayViewModel(get()) }
        viewModel { PaymentMethodsViewModel(get()) }
        viewModel { EnvSwitchViewModel(get()) }
        viewModel { BsEnvPasswordViewModel(get()) }
        //endregion

        // store locator
        viewModel { StoreLocatorViewModel(get()) }
        // Entries after the Dashboard region closes are still part of the same viewModelModule and
        // are registered the same way.
        viewModel { StoreLocatorDetailViewModel(get()) }

        // buy products
        viewModel { BuyProductsViewModel(get()) }
        viewModel { ManageSimViewModel(get()) }
        viewModel { ReplaceSimViewModel(get()) }
        viewModel { OffboardingViewModel(get()) }
        viewModel { OffboardingSuccessViewModel(get()) }
        viewModel { BsOffboardingPayViewModel(get()) }
        viewModel { SimDeliveryIntroViewModel(get()) }
        viewModel { BsEsimDownloadViewModel(get()) }
        viewModel { BsSimActivateViewModel(get()) }
        viewModel { BsPlanActivateViewModel(get()) }
        viewModel { QrCodeViewModel(get()) }
        viewModel { ActivateSimInfoViewModel(get()) }
        viewModel { FinalMessageViewModel(get()) }
        viewModel { AutoPaymentsViewModel(get()) }
        viewModel { BsPayNowViewModel(get()) }
        viewModel { AutoPaymentFAQsViewModel(get()) }
        viewModel { BsAutoPaymentFAQsViewModel(get()) }
        viewModel { MyOrdersViewModel(get()) }
        viewModel { MyOrderItemViewModel(get()) }
        viewModel { BsCancelOrderViewModel(get()) }
        viewModel { DigitalServicesViewModel(get()) }
        viewModel { BsPublicParkingViewModel(get()) }
        viewModel { BsSchoolGradesViewModel(get()) }
        viewModel { BsAutoPaymentFailedViewModel(get()) }
        viewModel { MyVouchersViewModel(get()) }
        viewModel { BsMyVoucherViewModel(get()) }
        viewModel { CustomerCategoryViewModel(get()) }
        viewModel { BsLow6ViewModel(get()) }
        viewModel { BsTelNumberNicknameViewModel(get()) }
        viewModel { BsRamadanViewModel(get()) }
        viewModel { BsRamadanRegViewModel(get()) }
        viewModel { BsPaymentSpecialViewModel(get()) }
        viewModel { ChoosePlanType2ViewModel(get()) }
        viewModel { KycIntroViewModel(get()) }

        viewModel { PostpaidConfirmPlanViewModel(get()) }
        viewModel { PlanTypePostpaidForMigrationViewModel(get()) }
        viewModel { PlanTypePostpaidForMigration2ViewModel(get()) }
        viewModel { BsChangeAutoPaymentViewModel(get()) }
        viewModel { PlanTypePrepaidForMigrationViewModel(get()) }
        viewModel { PlanTypePrepaidForMigration2ViewModel(get()) }
        viewModel { BsChargesBreakdownViewModel(get()) }
        viewModel { PortOutViewModel(get()) }
        viewModel { PortOutResultViewModel(get()) }
        viewModel { BsCreditLimitViewModel(get()) }
        viewModel { BsQrLoginViewModel(get()) }
        viewModel { BsMeposPromptViewModel(get()) }

        // Each class should appear only once in this module. A second definition for the same
        // class either replaces the earlier one or fails when the module loads, depending on
        // Koin's override setting. A new entry follows the same pattern, and its one get()
        // supplies only the first constructor argument.
        viewModel { AccountManagementViewModel(get()) }
    }
}
