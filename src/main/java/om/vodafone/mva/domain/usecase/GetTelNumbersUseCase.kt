/*
 * Fetches telephone numbers from the repository, stores the result in the shared
 * telNumberOrderState holder and flags entries in it as selected. With a number in the input, it
 * flags the standard entry that equals the holder's selectedNumber and the premium entry that
 * equals its defaultNumber. Without one, it fetches with null, flags entries equal to the order's
 * MSISDN item and falls back to the first entry of each list. A null fetch result calls setFail
 * and returns early; otherwise both paths reach setSuccess.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.TelNumberRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class GetTelNumbersUseCase : BaseUseCase<GetTelNumbersUseCase.Input>() {

    data class Input(val number: String?)

    init {
        setDefaultEventName("TELEPHONE NUMBERS")
    }

    override suspend fun doWork(input: Input) {
        // The repository is resolved lazily from the global Koin context, so the lookup happens at
        // the first fetch call in either branch.
        val numberRepository: TelNumberRepository by GlobalContext.get().inject()
        // The input number is only the fetch argument; the matching below uses the holder's stored
        // selectedNumber and defaultNumber instead.
        input.number?.let {
            val numberData = numberRepository.fetchTelNumbers(it)
            if (numberData == null) {
                setFail()
                return
            }
            val holder = App.appSettings.orderState.telNumberOrderState
            // holder.telNumbers points at this same object, so the isSelected flags set below are
            // visible through the holder.
            holder.telNumbers = numberData
            // Only the first equal entry of each list is flagged, and flags that arrive already
            // true in the fetched data are left as they are.
            numberData.standardNumberList?.firstOrNull {
                it.number == holder.selectedNumber
            }?.also { number -> number.isSelected = true }
            numberData.premiumNumberList?.firstOrNull {
                it.number == holder.defaultNumber
            }?.also { number -> number.isSelected = true }
            Unit // not null: without a premium match the unfiltered fetch below would run too and replace the results
        } ?: run {
            val numberData = numberRepository.fetchTelNumbers(null)
            if (numberData == null) {
                setFail()
                return
            }
            val holder = App.appSettings.orderState.telNumberOrderState
            holder.telNumbers = numberData
            // Null when there is no order or no item of type MSISDN.
            val currentNumberSelected =
                App.appSettings.orderState.order?.items?.firstOrNull {
                    it.type == "MSISDN"
                }?.value
            numberData.standardNumberList?.firstOrNull {
                it.number == currentNumberSelected
            }?.also { number -> number.isSelected = true }
            numberData.premiumNumberList?.firstOrNull {
                it.number == currentNumberSelected
            }?.also { number -> number.isSelected = true }

            // Fall back to the first number of a list when nothing in it matched
            if (numberData.standardNumberList?.none { it.isSelected == true } == true)
                // The check is true only for a non-null list, so a null list is skipped, and an
                // empty list gives no first entry; for example, a standard list [A, B] with
                // nothing flagged gets A flagged.
                numberData.standardNumberList?.firstOrNull()?.also { number -> number.isSelected = true }
            if (numberData.premiumNumberList?.none { it.isSelected == true } == true)
                numberData.premiumNumberList?.firstOrNull()?.also { number -> number.isSelected = true }
        }
        // Reached by both branches once a fetch has returned data.
        setSuccess()
    }
}
