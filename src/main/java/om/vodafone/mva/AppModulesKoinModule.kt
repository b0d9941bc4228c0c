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
import om.vodafone.mva.domain.usecase.DeleteOrderUseCase2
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
 * Every definition in this module is a Koin single. Koin builds one instance per started Koin
 * application the first time it is requested and hands that same instance to every later caller.
 * Any state a use case keeps in its fields is therefore shared by every screen that injects it,
 * and it lives until Koin is stopped. The order of declarations here does not set construction
 * order; dependencies are resolved lazily when the owning instance is first built.
 */
val AppModulesKoinModule = module {

    // These two take no injected dependencies, so they can be resolved before anything else in the
    // graph without pulling other definitions in.
    single { DeeplinkUtils() }

    single { UtilsGoogleHuawei() }

    // Each get() is resolved by the declared type of the constructor parameter it fills, not by
    // its position in this file. The number of get() calls must equal the constructor's parameter
    // count or this will not compile. A parameter type with no definition in any loaded module
    // compiles fine but fails at runtime with Koin's NoBeanDefFoundException on first resolution,
    // which is usually the first time the screen using it opens.
    single { DeeplinkDataLoadUseCase(get(), get(), get(), get()) }

    single { InitialLoadUseCase(get(), get(), get(), get(), get()) }

    single { GetUserInfoUseCase(get(), get(), get()) }

    single { ActivateDeviceUseCase(get(), get(), get()) }

    single { InitialLoginUseCase(get(), get(), get(), get()) }

    single { CreateOrderUseCase(get(), get(), get(), get()) }

    single { GetAddOnsUseCase(get(), get(), get()) }

    single { SavePlanUseCase(get(), get(),get(), get()) }

    single { GetTelNumbersUseCase(get(), get(), get()) }

    single { GetCodeListsUseCase(get(), get(), get(), get()) }

    single { SaveTelNumberUseCase(get(), get(), get(), get()) }

    single { GetKycConfigurationUseCase(get(), get(), get()) }

    single { GetPassportConfigurationUseCase(get(), get(), get()) }

    single { GetCountriesUseCase(get(), get(), get()) }

    single { GetNationalitiesUseCase(get(), get(), get()) }

    single { SaveScanIdUseCase(get(), get(), get(), get(), get()) }

    single { SaveScanFaceUseCase(get(), get(), get(), get()) }

    single { SaveDetailsDataUseCase(get(), get(), get(), get()) }

    single { UpdatePersonalDetailsUseCase(get(), get()) }

    single { TermsAndConditionsUseCase(get()) }

    single { SaveDetailsDataPassportUseCase(get(), get(), get(), get()) }

    single { SaveDetailsDataPassportForUpdateUseCase(get(), get(), get(), get()) }

    single { PoisUseCase(get(), get(), get(), get()) }

    single { GetAddressDetailsUseCase(get(), get(), get()) }

    single { SaveDeliveryDataUseCase(get(), get(), get(), get()) }

    single { VoucherApplyUseCase(get(), get(), get(), get()) }

    single { GetOrderUseCase(get(), get(), get(), get(), get()) }

    single {
        // This is laid out over several lines only for width; it behaves exactly like the one-line
        // definitions around it. Five parameters are resolved by type in the same way.
        SavePaymentUseCase(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single { DashboardEioDataUseCase(get(), get()) }

    single { DashboardPrimaryTileUseCase(get(), get()) }

    single { DashboardSecondaryTileUseCase(get()) }

    single { DashboardTertiaryTileUseCase(get()) }

    single { GetBannersUseCase(get()) }

    single { GetMyPlansUseCase(get(), get(), get(), get()) }

    single { GetOfferedPlansUseCase(get(), get(), get()) }

    single { ActivateMyPlanUseCase(get(), get(),get(), get()) }

    single { CancelMyPlanUseCase(get(), get(), get(), get()) }

    single { MyAddOnsUseCase(get(), get(), get(), get()) }

    single { InsertMyAddOnUseCase(get(), get(), get()) }

    single { DeleteMyAddOnUseCase(get(), get(), get(), get()) }

    single { GetMyBalancesUseCase(get(), get(), get()) }


    single { GetBillsUseCase(get(), get(), get()) }
    single { GetBillItemUseCase(get(), get(), get()) }

    single { GetBillItemisedUseCase(get(), get(), get()) }

    single { GetBillPdfUseCase(get(), get(), get(), get()) }

    single { GetReceiptsUseCase(get(), get(), get()) }

    single { GetReceiptItemUseCase(get(), get(), get()) }

    single { PayBillUseCase(get(), get(), get(), get(), get()) }

    single { CreateOnceOffTopUpUseCase(get(), get(), get(), get()) }

    single { AutoTopUpsUseCase(get(), get(), get()) }

    single { AutoTopUpUseCase(get(), get(), get()) }

    single { CreateAutoTopUpUseCase(get(), get(), get(), get()) }

    single { EditAutoTopUpUseCase(get(), get(), get(), get()) }

    single { CancelAutoTopUpUseCase(get(), get(), get(), get()) }

    single { CreateEmergencyTopUpUseCase(get(), get(), get()) }

    single { ChatGetMessagesUseCase(get(), get(), get(), get()) }

    single { ChatStartUseCase(get(), get(), get()) }

    single { ChatSendMessageUseCase(get(), get(), get(), get()) }

    single { ChatCloseUseCase(get(), get(), get(), get()) }

    single { ChatSocketTokenUseCase(get(), get(), get(), get()) }

    single { ChatGetPdfUseCase(get(), get(), get(), get()) }

    single { MyProfileUseCase(get(), get(), get()) }

    single { GetProfileUseCase(get(), get(), get()) }

    single { SaveProfileUseCase(get(), get(), get(), get()) }

    // Registered as a single like the use cases, so every injection point receives the same
    // StatusViewModel instance rather than a new one each time.
    single { StatusViewModel(get()) }

    single { PaymentDataUseCase(get(), get()) }

    single { MakePaymentMethodPreferredUseCase(get(), get(), get(), get()) }

    single { DeletePaymentMethodUseCase(get(), get(), get(), get()) }

    single { CheckPaymentStatusUseCase(get(), get(), get()) }

    single { CheckPaymentStatusDxlUseCase(get(), get(), get()) }

    single { OffboardingUseCase(get(), get(), get(), get()) }

    single { OffboardingPayUseCase(get(), get(), get(), get()) }

    single { GetPdfUseCase(get(), get(), get()) }

    single { ConfirmEsimDownloadUseCase(get(), get(), get()) }

    single { ActivateSimUseCase(get(), get(), get()) }

    single { GetDataForQrLoginUseCase(get(), get(), get()) }

    single { GetAutoPaymentsUseCase(get(), get(), get()) }

    single { SaveAutoPaymentUseCase(get(), get(), get(), get()) }

    single { GetPayNowUseCase(get(), get(), get(), get()) }

    single { SavePayNowUseCase(get(), get(), get(), get()) }

    single { GetVoucherDetailUseCase(get(), get(), get()) }
    single { MyOrdersUseCase(get(), get(), get(), get()) }
    single { GetMyOrderItemUseCase(get(), get(), get(), get()) }
    single { DashboardListUseCase(get(), get()) }

    single { GetParkingMinutesUseCase(get(), get()) }
    single { LoadListUseCase(get(), get(), get(), get()) }
    single { GetVehiclesUseCase(get(), get(), get()) }
    single { InsertVehicleUseCase(get(), get(), get(), get()) }
    single { UpdateVehicleUseCase(get(), get(), get(), get()) }
    single { DeleteVehicleUseCase(get(), get(), get(), get()) }
    single { ConfirmParkingUseCase(get(), get(), get(), get()) }

    single { ActivatePlanUseCase(get(), get(), get(), get()) }
    single { GetBalanceUseCase(get(), get(), get()) }

    single { GetSchoolGradesResultsUseCase(get(), get(), get()) }
    single { GetMyVouchersUseCase(get(), get(), get(), get()) }
    single { ValidateVoucherSecretCodeUseCase(get(), get(), get(), get()) }
    single { TransferVoucherUseCase(get(), get(), get(), get()) }
    single { RedeemVoucherUseCase(get(), get(), get()) }

    single { BuyVoucherUseCase(get(), get(), get()) }

    single { ValidateNumberUseCase(get(), get(), get()) }

    single { GetFaqsUseCase(get(), get(), get()) }

    single { Low6PicksUseCase(get(), get()) }

    // DeleteOrderUseCase and DeleteOrderUseCase2 are distinct types. Each gets its own singleton,
    // and asking for one never returns the other. Removing either definition only breaks the
    // callers that request that exact type.
    single { DeleteOrderUseCase(get(), get(), get(), get()) }
    single { DeleteOrderUseCase2(get(), get(), get(), get()) }
    // The Dxl use cases are registered beside their non-Dxl counterparts as separate types, so
    // both stay resolvable at the same time. Which one a caller receives depends solely on the
    // type it asks for, not on any switch in this module.
    single { CreateOrderDxlUseCase(get(), get(), get(), get()) }
    single { PatchOrderDxlUseCase(get(), get(), get(), get()) }

    single { GetPlansDxlUseCase(get(), get(), get(), get()) }
    single { GetAddOnsDxlUseCase(get(), get(), get(), get()) }

    single { SavePaymentDxlUseCase(get(), get(), get(), get()) }
    single { SaveDocumentsDxlUseCase(get(), get(), get(), get()) }
    single { GetOrderDxlUseCase(get(), get(), get(), get()) }

    single { ChangeAutoPaymentUseCase(get(), get(), get(), get()) }
    single { GetMyBillingInfoUseCase(get(), get(), get()) }

    single { EditTelNumberNicknameUseCase(get(), get(), get()) }

    // The account-switching and logout use cases are singletons too. If they cache per-user data
    // in fields, that data outlives a change of account unless they clear it themselves.
    single { ChannelHoppingUseCase(get(), get(), get(), get()) }
    single { ChangeUserAccountUseCase(get(), get(), get()) }
    single { LogoutUserAccount(get(), get(), get()) }

    single { RamadanDataUseCase(get(), get(), get()) }

    single { RamRegUseCase(get(), get(), get()) }

    // The three widget use cases resolve from the same container as the rest. A widget that
    // requests them gets the same dependency instances the app's screens get, as long as Koin has
    // been started in that process before the first request.
    single { UpdateRamadanStepsAppWidgetDataUseCase(get(), get()) }

    single { LoadRamadanStepsAppWidgetDataUseCase(get(), get()) }

    single { ClearRamadanStepsAppWidgetDataUseCase(get(), get()) }
}
