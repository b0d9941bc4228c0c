/*
 * Registers the app's repository layer with Koin: each implementation class is declared as a
 * singleton, and then a domain interface is declared whose definition only resolves that
 * implementation. Because the interface lambda calls get on the implementation type, consumers
 * asking for either type receive the same cached object, so any state held inside an
 * implementation is shared by every caller of both types. Koin builds definitions when they are
 * first requested, so the order of declarations inside the module does not matter, but each
 * implementation definition must be loaded for its interface to resolve.
 */
package om.vodafone.mva

import vodafone.mva.data.repository.AppRepositoryImpl
import vodafone.mva.data.repository.FaqRepositoryImpl
import vodafone.mva.data.repository.SGWRepositoryImpl
import vodafone.mva.data.repository.UserInfoRepositoryImpl
import vodafone.mva.data.repository.OrderRepositoryImpl
import vodafone.mva.data.repository.PlanRepositoryImpl
import vodafone.mva.data.repository.AddOnRepositoryImpl
import vodafone.mva.data.repository.TelNumberRepositoryImpl
import vodafone.mva.data.repository.CodeListsRepositoryImpl
import vodafone.mva.data.repository.PoiRepositoryImpl
import vodafone.mva.data.repository.ScanRepositoryImpl
import vodafone.mva.data.repository.DetailsDataRepositoryImpl
import vodafone.mva.data.repository.DeliveryDataRepositoryImpl
import vodafone.mva.data.repository.PaymentRepositoryImpl
import vodafone.mva.data.repository.DashboardRepositoryImpl
import vodafone.mva.data.repository.MyProductsRepositoryImpl
import vodafone.mva.data.repository.BillRepositoryImpl
import vodafone.mva.data.repository.ReceiptRepositoryImpl
import vodafone.mva.data.repository.TopUpRepositoryImpl
import vodafone.mva.data.repository.ChatRepositoryImpl
import vodafone.mva.data.repository.PdfRepositoryImpl
import vodafone.mva.data.repository.ProfileRepositoryImpl
import vodafone.mva.data.repository.LogRepositoryImpl
import vodafone.mva.data.repository.SimRepositoryImpl
import vodafone.mva.data.repository.PushRepositoryImpl
import vodafone.mva.data.repository.BoxeverRepositoryImpl
import vodafone.mva.data.repository.OutageRepositoryImpl
import vodafone.mva.data.repository.DigitalServicesRepositoryImpl
import vodafone.mva.data.repository.VoucherRepositoryImpl
import vodafone.mva.data.repository.RamRepositoryImpl
import vodafone.mva.data.repository.HealthRepositoryImpl
import vodafone.mva.data.repository.OrderDxlRepositoryImpl
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.domain.repository.FaqRepository
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.repository.UserInfoRepository
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.domain.repository.AddOnRepository
import om.vodafone.mva.domain.repository.TelNumberRepository
import om.vodafone.mva.domain.repository.CodeListRepository
import om.vodafone.mva.domain.repository.PoiRepository
import om.vodafone.mva.domain.repository.OnboardingRepository
import om.vodafone.mva.domain.repository.OrderRepository
import om.vodafone.mva.domain.repository.AddressRepository
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.domain.repository.ProductRepository
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.repository.ReceiptRepository
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.repository.ChatRepository
import om.vodafone.mva.domain.repository.DocumentRepository
import om.vodafone.mva.domain.repository.ProfileRepository
import om.vodafone.mva.domain.repository.NoticeRepository
import om.vodafone.mva.domain.repository.OffboardingRepository
import om.vodafone.mva.domain.repository.PasswordRepository
import om.vodafone.mva.domain.repository.BoxeverRepository
import om.vodafone.mva.domain.repository.TokenRepository
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.domain.repository.RecommendationRepository
import om.vodafone.mva.domain.repository.OfferRepository
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Other code picks up these bindings only after this module is passed to Koin's module loading.
 * Declaring the same type twice across loaded modules makes the later definition override or clash
 * depending on Koin's override settings.
 */
val RepositoryModule = module {
    // Every implementation here is built with a no-argument constructor, so none of them receives
    // dependencies from Koin through its constructor.
    single<AppRepositoryImpl> { AppRepositoryImpl() }
    // Worked case: get<AccountRepository>() runs this lambda, which calls get<AppRepositoryImpl>()
    // and creates the object once through the line above. A later get<AppRepositoryImpl>() returns
    // that same cached instance. If the implementation line were removed, resolving
    // AccountRepository would fail at runtime with Koin's missing definition error, not at compile
    // time.
    single<AccountRepository> { get<AppRepositoryImpl>() }
    single<FaqRepositoryImpl> { FaqRepositoryImpl() }
    single<FaqRepository> { get<FaqRepositoryImpl>() }
    single<SGWRepositoryImpl> { SGWRepositoryImpl() }
    single<AuthRepository> { get<SGWRepositoryImpl>() }
    single<UserInfoRepositoryImpl> { UserInfoRepositoryImpl() }
    single<UserInfoRepository> { get<UserInfoRepositoryImpl>() }
    single<OrderRepositoryImpl> { OrderRepositoryImpl() }
    single<MyOrderRepository> { get<OrderRepositoryImpl>() }
    single<PlanRepositoryImpl> { PlanRepositoryImpl() }
    single<PlanRepository> { get<PlanRepositoryImpl>() }
    single<AddOnRepositoryImpl> { AddOnRepositoryImpl() }
    single<AddOnRepository> { get<AddOnRepositoryImpl>() }
    single<TelNumberRepositoryImpl> { TelNumberRepositoryImpl() }
    single<TelNumberRepository> { get<TelNumberRepositoryImpl>() }
    single<CodeListsRepositoryImpl> { CodeListsRepositoryImpl() }
    single<CodeListRepository> { get<CodeListsRepositoryImpl>() }
    single<PoiRepositoryImpl> { PoiRepositoryImpl() }
    single<PoiRepository> { get<PoiRepositoryImpl>() }
    single<ScanRepositoryImpl> { ScanRepositoryImpl() }
    // The implementation and the interface it serves do not share a name stem in many pairs, as
    // here, so the mapping must be read pair by pair. Changing the implementation type on the
    // right-hand side swaps what every consumer of the interface receives.
    single<OnboardingRepository> { get<ScanRepositoryImpl>() }
    single<DetailsDataRepositoryImpl> { DetailsDataRepositoryImpl() }
    single<OrderRepository> { get<DetailsDataRepositoryImpl>() }
    single<DeliveryDataRepositoryImpl> { DeliveryDataRepositoryImpl() }
    single<AddressRepository> { get<DeliveryDataRepositoryImpl>() }
    single<PaymentRepositoryImpl> { PaymentRepositoryImpl() }
    single<PaymentRepository> { get<PaymentRepositoryImpl>() }
    single<DashboardRepositoryImpl> { DashboardRepositoryImpl() }
    single<DashboardRepository> { get<DashboardRepositoryImpl>() }
    single<MyProductsRepositoryImpl> { MyProductsRepositoryImpl() }
    single<ProductRepository> { get<MyProductsRepositoryImpl>() }
    single<BillRepositoryImpl> { BillRepositoryImpl() }
    single<BillRepository> { get<BillRepositoryImpl>() }
    single<ReceiptRepositoryImpl> { ReceiptRepositoryImpl() }
    single<ReceiptRepository> { get<ReceiptRepositoryImpl>() }
    single<TopUpRepositoryImpl> { TopUpRepositoryImpl() }
    single<AutoTopUpRepository> { get<TopUpRepositoryImpl>() }
    single<ChatRepositoryImpl> { ChatRepositoryImpl() }
    single<ChatRepository> { get<ChatRepositoryImpl>() }
    single<PdfRepositoryImpl> { PdfRepositoryImpl() }
    single<DocumentRepository> { get<PdfRepositoryImpl>() }
    single<ProfileRepositoryImpl> { ProfileRepositoryImpl() }
    single<ProfileRepository> { get<ProfileRepositoryImpl>() }
    single<LogRepositoryImpl> { LogRepositoryImpl() }
    single<NoticeRepository> { get<LogRepositoryImpl>() }
    single<SimRepositoryImpl> { SimRepositoryImpl() }
    single<OffboardingRepository> { get<SimRepositoryImpl>() }
    single<PushRepositoryImpl> { PushRepositoryImpl() }
    // This definition also depends on the implementation declared just above it. Consumers of
    // PasswordRepository and of PushRepositoryImpl share one instance.
    single<PasswordRepository> { get<PushRepositoryImpl>() }
    single<BoxeverRepositoryImpl> { BoxeverRepositoryImpl() }
    single<BoxeverRepository> { get<BoxeverRepositoryImpl>() }
    single<OutageRepositoryImpl> { OutageRepositoryImpl() }
    // TokenRepository resolves through the implementation singleton, so any state that object
    // keeps is seen both by callers of this interface and by any direct user of
    // OutageRepositoryImpl.
    single<TokenRepository> { get<OutageRepositoryImpl>() }
    single<DigitalServicesRepositoryImpl> { DigitalServicesRepositoryImpl() }
    single<VehicleRepository> { get<DigitalServicesRepositoryImpl>() }
    single<VoucherRepositoryImpl> { VoucherRepositoryImpl() }
    single<VoucherRepository> { get<VoucherRepositoryImpl>() }
    single<RamRepositoryImpl> { RamRepositoryImpl() }
    single<RecommendationRepository> { get<RamRepositoryImpl>() }
    // one instance, resolvable both as the implementation and as OfferRepository
    single<HealthRepositoryImpl> { HealthRepositoryImpl() } bind OfferRepository::class
    single<OrderDxlRepositoryImpl> { OrderDxlRepositoryImpl() }
    // This is the last interface pair and follows the same two-step pattern: the singleton on the
    // line above is created on first use, whether CartRepository or OrderDxlRepositoryImpl is
    // requested first.
    single<CartRepository> { get<OrderDxlRepositoryImpl>() }
    // UtilsLogin is likewise one shared instance: the object itself.
    single<UtilsLogin> { UtilsLogin }
}
