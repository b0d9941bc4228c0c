/*
 * Keeps the itemised-bill screen's state and starts its two requests in viewModelScope. Request
 * inputs come from App.appSettings, with a missing phone number or bill id sent as an empty
 * string. Results are not returned here; the fragment reads them back from billState.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetBillItemisedUseCase
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class BillItemisedViewModel : BaseFragmentViewModel() {
    private val billItemisedUseCase: GetBillItemisedUseCase by inject()
    /**
     * Kept as a Lazy and resolved through .value on the first PDF fetch.
     */
    val secondaryUseCase = inject<GetBillPdfUseCase>()

    var sortingExpanded: Boolean = false

    /**
     * An empty string stands for all categories.
     */
    var category = ""

    /**
     * Marks the list for refresh and drops the cached one before fetching, so onReady redraws from
     * the new response.
     */
    fun selectCategory(category: String) {
        App.appSettings.billState.apply {
            needsRefresh = true
            this@BillItemisedViewModel.category = category
            billItemisedList = null
            fetchBillItemised()
        }
    }

    fun fetchBillItemised() {
        App.appSettings.billState.apply {
            // The filter is resolved before the request is launched
            val filterItem = filterLabels[filterOptions.indexOf(selectedFilter)]
            viewModelScope.launch {
                billItemisedUseCase.execute(
                    GetBillItemisedUseCase.Input(
                        number = App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: "",
                        id = App.appSettings.billState.selectedBillItem?.itemId ?: "",
                        filter = this@BillItemisedViewModel.category,
                        sorting = filterItem,
                    ),
                )
            }
        }
    }

    fun fetchBillPdf() {
        viewModelScope.launch {
            secondaryUseCase.value.execute(
                GetBillPdfUseCase.Input(
                    number = App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: "",
                    id = App.appSettings.billState.selectedBillItem?.itemId ?: "",
                    type = null,
                ),
            )
        }
    }
}
