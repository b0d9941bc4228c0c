/*
 * Loads one page of itemised bill entries and keeps a running list of them in the shared bill
 * state of App.appSettings. The stored list decides which page to ask for next. The fetched page
 * is then merged with the stored items, and the result replaces the stored list, carrying the new
 * page's paging fields. Setting the stored list to null makes the next call start again from page
 * 0.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.BillItemised
import om.vodafone.mva.domain.entity.BillItemisedList
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetBillItemisedUseCase : BaseUseCase<GetBillItemisedUseCase.Input>() {

    init {
        setDefaultEventName("BILL ITEMISED")
    }

    override suspend fun doWork(param: Input) {
        val billRepository by lazy {
            get<BillRepository>()
        }

        // Continue after the last loaded page; otherwise start from the first page
        var nextPage = "0"
        // Pages count from zero. With pageNumber 2 and totalPages 5, 2 < 4, so page "3" is
        // requested. With pageNumber 4 the test fails and page "0" is requested again. A missing
        // totalPages counts as 1, so any stored page then leads back to page "0".
        App.appSettings.billState.billItemisedList?.pageNumber?.let { pageNumber ->
            if (pageNumber < ((App.appSettings.billState.billItemisedList?.totalPages
                    ?: 1) - 1)
            ) {
                nextPage = (pageNumber + 1).toString()
            }
        }

        val billItemisedList =
            billRepository.fetchBillItemisedList(
                param!!.number,
                param.id,
                nextPage,
                param.filter,
                param.sorting,
            )
        // A failed fetch leaves the stored list as it was.
        if (billItemisedList == null) {
            setFail()
            return
        }

        // When continuing, the new page is appended after the stored items. Null content on either side adds
        // nothing.
        val billItemised: List<BillItemised>? = if (App.appSettings.billState.billItemisedList == null || nextPage == "0") {
            // When the page is "0", the stored items are dropped, so a call after the last page
            // replaces the list with the first page alone.
            billItemisedList.content
        } else {
            val merged = mutableListOf<BillItemised>()
            App.appSettings.billState.billItemisedList?.content?.let { merged.addAll(it) }
            billItemisedList.content?.let { merged.addAll(it) }
            merged.toList()
        }

        // The paging fields come from the fetched page, so the next call continues after it, while
        // content holds every item merged so far.
        App.appSettings.billState.billItemisedList = BillItemisedList(
            pageNumber = billItemisedList.pageNumber,
            pageSize = billItemisedList.pageSize,
            totalPages = billItemisedList.totalPages,
            totalElements = billItemisedList.totalElements,
            content = billItemised
        )

        setSuccess()
    }

    data class Input(
        val number: String,
        val id: String,
        val filter: String,
        val sorting: String,
    )
}
