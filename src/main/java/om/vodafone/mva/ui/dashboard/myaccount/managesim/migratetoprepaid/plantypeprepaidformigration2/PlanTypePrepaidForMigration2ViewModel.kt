/*
 * Runs the four requests behind the prepaid-migration summary, each started in its own coroutine
 * in viewModelScope. The use cases are injected lazily through Koin, so each one is resolved on
 * its first .value access. No method returns a result, and the fragment reacts to completion in
 * onReady by checking the current use-case name.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.BuildConfig
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.TermsPdfUtils

class PlanTypePrepaidForMigration2ViewModel : BaseFragmentViewModel() {

    val termsUseCase: Lazy<TermsAndConditionsUseCase> = getKoin().inject()
    private val pdfUseCase: Lazy<GetPdfUseCase> = getKoin().inject()
    val planUseCase: Lazy<GetPlansDxlUseCase> = getKoin().inject()
    private val orderUseCase: Lazy<CreateOrderDxlUseCase> = getKoin().inject()

    fun createOrderDxl() {
        viewModelScope.launch {
            // No delay for this request; the build-dependent delay is restored afterwards
            orderUseCase.value.delayMillis = 0L
            val useCase = orderUseCase.value
            val msisdn = App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: ""
            // The order carries one item with type "PLAN_TYPE" and value "PREPAID" under
            // "MIGRATION_POST_TO_PRE". The number is an empty string when none is selected.
            val items = listOf(OrderItemDxl(null, "PLAN_TYPE", null, null, "PREPAID"))
            val requestData = CreateOrderDxlUseCase.Input("MIGRATION_POST_TO_PRE", msisdn, items)
            useCase.execute(requestData, false)
            // Because this runs after execute finishes, a release build ends with 1000 ms and a
            // debug build ends with 0 ms.
            orderUseCase.value.delayMillis = if (BuildConfig.BUILD_TYPE != "debug") 1000L else 0L
        }
    }

    fun getPdfUseCase() {
        viewModelScope.launch {
            TermsPdfUtils.runGetPdfUseCase(pdfUseCase.value)
        }
    }

    fun getPlansDxl() {
        viewModelScope.launch {
            GetPlansCoroutine(this@PlanTypePrepaidForMigration2ViewModel)()
        }
    }

    fun getTermsAndConditions() {
        viewModelScope.launch {
            GetTermsAndConditionsCoroutine(this@PlanTypePrepaidForMigration2ViewModel)()
        }
    }
}
