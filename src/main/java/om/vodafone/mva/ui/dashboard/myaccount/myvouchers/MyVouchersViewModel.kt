/*
 * Runs GetMyVouchersUseCase in viewModelScope with a stored query. searchVouchers marks
 * voucherState for reload, clears the stored list and stores the new query before fetching.
 * getMyVouchers re-fetches with whatever query was stored last.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetMyVouchersUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

/**
 * Loads the user's vouchers, optionally filtered by a search query.
 */
class MyVouchersViewModel : BaseFragmentViewModel() {

    /**
     * Starts empty and is kept between fetches, so a plain getMyVouchers call repeats the last
     * search.
     */
    private var searchQuery: String = ""

    /** Lazily resolved from Koin */
    private val voucherUseCase: Lazy<GetMyVouchersUseCase> = inject()

    fun searchVouchers(query: String) {
        App.appSettings.voucherState.apply {
            needsReload = true
            // The qualifier writes the view model's own field, not a field of voucherState.
            this@MyVouchersViewModel.searchQuery = query
            voucherList = null
        }
        getMyVouchers()
    }

    fun getMyVouchers() {
        viewModelScope.launch {
            voucherUseCase.value.execute(
                GetMyVouchersUseCase.Input(searchQuery)
            )
        }
    }
}
