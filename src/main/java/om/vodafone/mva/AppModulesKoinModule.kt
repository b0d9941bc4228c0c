/*
 * Builds one Koin module that registers the app's utility helpers and domain use cases as
 * singletons. Each definition calls a no-argument constructor, so none of them pulls another
 * object from the container, and the order of declarations has no effect on how they are built.
 * Koin creates each instance the first time its exact class is requested. It then hands that same
 * object to every later caller for the lifetime of the container. None of these definitions is
 * available for injection until the module is loaded into a Koin application.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.ActivatePlanUseCase
import om.vodafone.mva.domain.usecase.ActivateMyPlanUseCase
import om.vodafone.mva.domain.usecase.ActivateSimUseCase
import om.vodafone.mva.domain.usecase.AutoTopUpUseCase
import om.vodafone.mva.domain.usecase.AutoTopUpsUseCase
import om.vodafone.mva.domain.usecase.BuyVoucherUseCase
import om.vodafone.mva.domain.usecase.CancelAutoTopUpUseCase
import om.vodafone.mva.domain.usecase.CancelMyPlanUseCase
import om.vodafone.mva.domain.usecase.ChangeAutoPaymentUseCase
import om.vodafone.mva.domain.usecase.ChatCloseUseCase
import om.vodafone.mva.domain.usecase.ChatGetMessagesUseCase
import om.vodafone.mva.domain.usecase.ChatGetPdfUseCase
import om.vodafone.mva.domain.usecase.ChatSendMessageUseCase
import om.vodafone.mva.domain.usecase.ChatSocketTokenUseCase
import om.vodafone.mva.domain.usecase.ChatStartUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.ConfirmEsimDownloadUseCase
import om.vodafone.mva.domain.usecase.ConfirmParkingUseCase
import om.vodafone.mva.domain.usecase.CreateAutoTopUpUseCase
import om.vodafone.mva.domain.usecase.CreateEmergencyTopUpUseCase
import om.vodafone.mva.domain.usecase.CreateOnceOffTopUpUseCase
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.CreateOrderUseCase
import om.vodafone.mva.domain.usecase.DashboardEioDataUseCase
import om.vodafone.mva.domain.usecase.DashboardListUseCase
import om.vodafone.mva.domain.usecase.DashboardPrimaryTileUseCase
import om.vodafone.mva.domain.usecase.DashboardSecondaryTileUseCase
import om.vodafone.mva.domain.usecase.DashboardTertiaryTileUseCase
import om.vodafone.mva.domain.usecase.DeeplinkDataLoadUseCase
import om.vodafone.mva.domain.usecase.DeleteMyAddOnUseCase
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase
import om.vodafone.mva.domain.usecase.DeleteMyOrderUseCase
import om.vodafone.mva.domain.usecase.DeletePaymentMethodUseCase
import om.vodafone.mva.domain.usecase.DeleteVehicleUseCase
import om.vodafone.mva.domain.usecase.EditAutoTopUpUseCase
import om.vodafone.mva.domain.usecase.EditTelNumberNicknameUseCase
import om.vodafone.mva.domain.usecase.GetAddOnsDxlUseCase
import om.vodafone.mva.domain.usecase.GetAddOnsUseCase
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetAutoPaymentsUseCase
import om.vodafone.mva.domain.usecase.GetBalanceUseCase
import om.vodafone.mva.domain.usecase.GetBannersUseCase
import om.vodafone.mva.domain.usecase.GetBillItemUseCase
import om.vodafone.mva.domain.usecase.GetBillItemisedUseCase
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.domain.usecase.GetBillsUseCase
import om.vodafone.mva.domain.usecase.GetCodeListsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.GetFaqsUseCase
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetMyBalancesUseCase
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase
import om.vodafone.mva.domain.usecase.GetMyPlansUseCase
import om.vodafone.mva.domain.usecase.GetMyVouchersUseCase
import om.vodafone.mva.domain.usecase.GetNationalitiesUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.GetOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetOrderUseCase
import om.vodafone.mva.domain.usecase.GetParkingMinutesUseCase
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.GetProfileUseCase
import om.vodafone.mva.domain.usecase.GetReceiptItemUseCase
import om.vodafone.mva.domain.usecase.GetReceiptsUseCase
import om.vodafone.mva.domain.usecase.GetSchoolGradesResultsUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.GetVehiclesUseCase
import om.vodafone.mva.domain.usecase.GetVoucherDetailUseCase
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.InsertMyAddOnUseCase
import om.vodafone.mva.domain.usecase.InsertVehicleUseCase
import om.vodafone.mva.domain.usecase.LoadListUseCase
import om.vodafone.mva.domain.usecase.Low6PicksUseCase
import om.vodafone.mva.domain.usecase.MakePaymentMethodPreferredUseCase
import om.vodafone.mva.domain.usecase.MyAddOnsUseCase
import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import om.vodafone.mva.domain.usecase.MyProfileUseCase
import om.vodafone.mva.domain.usecase.OffboardingPayUseCase
import om.vodafone.mva.domain.usecase.OffboardingUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.PayBillUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.RamRegUseCase
import om.vodafone.mva.domain.usecase.RamadanDataUseCase
import om.vodafone.mva.domain.usecase.RedeemVoucherUseCase
import om.vodafone.mva.domain.usecase.SaveAutoPaymentUseCase
import om.vodafone.mva.domain.usecase.SaveDeliveryDataUseCase
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportForUpdateUseCase
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportUseCase
import om.vodafone.mva.domain.usecase.SaveDetailsDataUseCase
import om.vodafone.mva.domain.usecase.SaveDocumentsDxlUseCase
import om.vodafone.mva.domain.usecase.SavePayNowUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.SavePaymentUseCase
import om.vodafone.mva.domain.usecase.SavePlanUseCase
import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.domain.usecase.SaveScanFaceUseCase
import om.vodafone.mva.domain.usecase.SaveScanIdUseCase
import om.vodafone.mva.domain.usecase.SaveTelNumberUseCase
import om.vodafone.mva.domain.usecase.StatusViewModel
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.TransferVoucherUseCase
import om.vodafone.mva.domain.usecase.UpdatePersonalDetailsUseCase
import om.vodafone.mva.domain.usecase.UpdateVehicleUseCase
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase
import om.vodafone.mva.domain.usecase.ValidateVoucherSecretCodeUseCase
import om.vodafone.mva.domain.usecase.VoucherApplyUseCase
import om.vodafone.mva.domain.usecase.appwidget.ClearRamadanStepsAppWidgetDataUseCase
import om.vodafone.mva.domain.usecase.appwidget.LoadRamadanStepsAppWidgetDataUseCase
import om.vodafone.mva.domain.usecase.appwidget.UpdateRamadanStepsAppWidgetDataUseCase
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.domain.usecase.login.ChangeUserAccountUseCase
import om.vodafone.mva.domain.usecase.login.ChannelHoppingUseCase
import om.vodafone.mva.domain.usecase.login.GetDataForQrLoginUseCase
import om.vodafone.mva.domain.usecase.login.InitialLoginUseCase
import om.vodafone.mva.domain.usecase.login.LogoutUserAccount
import om.vodafone.mva.ui.common.utils.DeeplinkUtils
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei
import org.koin.dsl.module

/**
 * Declared as a top-level val, so the module definition is built once when the file is initialised
 * and the same module object can be passed to Koin at startup.
 */
val AppModulesKoinModule = module {

    // Every single here is keyed by the class its lambda returns. Asking for DeeplinkUtils gets
    // this instance, but asking for a supertype or interface it implements does not match, since
    // none of these definitions adds an extra binding.
    single { DeeplinkUtils() }

    // Because the instance is shared, any field UtilsGoogleHuawei keeps is seen by every caller
    // that injects it. A factory definition, by contrast, would hand each caller a fresh object.
    single { UtilsGoogleHuawei() }

    // No createdAtStart flag is set, so this lambda runs on first resolution rather than when the
    // module loads. A constructor that throws therefore fails at the first injection site, not at
    // app start.
    single { DeeplinkDataLoadUseCase() }

    single { InitialLoadUseCase() }

    single { GetUserInfoUseCase() }

    // ActivateDeviceUseCase and InitialLoginUseCase come from the login subpackage but live in
    // this same module, so the package split makes no difference to how they are resolved.
    single { ActivateDeviceUseCase() }

    single { InitialLoginUseCase() }

    // If a use case constructor gains a parameter, its lambda here must supply it, for example
    // with get(), or the module stops compiling. No definition in this block currently resolves a
    // dependency that way.
    single { CreateOrderUseCase() }

    single { GetAddOnsUseCase() }

    single { SavePlanUseCase() }

    single { GetTelNumbersUseCase() }

    single { GetCodeListsUseCase() }

    single { SaveTelNumberUseCase() }

    single { GetKycConfigurationUseCase() }

    single { GetPassportConfigurationUseCase() }

    single { GetCountriesUseCase() }

    single { GetNationalitiesUseCase() }

    single { SaveScanIdUseCase() }

    single { SaveScanFaceUseCase() }

    single { SaveDetailsDataUseCase() }

    single { UpdatePersonalDetailsUseCase() }

    single { TermsAndConditionsUseCase() }

    single { SaveDetailsDataPassportUseCase() }

    // SaveDetailsDataPassportUseCase and SaveDetailsDataPassportForUpdateUseCase are separate
    // classes with separate instances, so a caller injecting one never receives the other.
    single { SaveDetailsDataPassportForUpdateUseCase() }

    single { PoisUseCase() }

    single { GetAddressDetailsUseCase() }

    single { SaveDeliveryDataUseCase() }

    single { VoucherApplyUseCase() }

    single { GetOrderUseCase() }

    single { SavePaymentUseCase() }

    single { DashboardEioDataUseCase() }

    single { DashboardPrimaryTileUseCase() }

    single { DashboardSecondaryTileUseCase() }

    single { DashboardTertiaryTileUseCase() }

    single { GetBannersUseCase() }

    single { GetMyPlansUseCase() }

    single { GetOfferedPlansUseCase() }

    single { ActivateMyPlanUseCase() }

    single { CancelMyPlanUseCase() }

    single { MyAddOnsUseCase() }

    single { InsertMyAddOnUseCase() }

    single { DeleteMyAddOnUseCase() }

    single { GetMyBalancesUseCase() }


    single { GetBillsUseCase() }
    single { GetBillItemUseCase() }

    single { GetBillItemisedUseCase() }

    single { GetBillPdfUseCase() }

    single { GetReceiptsUseCase() }

    single { GetReceiptItemUseCase() }

    single { PayBillUseCase() }

    // There is one object per class, so two screens using CreateOnceOffTopUpUseCase at the same
    // time share a single instance and whatever state it holds.
    single { CreateOnceOffTopUpUseCase() }

    single { AutoTopUpsUseCase() }

    single { AutoTopUpUseCase() }

    single { CreateAutoTopUpUseCase() }

    single { EditAutoTopUpUseCase() }

    single { CancelAutoTopUpUseCase() }

    single { CreateEmergencyTopUpUseCase() }

    // The six chat use cases are unconnected at this level, since none receives another through
    // its constructor. Any coordination between starting, messaging and closing a chat is not
    // wired through this module.
    single { ChatGetMessagesUseCase() }

    single { ChatStartUseCase() }

    single { ChatSendMessageUseCase() }

    single { ChatCloseUseCase() }

    single { ChatSocketTokenUseCase() }

    single { ChatGetPdfUseCase() }

    single { MyProfileUseCase() }

    single { GetProfileUseCase() }

    single { SaveProfileUseCase() }

    // StatusViewModel is registered with single like the use cases. Every injection point
    // therefore receives the same instance for the whole life of the container, not one tied to a
    // screen's lifecycle.
    single { StatusViewModel() }

    single { PaymentDataUseCase() }

    single { MakePaymentMethodPreferredUseCase() }

    single { DeletePaymentMethodUseCase() }

    single { CheckPaymentStatusUseCase() }

    // CheckPaymentStatusUseCase and CheckPaymentStatusDxlUseCase are distinct keys, and a caller
    // picks between them only by the type it requests. The same holds for the other Dxl-suffixed
    // classes further down.
    single { CheckPaymentStatusDxlUseCase() }

    single { OffboardingUseCase() }

    single { OffboardingPayUseCase() }

    single { GetPdfUseCase() }

    single { ConfirmEsimDownloadUseCase() }

    single { ActivateSimUseCase() }

    single { GetDataForQrLoginUseCase() }

    single { GetAutoPaymentsUseCase() }

    single { SaveAutoPaymentUseCase() }

    single { GetPayNowUseCase() }

    single { SavePayNowUseCase() }

    single { GetVoucherDetailUseCase() }
    single { MyOrdersUseCase() }
    single { GetMyOrderItemUseCase() }
    single { DashboardListUseCase() }

    // The vehicle insert, update and delete use cases are separate singletons, and none is
    // injected into another here. Nothing in this module keeps their results in step.
    single { GetParkingMinutesUseCase() }
    single { LoadListUseCase() }
    single { GetVehiclesUseCase() }
    single { InsertVehicleUseCase() }
    single { UpdateVehicleUseCase() }
    single { DeleteVehicleUseCase() }
    single { ConfirmParkingUseCase() }

    // ActivatePlanUseCase is a different class from ActivateMyPlanUseCase registered earlier. Each
    // resolves to its own singleton, and requesting one never yields the other.
    single { ActivatePlanUseCase() }
    single { GetBalanceUseCase() }

    single { GetSchoolGradesResultsUseCase() }
    single { GetMyVouchersUseCase() }
    single { ValidateVoucherSecretCodeUseCase() }
    single { TransferVoucherUseCase() }
    single { RedeemVoucherUseCase() }

    single { BuyVoucherUseCase() }

    // A class absent from this module cannot be injected through it. Koin reports the missing
    // definition when something tries to resolve it, so every new use case needs its own line like
    // these.
    single { ValidateNumberUseCase() }

    single { GetFaqsUseCase() }

    single { Low6PicksUseCase() }

    // DeleteOrderUseCase and DeleteMyOrderUseCase are distinct types. Each gets its own singleton,
    // and asking for one never returns the other. Removing either definition only breaks the
    // callers that request that exact type.
    single { DeleteOrderUseCase() }
    single { DeleteMyOrderUseCase() }
    // CreateOrderDxlUseCase and PatchOrderDxlUseCase are registered independently of
    // CreateOrderUseCase and GetOrderUseCase. Callers that mix the two families hold unrelated
    // instances.
    single { CreateOrderDxlUseCase() }
    single { PatchOrderDxlUseCase() }

    single { GetPlansDxlUseCase() }
    single { GetAddOnsDxlUseCase() }

    single { SavePaymentDxlUseCase() }
    single { SaveDocumentsDxlUseCase() }
    single { GetOrderDxlUseCase() }

    // ChangeAutoPaymentUseCase is separate from SaveAutoPaymentUseCase and GetAutoPaymentsUseCase
    // above. Each auto-payment class has exactly one shared instance, and none is built from
    // another.
    single { ChangeAutoPaymentUseCase() }
    single { GetMyBillingInfoUseCase() }

    single { EditTelNumberNicknameUseCase() }

    // The three login-account definitions follow the same pattern. LogoutUserAccount has to be
    // requested by that exact class name, because the key is the class itself and not any naming
    // convention.
    single { ChannelHoppingUseCase() }
    single { ChangeUserAccountUseCase() }
    single { LogoutUserAccount() }

    // RamadanDataUseCase and RamRegUseCase are plain singletons like the rest. Their names are
    // used here only as resolution keys, and neither takes the other as a dependency.
    single { RamadanDataUseCase() }

    single { RamRegUseCase() }

    // The Ramadan steps app widget use cases for update, load and clear each get their own
    // singleton, and none is handed the others here. Any data they have in common is therefore not
    // passed through this module.
    single { UpdateRamadanStepsAppWidgetDataUseCase() }

    single { LoadRamadanStepsAppWidgetDataUseCase() }

    // Each class appears exactly once in this block, so no definition shadows another. Adding a
    // second line for an existing class would leave the outcome to Koin's override handling.
    single { ClearRamadanStepsAppWidgetDataUseCase() }
}
