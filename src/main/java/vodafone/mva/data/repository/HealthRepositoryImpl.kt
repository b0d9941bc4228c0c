/*
 * Reads daily step counts from Google Fit history for a time range and turns them into RamData
 * entries with the STEP unit and a day string. The account must already hold the permission
 * described by fitOptions. Without it, or when the history read fails, the result is null.
 * Otherwise it aggregates the derived estimated_steps stream into one-day buckets and flattens
 * buckets, data sets and data points into one entry per point. Each entry is dated in the fixed
 * GMT+04:00 offset. When no points come back, the list holds a single zero-step entry for the
 * start day.
 */
package vodafone.mva.data.repository

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import kotlinx.coroutines.tasks.await
import om.vodafone.mva.domain.entity.RamData
import om.vodafone.mva.domain.entity.RamUnit
import om.vodafone.mva.domain.repository.OfferRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The same options are used for the permission check and for getting the account that the history
 * client reads with.
 */
private val fitOptions: FitnessOptions = FitnessOptions.builder()
    .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)
    .build()

internal class HealthRepositoryImpl : OfferRepository, KoinComponent {
    private val context: Context by inject()

    override suspend fun fetchOffers(startTimeMillis: Long, endTimeMillis: Long): List<RamData>? {
        // The account returned here is also passed to the history client, so the read runs under
        // the account whose permissions were just checked.
        val gSignInAccount = GoogleSignIn.getAccountForExtension(context, fitOptions)

        return if (!GoogleSignIn.hasPermissions(gSignInAccount, fitOptions)) {
            Timber.i("No permission to read steps from Google Fit")
            null
        } else {
            // Names the derived step-delta stream by stream name and owning package, so only that
            // source is aggregated.
            val dataSource = DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build()

            val request = DataReadRequest.Builder()
                .aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
                .build()

            val steps = try {
                val historyClient = Fitness.getHistoryClient(
                    context,
                    gSignInAccount
                )
                // await suspends until the Task completes and throws if it fails, which sends
                // control to the catch below.
                historyClient.readData(request).await()
            } catch (e: Exception) {
                Timber.d(e, "Unable to read steps from Google Fit")
                // This returns null from fetchOffers itself, not just from the try expression.
                return null
            }

            val ramDataList = arrayListOf<RamData>()

            steps.buckets
                .flatMap { it.dataSets }
                .flatMap { it.dataPoints }
                .forEach { dataPoint ->
                    val stepCount = dataPoint.getValue(Field.FIELD_STEPS).asInt()
                    // The day comes from the point's start time in the GMT+04:00 offset. A point
                    // starting at 22:00 UTC is 02:00 at that offset, so it is labeled with the
                    // next calendar day. If formatting fails, the entry is still added with an
                    // empty date.
                    val dateString = try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        sdf.timeZone = TimeZone.getTimeZone("GMT+04:00")
                        sdf.format(Date(dataPoint.getStartTime(TimeUnit.MILLISECONDS)))
                    } catch (e: Exception) {
                        ""
                    }
                    RamData(stepCount, RamUnit.STEP, dateString).let {
                        ramDataList.add(it)
                    }
                }

            // No data points: report zero steps for the start day
            if (ramDataList.isEmpty()) {
                // The fallback entry is dated from startTimeMillis in the same offset. A
                // successful read therefore always returns a non-empty list.
                val dateString = try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    sdf.timeZone = TimeZone.getTimeZone("GMT+04:00")
                    sdf.format(Date(startTimeMillis))
                } catch (e: Exception) {
                    ""
                }
                ramDataList.add(
                    RamData(0, RamUnit.STEP, dateString)
                )
            }

            ramDataList
        }
    }
}
