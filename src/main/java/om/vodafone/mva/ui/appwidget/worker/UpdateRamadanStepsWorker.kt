/*
 * Refreshes the data behind the Ramadan steps home-screen widgets in the background and then asks
 * both widget sizes to redraw. Scheduler.enqueueOneShot builds a one-time request that needs a
 * network connection and is keyed by a unique name, and WorkManager later runs doWork. doWork
 * calls the use case first and only then updateWidgets. Any exception from either step is logged
 * and turned into a retry, spaced out by the request's exponential backoff. getForegroundInfo
 * supplies the notification WorkManager shows when it runs the request as expedited foreground
 * work.
 */
package om.vodafone.mva.ui.appwidget.worker

import android.app.Notification
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.appwidget.UpdateRamadanStepsAppWidgetDataUseCase
import om.vodafone.mva.ui.appwidget.RamadanStepsAppWidgetProvider
import om.vodafone.mva.ui.appwidget.RamadanStepsLargeAppWidgetProvider
import om.vodafone.mva.ui.common.utils.ViewUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class UpdateRamadanStepsWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params),
    KoinComponent {

    private val useCase: UpdateRamadanStepsAppWidgetDataUseCase by inject()
    /**
     * Success is returned only when both steps finish without throwing. A failure inside
     * updateWidgets after a good update still retries, which runs the use case again.
     */
    override suspend fun doWork(): Result {
        return try {
            useCase.startExecution()

            updateWidgets()

            Result.success()
        } catch (e: Exception) {
            Timber.d(e)
            // Retry instead of failure keeps the unique work alive. With the 30 second exponential
            // backoff, the waits grow as 30 s, 60 s, 120 s across attempts.
            Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val title: String
        title = App.localization.localize("login.landing.screen_title")
        val cancel: String
        val appWidgetText = App.localization.localize("ramadan.widget.android_action")
        cancel = App.localization.localize("general.cancel")
        // The PendingIntent is bound to this worker's id. It serves as both the tap action and the
        // cancel button, so either one stops only this run.
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(getId())
        // This PendingIntent can be used to cancel the worker
        val notification: Notification =
            NotificationCompat.Builder(context, "appwidget")
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(appWidgetText)
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOngoing(true)
                .setAutoCancel(true)
                .setLocalOnly(true)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_DEFERRED)
                .addAction(NotificationCompat.Action(android.R.drawable.ic_delete, cancel, intent))
                .build()
        // The notification id comes from the localized title's hash. It stays the same for every
        // run in one language and changes when the language does.
        return ForegroundInfo(title.hashCode(), notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * Each provider is checked on its own and is notified only when at least one of its widgets is
     * placed. A home screen with only the large widget therefore triggers only that widget's
     * update.
     */
    private fun updateWidgets() {
        val mainAppWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val ourAppWidgetIds =
            mainAppWidgetManager.getAppWidgetIds(ComponentName(applicationContext, RamadanStepsAppWidgetProvider::class.java))
        if (ourAppWidgetIds.isNotEmpty()) {
            ViewUtils.INSTANCE.notifyWidgetUpdate(applicationContext, RamadanStepsAppWidgetProvider::class.java)
        }

        val bigAppWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val bigAppWidgetIds =
            bigAppWidgetManager.getAppWidgetIds(ComponentName(applicationContext, RamadanStepsLargeAppWidgetProvider::class.java))
        if (bigAppWidgetIds.isNotEmpty()) {
            ViewUtils.INSTANCE.notifyWidgetUpdate(applicationContext, RamadanStepsLargeAppWidgetProvider::class.java)
        }
    }

    companion object Scheduler {

        fun enqueueOneShot(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // RUN_AS_NON_EXPEDITED_WORK_REQUEST makes the request run as ordinary background work
            // once the app's expedited quota is spent, instead of rejecting it.
            val request = OneTimeWorkRequest.Builder(UpdateRamadanStepsWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30L,
                    TimeUnit.SECONDS
                )
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag("RamadanStepsRetrieverWorker-OneShot")
                .build()
            // REPLACE cancels any pending or running request under this name before enqueuing the
            // new one, so repeated calls leave one refresh in flight.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "RamadanStepsRetrieverWorker-OneShot",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }

    }
}

/**
 * NotificationCompat.Builder.setForegroundServiceBehavior came with androidx.core 1.7; the core
 * 1.6 this build uses (its resources are the newest aapt 1 reads) lacks it. The behaviour only
 * decides when a device shows the foreground notification, so the builder is kept as it is.
 */
private fun NotificationCompat.Builder.setForegroundServiceBehavior(behavior: Int): NotificationCompat.Builder = this
