/*
 * Works out whether the campaign has started or ended, then checks sign-in and analytics consent.
 * It then fetches a grant and the user's event statistics and saves the outcome as a
 * StepsWidgetData record, which the load use case later turns into widget state. Each path saves
 * exactly one record: login required, registration required, no permission, or the step, point and
 * target figures.
 */
package om.vodafone.mva.domain.usecase.appwidget

import om.vodafone.mva.domain.entity.StatName
import om.vodafone.mva.domain.entity.appwidget.StepsWidgetData
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.domain.repository.OfferRepository
import om.vodafone.mva.domain.repository.RecommendationRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.common.utils.OpeningHoursUtils
import org.koin.core.component.inject
import timber.log.Timber

class UpdateRamadanStepsAppWidgetDataUseCase : BaseUseCase<EmptyInput>() {

    private val repository: AccountRepository by inject()
    private val fitRepository: OfferRepository by inject()
    private val stepsRepository: RecommendationRepository by inject()

    init {
        eventName = "RamadanStepsAppWidget - update cached data"
        isAnalyticsSkipped = true
    }

    override suspend fun doWork(params: EmptyInput) = updateSteps()

    suspend fun updateSteps() {
        Timber.e("UpdatingRamadanSteps: Updating...")

        val endCalendar = OpeningHoursUtils.getCampaignEndMillis()
        val startCalendar = OpeningHoursUtils.getCampaignStartMillis()
        val currentCalendar = OpeningHoursUtils.getCalendar()
        // An exact hit on the end millisecond already counts as ended, while hasStarted needs the
        // time to be strictly after the start. hasEnded goes into every saved record, and
        // hasStarted only into the one with figures.
        val hasEnded = currentCalendar.timeInMillis >= endCalendar
        val hasStarted = currentCalendar.timeInMillis > startCalendar

        val user = repository.getLocale()

        // An empty locale is treated as no signed-in user, which is checked before analytics
        // consent.
        if (user.isEmpty()) {
            repository.saveStepsWidgetData(StepsWidgetData(isLoginRequired = true, hasEnded = hasEnded))
            Timber.e("UpdatingRamadanSteps: LoginRequired")

        } else if (!repository.isAnalyticsEnabled()) {
            repository.saveStepsWidgetData(StepsWidgetData(isRegistrationRequired = true, hasEnded = hasEnded))
            Timber.e("UpdatingRamadanSteps: RegistrationRequired")

        } else {

            // A null result leads to the no-permission record, as the log below states.
            val granted = fitRepository.fetchOffers(
                endCalendar,
                currentCalendar.timeInMillis.coerceIn(endCalendar, startCalendar)
            )

            val data =
                if (granted == null) {
                    Timber.e("UpdatingRamadanSteps: Do not have permission for Google Fit/HiHealth")
                    StepsWidgetData(isInProgress = false, hasEnded = hasEnded)

                } else {

                    val response = stepsRepository.fetchRecommendationDetails(granted)

                    // A null details response saves a login-required record and returns at once,
                    // so the shared save at the end is skipped.
                    if (response == null) {
                        repository.saveStepsWidgetData(StepsWidgetData(isLoginRequired = true, hasEnded = hasEnded))
                        Timber.e("UpdatingRamadanSteps: LoginRequired")
                        return

                    } else {

                        // Each figure is the value of the first statistic with that name, or null
                        // if none matches. nextTarget may stay null, but a missing steps or points
                        // value gives a registration-required record.
                        val nextTarget = response.eventStatistics.find { it.name == StatName.NEXT_TARGET }?.value
                        val steps = response.eventStatistics.find { it.name == StatName.STEPS_TODAY }?.value
                        val points = response.eventStatistics.find { it.name == StatName.POINTS_TOTAL }?.value

                        if (steps == null || points == null) {
                            Timber.e("UpdatingRamadanSteps: Steps and points missing in data response")
                            StepsWidgetData(isRegistrationRequired = true, hasEnded = hasEnded)

                        } else {

                            Timber.e("UpdatingRamadanSteps: nextTarget=$nextTarget steps=$steps points=$points")
                            StepsWidgetData(hasEnded = hasEnded, hasStarted = hasStarted, nextTarget = nextTarget, steps = steps, points = points)
                        }
                    }
                }

            // Saves whichever record the permission and statistics branches built.
            repository.saveStepsWidgetData(data)
        }
    }
}
