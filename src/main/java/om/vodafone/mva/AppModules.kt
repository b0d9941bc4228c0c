/*
 * Builds the Koin dependency graph: a module of screen view-model factories, plus modules of
 * singletons for JSON, the auth layer, the API client and the HTTP stack, all gathered into
 * allModules. Each view-model entry builds its model with a no-argument constructor, except the
 * Ramadan registration model, which takes a Bundle supplied where it is injected. The singletons
 * are created when first requested and then shared by everything that resolves them, so there is
 * one Moshi, one OkHttpClient, one Retrofit and one SharedPreferences per container. Koin looks
 * definitions up by their declared type when they are resolved, so the order of entries inside a
 * module does not change which factory runs. BigDecimalAdapter converts BigDecimal values to and
 * from JSON text.
 */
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
import android.content.SharedPreferences
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.sgw.auth.PrefixedStorage
import om.vodafone.mva.data.sgw.auth.SgwAuthService
import retrofit2.Retrofit

/**
 * As a Kotlin object, AppModules is created once, on first access, and its properties are
 * initialised top to bottom in that order; allModules depends on this ordering.
 */
object AppModules {

    // Every screen's view model is registered as a Koin view model factory
    val viewModelModule = module {

        //region On Boarding
        viewModel(definition = AppBaseScreenDefinition)

        // Each lambda runs only when a screen asks for that type and its ViewModelStore does not
        // already hold an instance. The store then keeps the model across configuration changes
        // until its owner is cleared, so none of these constructors runs when the module is
        // loaded.
        viewModel { SplashViewModel() }
        viewModel { LoginViewModel() }
        viewModel { LoginAppleViewModel() }
        viewModel { LoginEmailViewModel() }
        viewModel { LoginEmailConfirmViewModel() }
        viewModel { LoginUnableToLoginViewModel() }
        viewModel { LoginUnableToLoginConfirmViewModel() }
        // Koin passes nothing to these constructors, so any dependency one of these models uses is
        // not supplied by its definition here.
        viewModel { ESimViewModel() }
        viewModel { StepsViewModel() }
        viewModel { OnboardingViewModel() }
        viewModel { OnboardingExistingViewModel() }
        viewModel { PlanTypePostpaidViewModel() }
        viewModel { ChoosePlanViewModel() }
        viewModel { ChoosePlanConfirmViewModel() }
        viewModel { AddOnListViewModel() }
        viewModel { AddOnDetailViewModel() }
        viewModel { ChooseNumberViewModel() }
        viewModel { PortNumberViewModel() }
        viewModel { PortNumberFormViewModel() }
        viewModel { PortNumberFilesViewModel() }
        viewModel { PortNumberPictureTakeViewModel() }
        viewModel { PortNumberPictureConfirmViewModel() }
        viewModel { PortNumberSignatureViewModel() }
        viewModel { PortNumberTermsViewModel() }
        // kyc
        viewModel { KycScanIdViewModel() }
        viewModel { KycScanIdPassportViewModel() }
        viewModel { KycScanFaceViewModel() }
        viewModel { KycPersonalDetailsViewModel() }
        viewModel { KycPersonalDetailsPassportViewModel() }
        // Registered once, but resolved per owner: two screens that inject this type each get
        // their own instance unless they resolve it against the same ViewModelStoreOwner, such as
        // the hosting activity.
        viewModel { BsDatePickerViewModel() }
        viewModel { SimDeliveryViewModel() }
        viewModel { SimDeliveryConfirmViewModel() }
        viewModel { PaymentViewModel() }
        viewModel { BsApplyVoucherViewModel() }
        viewModel { PaymentResultViewModel() }
        viewModel { WelcomeViewModel() }
        //endregion

        //region Dashboard
        viewModel { DashboardViewModel() }

        // my product
        viewModel { MyProductsViewModel() }
        // The region comments only group the list. A Koin lookup goes by type alone, so any screen
        // can resolve this model whatever group it appears in.
        viewModel { WebViewViewModel() }
        viewModel { ManagePlanViewModel() }
        viewModel { ChangePlanOptionsViewModel() }
        viewModel { ChangePlanCompareViewModel() }
        viewModel { ChangePlanReviewViewModel() }
        viewModel { ChangePlanResultViewModel() }
        viewModel { ResubscribePlanViewModel() }
        viewModel { ResubscribePlanResultViewModel() }
        viewModel { BsCancelPlanViewModel() }
        viewModel { MyProductsAddOnListViewModel() }
        viewModel { MyProductsAddOnDetailViewModel() }
        viewModel { BsMyProductsAddOnOperationViewModel() }
        // bills
        viewModel { BillListViewModel() }
        viewModel { BillItemViewModel() }
        viewModel { BillItemisedViewModel() }
        // receipts
        viewModel { ReceiptListViewModel() }
        viewModel { ReceiptItemViewModel() }
        viewModel { BsPayBillViewModel() }
        viewModel { ManageAutoTopUpViewModel() }
        viewModel { BsOnceOffTopUpViewModel() }
        viewModel { BsEditTopUpViewModel() }
        viewModel { BsAutoTopUpViewModel() }
        viewModel { BsEmergencyTopUpViewModel() }
        // The chat entry and its three picture screens are separate definitions. Each screen gets
        // its own model instance, so state kept in one is not visible to the others through this
        // registration.
        viewModel { BsChatViewModel() }
        viewModel { ChatPictureTakeViewModel() }
        viewModel { ChatPictureConfirmViewModel() }
        viewModel { ChatPicturePreviewViewModel() }
        viewModel { BsMyAccountViewModel() }
        viewModel { BsSwitchSimViewModel() }
        viewModel { MyProfileViewModel() }
        viewModel { BsMyProfileEditNickNameViewModel() }
        viewModel { BsMyProfileEditEmailViewModel() }
        viewModel { MyProfileAddressViewModel() }
        viewModel { MyProfileIdCardViewModel() }
        viewModel { MyPreferencesViewModel() }
        viewModel { MyPreferencesCommViewModel() }

        // These entries are registered with no build-type condition, so any build that loads
        // viewModelModule can resolve them.
        viewModel { LogViewModel() }
        viewModel { PaymentGatewayViewModel() }
        viewModel { BsPaymentGatewayViewModel() }
        viewModel { PaymentMethodsViewModel() }
        viewModel { EnvSwitchViewModel() }
        viewModel { BsEnvPasswordViewModel() }
        //endregion

        // store locator
        viewModel { StoreLocatorViewModel() }
        viewModel { StoreLocatorDetailViewModel() }

        // buy products
        viewModel { BuyProductsViewModel() }
        viewModel { ManageSimViewModel() }
        viewModel { ReplaceSimViewModel() }
        viewModel { OffboardingViewModel() }
        viewModel { OffboardingSuccessViewModel() }
        viewModel { BsOffboardingPayViewModel() }
        viewModel { SimDeliveryIntroViewModel() }
        viewModel { BsEsimDownloadViewModel() }
        viewModel { BsSimActivateViewModel() }
        viewModel { BsPlanActivateViewModel() }
        viewModel { QrCodeViewModel() }
        viewModel { ActivateSimInfoViewModel() }
        viewModel { FinalMessageViewModel() }
        viewModel { AutoPaymentsViewModel() }
        viewModel { BsPayNowViewModel() }
        viewModel { AutoPaymentFAQsViewModel() }
        viewModel { BsAutoPaymentFAQsViewModel() }
        viewModel { MyOrdersViewModel() }
        viewModel { MyOrderItemViewModel() }
        viewModel { BsCancelOrderViewModel() }
        viewModel { DigitalServicesViewModel() }
        viewModel { BsPublicParkingViewModel() }
        viewModel { BsSchoolGradesViewModel() }
        viewModel { BsAutoPaymentFailedViewModel() }
        viewModel { MyVouchersViewModel() }
        viewModel { BsMyVoucherViewModel() }
        viewModel { CustomerCategoryViewModel() }
        viewModel { BsLow6ViewModel() }
        viewModel { BsTelNumberNicknameViewModel() }
        viewModel { BsRamadanViewModel() }
        // The lambda destructures the injection parameters, so the caller must pass a Bundle, for
        // example with parametersOf(bundle). If no parameter is given, or the first one is not a
        // Bundle, Koin's parameter lookup fails when the model is requested, not when the module
        // loads. Because the instance is cached in the ViewModelStore, a later request from the
        // same owner returns the existing model and ignores the new Bundle.
        viewModel { (args: android.os.Bundle) -> BsRamadanRegViewModel(args) }
        viewModel { BsPaymentSpecialViewModel() }
        viewModel { ChoosePlanType2ViewModel() }
        viewModel { KycIntroViewModel() }

        viewModel { PostpaidConfirmPlanViewModel() }
        viewModel { PlanTypePostpaidForMigrationViewModel() }
        viewModel { PlanTypePostpaidForMigration2ViewModel() }
        viewModel { BsChangeAutoPaymentViewModel() }
        viewModel { PlanTypePrepaidForMigrationViewModel() }
        viewModel { PlanTypePrepaidForMigration2ViewModel() }
        viewModel { BsChargesBreakdownViewModel() }
        viewModel { PortOutViewModel() }
        viewModel { PortOutResultViewModel() }
        viewModel { BsCreditLimitViewModel() }
        viewModel { BsQrLoginViewModel() }
        viewModel { BsMeposPromptViewModel() }

        // Each class should appear only once in this module. Two definitions for the same type
        // would compete for a single lookup key.
        viewModel { AccountManagementViewModel() }
    }

    /**
     * Lazy is needed because repositoryModule, useCaseModule, sgwAuthModule, apiModule and
     * networkModule are declared further down. With a plain val, listOf would run before those
     * properties are initialised and would capture nulls. With lazy, the list is first built after
     * the whole object has finished initialising. The result is then cached, so every later read
     * returns the same list.
     */
    val allModules by lazy {
        listOf(
            viewModelModule,
            repositoryModule,
            useCaseModule,
            sgwAuthModule,
            apiModule,
            networkModule,
        )
    }

    /**
     * The repositories and the use cases are registered by RepositoryModule and
     * AppModulesKoinModule.
     */
    val repositoryModule = RepositoryModule

    /**
     * Like repositoryModule, this just refers to an existing module value so that allModules can
     * list it beside the modules built in this object.
     */
    val useCaseModule = AppModulesKoinModule

    /**
     * Every definition here is a single, bound only to the type named in angle brackets. The
     * request-pipeline client, for instance, can be resolved as RequestPipeline but not as
     * whatever concrete class SgwNetworkClientFactory returns.
     */
    val sgwAuthModule = module {

        // A single Moshi instance means the adapters it builds are cached once and reused by
        // everything that resolves Moshi from this container.
        single<Moshi>(definition = MoshiFactory)

        // The network client is registered under the library's client interface
        single<com.evnorix.android.http.RequestPipeline>(definition = SgwNetworkClientFactory)

        // As a singleton, every component that resolves PrefixedStorage reads and writes through
        // the same object.
        single<PrefixedStorage>(definition = SgwAuthStorageDefinition)

        // Consumers must ask for SgwAuthService. A request for the implementing class finds no
        // definition, because that class is not bound.
        single<SgwAuthService>(definition = SgwAuthRepositoryFactory)
    }

    val apiModule = module {
        // The API client is kept apart from networkModule, but Koin resolves across all loaded
        // modules. ApiClientDefinition can therefore depend on the Retrofit singleton, as long as
        // both modules are in the loaded list, as they are in allModules.
        single<VodafoneApi>(definition = ApiClientDefinition)
    }

    /**
     * These four singletons are created lazily in whatever order their consumers request them. The
     * order written here does not matter.
     */
    val networkModule =
        module {
            // One SharedPreferences object is shared, so values written through it by one
            // component can be read back by any other component that resolves this type.
            single<SharedPreferences>(definition = SharedPreferencesFactory)
            // Retrofit is a singleton, so every service interface created from it shares its base
            // URL, converters and underlying HTTP client.
            single<Retrofit>(definition = RetrofitFactory)
            // The logging interceptor is its own definition, so it can be resolved by type on its
            // own. Whether the client uses it is decided by OkHttpClientDefinition.
            single<HttpLoggingInterceptor>(definition = LoggingInterceptorDefinition)
            // One shared OkHttpClient keeps a single connection pool and dispatcher for the app. A
            // separate client per call site would open its own pools.
            single<OkHttpClient>(definition = OkHttpClientDefinition)
        }

    class BigDecimalAdapter {
        /**
         * toString keeps the scale, so 12.50 is written as "12.50", not the 12.5 a Double would
         * give. A value held with a positive exponent keeps its scientific form:
         * BigDecimal("1E+3") is written as "1E+3", which fromJson parses back to the same value.
         */
        @ToJson
        fun toJson(value: BigDecimal): String = value.toString()

        /**
         * The BigDecimal(String) constructor parses the text exactly, so "0.1" becomes exactly one
         * tenth with no binary rounding. Blank or non-numeric text makes it throw
         * NumberFormatException, so a malformed field fails the parse rather than becoming zero.
         */
        @FromJson
        fun fromJson(string: String): BigDecimal = BigDecimal(string)
    }
}
