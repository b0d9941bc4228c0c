/*
 * Renders a home-screen widget that shows Ramadan step-counter progress and keeps it refreshed in
 * the background. Lifecycle callbacks drive the work. Enabling the widget or an app update
 * schedules an hourly worker that needs a network connection, plus a one-shot run. Removing the
 * last instance of both this provider and RamadanStepsLargeAppWidgetProvider cancels that work and
 * clears stored data. Each update first runs the load use case to completion, then updateWidget
 * reads App.appSettings.counterState, paints a background bitmap sized to the widget, picks texts
 * and a click target from the counter state, and pushes RemoteViews.
 */
package om.vodafone.mva.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.withTranslation
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import om.vodafone.mva.App
import om.vodafone.mva.IntentForwardingActivity
import om.vodafone.mva.R
import om.vodafone.mva.RamadanState
import om.vodafone.mva.domain.usecase.appwidget.ClearRamadanStepsAppWidgetDataUseCase
import om.vodafone.mva.domain.usecase.appwidget.LoadRamadanStepsAppWidgetDataUseCase
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.appwidget.worker.UpdateRamadanStepsWorker
import om.vodafone.mva.ui.common.utils.ViewUtils

import org.koin.core.component.inject

import timber.log.Timber

/**
 * Looks up the instance ids bound to provider class T, so the lifecycle methods can check whether
 * either widget class still has instances on the home screen.
 */
private inline fun <reified T> Context.getAppWidgetIds(): IntArray =
    AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, T::class.java))

/**
 * Open so a subclass can override isSmall and reuse all the scheduling and rendering logic with
 * the large layout branch.
 */
open class RamadanStepsAppWidgetProvider : BaseAppWidgetProvider() {

    // Koin resolves this lazily on first use. It is run before every render in onUpdate and
    // onAppWidgetOptionsChanged.
    private val stepsUseCase by inject<LoadRamadanStepsAppWidgetDataUseCase>()
    // Run only from onDisabled, after the workers have been cancelled.
    private val cancelUseCase by inject<ClearRamadanStepsAppWidgetDataUseCase>()

    override fun getLogTag(): String = "RamadanStepsAppWidgetProvider"

    // Chooses the layout, background artwork, icon and base text sizes in updateWidget, and the
    // shorter login, access and register messages when true.
    open fun isSmall(): Boolean = true

    // The system calls this when the last instance of this provider is removed, but the large
    // provider may still have instances. Both classes are therefore checked, and the method
    // returns early (skipping the clear use case as well) while either has any.
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        when {
            context.getAppWidgetIds<RamadanStepsAppWidgetProvider>().isNotEmpty() -> return
            context.getAppWidgetIds<RamadanStepsLargeAppWidgetProvider>().isNotEmpty() -> return

            context.getAppWidgetIds<RamadanStepsAppWidgetProvider>()
                .isEmpty() && context.getAppWidgetIds<RamadanStepsLargeAppWidgetProvider>()
                .isEmpty() -> {
                // stop repeated Worker
                val workManager = WorkManager.getInstance(context)
                // These unique names must match the ones used when the work is enqueued. The
                // periodic name matches enqueueWorker.
                workManager.cancelUniqueWork("RamadanStepsRetrieverWorker-OneShot")
                workManager.cancelUniqueWork("RamadanStepsRetrieverWorker-Periodic")
            }
        }

        // Blocks the broadcast thread until the stored widget data is cleared, so it is gone
        // before onDisabled returns.
        runBlocking { cancelUseCase.startExecution() }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        enqueueWorker(context)
    }

    // Re-schedules only when at least one instance of either widget class exists, so an app update
    // never starts workers for a user who has no widget.
    override fun onAppUpdated(context: Context) {
        super.onAppUpdated(context)
        if (context.getAppWidgetIds<RamadanStepsAppWidgetProvider>().isNotEmpty() || context.getAppWidgetIds<
                RamadanStepsLargeAppWidgetProvider>().isNotEmpty()
        ) enqueueWorker(context)
    }

    // KEEP means a periodic request that already exists under the same unique name is left
    // untouched. Repeated calls from onEnabled and onAppUpdated therefore do not restart the
    // hourly schedule.
    private fun enqueueWorker(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Runs every 3600 s (one hour). The first periodic run is also delayed by an hour. A
        // failed run is retried after 30 s, and the delay grows exponentially after that.
        val request = PeriodicWorkRequestBuilder<UpdateRamadanStepsWorker>(3600, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .setInitialDelay(3600, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .addTag("RamadanStepsRetrieverWorker-Periodic")
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "RamadanStepsRetrieverWorker-Periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
        // Called on every enqueueWorker call, after the periodic request, so each enable or app
        // update also queues a one-shot run.
        UpdateRamadanStepsWorker.enqueueOneShot(context)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The data load runs synchronously before the loop, so every widget id in this batch is
        // drawn after it has finished.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        runBlocking { stepsUseCase.startExecution() }
        for (appWidgetId in appWidgetIds) {
            // Each instance is drawn from its own stored options, because width and height differ
            // per placement.
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
            updateWidget(context, appWidgetManager, appWidgetId, options)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A resize triggers a fresh load and a redraw with the new size bundle. The background
        // bitmap and text scale depend on that size.
        runBlocking { stepsUseCase.startExecution() }
        updateWidget(context, appWidgetManager, appWidgetId, newOptions)
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        // The only data source for the whole render. Everything below branches on counter.state.
        val counter = App.appSettings.counterState

        Timber.e("$logTag update[$appWidgetId] state=${counter.state} options=${ViewUtils.INSTANCE.bundleToString(newOptions)}")

        // The dp size is clamped to at least 1 so Bitmap.createBitmap, which rejects zero or
        // negative sizes, never gets an empty widget size.
        val widgetWidth =
            ViewUtils.dpToPx(getWidgetWidth(newOptions, context).coerceAtLeast(1))
        val widgetHeight =
            ViewUtils.dpToPx(getWidgetHeight(newOptions, context).coerceAtLeast(1))

        // Sizes are relative to a 180 dp reference height. If dpToPx scales linearly, a 90 dp tall
        // widget gives scale 0.5, so the 16 sp title becomes 8 sp and the small steps text becomes
        // 13 sp.
        val scale = widgetHeight.toFloat() / ViewUtils.dpToPx(180)

        val showStepsIcon: Boolean
        val layout: Int
        val background: Bitmap
        val stepsIcon: Int
        val stepsTextSize: Float
        val stepsUnitTextSize: Float
        // The two branches differ only in layout, background drawable, its offset, the steps icon
        // and the base text sizes. The gradient and rounded-rect painting are the same in both.
        if (isSmall()) {
            showStepsIcon = counter.state == RamadanState.STATE_ACTIVE
            layout = R.layout.appwidget_ramadan_steps_small
            background = Bitmap.createBitmap(
                widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(background)
            val startColor = context.getColor(R.color.color_red_a90000)
            val endColor = context.getColor(R.color.color_red_ff0000)
            val radius = context.resources.getDimension(R.dimen.app_widget_background_radius)
            val paint = Paint().apply {
                // The gradient runs from the bottom-left corner (startColor) to the top-right
                // corner (endColor), so it follows the widget's own diagonal whatever its size.
                shader = LinearGradient(
                    0f,
                    widgetHeight.toFloat(),
                    widgetWidth.toFloat(),
                    0f,
                    startColor,
                    endColor,
                    Shader.TileMode.REPEAT
                )
            }
            canvas.drawRoundRect(
                0f,
                0f,
                widgetWidth.toFloat(),
                widgetHeight.toFloat(),
                radius,
                radius,
                paint
            )
            val backgroundDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_appwidget_background_small
            )
            backgroundDrawable?.apply {
                // The drawable keeps its natural size and is not stretched to the widget. Only the
                // rounded gradient rectangle fills the bitmap.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val displayDensity = context.resources.displayMetrics.density
                // The offsets are in dp, converted with the display density. At density 2 the art
                // is shifted 96 px right and 300 px up, and whatever falls outside the bitmap is
                // clipped.
                val translateX = 48 * displayDensity
                val translateY = -150 * displayDensity
                canvas.withTranslation(
                    x = translateX,
                    y = translateY,
                ) {
                    this@apply.draw(this)
                }

            }
            stepsIcon = R.drawable.ic_appwidget_steps_small
            stepsTextSize = 26f
            stepsUnitTextSize = 20f
        } else {
            showStepsIcon = counter.state == RamadanState.STATE_ACTIVE
            layout = R.layout.appwidget_ramadan_steps_large
            background = Bitmap.createBitmap(
                widgetWidth, widgetHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(background)
            val startColor = context.getColor(R.color.color_red_a90000)
            val endColor = context.getColor(R.color.color_red_ff0000)
            val radius = context.resources.getDimension(R.dimen.app_widget_background_radius)
            val paint = Paint().apply {
                shader = LinearGradient(
                    0f,
                    widgetHeight.toFloat(),
                    widgetWidth.toFloat(),
                    0f,
                    startColor,
                    endColor,
                    Shader.TileMode.REPEAT
                )
            }
            canvas.drawRoundRect(
                0f,
                0f,
                widgetWidth.toFloat(),
                widgetHeight.toFloat(),
                radius,
                radius,
                paint
            )
            val backgroundDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_appwidget_background_large
            )
            backgroundDrawable?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val displayDensity = context.resources.displayMetrics.density
                // The large art uses its own offset: 60 dp right and 104 dp up, scaled by density
                // like the small variant.
                val translateX = 60 * displayDensity
                val translateY = -104 * displayDensity
                canvas.withTranslation(
                    x = translateX,
                    y = translateY,
                ) {
                    this@apply.draw(this)
                }
            }
            stepsIcon = R.drawable.ic_appwidget_steps_large
            stepsTextSize = 32f
            stepsUnitTextSize = 24f
        }

        // These defaults apply to any state without its own branch: a dash instead of a step
        // count, empty target and points, and no deep link.
        val title = localizeText("ramadan.widget.title")
        var nextTarget: String = ""
        var steps = "⎯"
        var stepsUnit: String = localizeText("ramadan.widget.steps")
        var points: String = ""
        val deepLink: DeepLink?
        when (counter.state) {
            RamadanState.STATE_ACTIVE -> {
                deepLink = DeepLink.RAMADAN_ACTIVE
                // The next-target line is only filled when counter.nextTarget is non-null.
                // Otherwise it stays empty while steps and points still show.
                counter.nextTarget?.toInt()?.also { nextTarget =
                    localizeText("ramadan.widget.next_target") + " " +ViewUtils.INSTANCE.formatNumber(it)
                }
                steps = ViewUtils.INSTANCE.formatNumber(counter.steps)
                points = (ViewUtils.INSTANCE.formatNumber(counter.points)+" "+localizeText("ramadan.widget.points"))
            }
            // Before the counter starts, zeros are shown in the same formatted style as the active
            // state, and tapping opens no deep link.
            RamadanState.STATE_NOT_STARTED -> {
                nextTarget = "${localizeText("ramadan.widget.next_target")} ${
                    ViewUtils.INSTANCE.formatNumber(0)
                }"
                points = "${ViewUtils.INSTANCE.formatNumber(0)} ${localizeText("ramadan.widget.points")}"
                deepLink = null
                steps = "⎯"
            }
            // The login, access and register states reuse the target and points text views for a
            // prompt and a call-to-action label. Of these three, only register sets a deep link.
            RamadanState.STATE_NEED_LOGIN -> {
                steps = "⎯"
                nextTarget = "${
                    localizeText(
                        if (isSmall()) "ramadan.widget.login.message_short"
                        else "ramadan.widget.login.message"
                    )
                }"
                points = localizeText("ramadan.widget.login")
                deepLink = null
            }
            RamadanState.STATE_NEED_ACCESS -> {
                nextTarget =
                    localizeText(if (isSmall()) "ramadan.widget.access.message_short" else "ramadan.widget.access.message")
                steps = "⎯"
                points = localizeText("ramadan.widget.access")
                deepLink = null
            }
            RamadanState.STATE_NEED_NEW_REGISTER -> {
                nextTarget = localizeText(
                    if (isSmall()) "ramadan.widget.register.message_short" else "ramadan.widget.register.message"
                )
                steps = "⎯"
                points = localizeText("ramadan.widget.register")
                deepLink = DeepLink.RAMADAN_NEW
            }
            // Once the counter is done, the steps view shows a thank-you text. The unit and points
            // are blanked so no stray labels appear.
            RamadanState.STATE_DONE -> {
                nextTarget = localizeText("ramadan.widget.done.message")
                steps = localizeText("ramadan.widget.done.thanks")
                points = ""
                stepsUnit = ""
                deepLink = null
            }
            else -> {
                deepLink = null
            }
        }

        RemoteViews(context.packageName, layout).apply {
            setImageViewBitmap(R.id.background, background)

            setTextViewText(R.id.title, title)
            // Every text size is a base sp value times scale, so text shrinks or grows with the
            // widget height. At scale 1 the large layout shows steps at 32 sp.
            setTextViewTextSize(R.id.title, TypedValue.COMPLEX_UNIT_SP, 16f * scale)

            setTextViewText(R.id.next_target, nextTarget)
            setTextViewTextSize(
                R.id.next_target, TypedValue.COMPLEX_UNIT_SP, 12f * scale
            )

            setTextViewText(R.id.steps, steps)
            setTextViewTextSize(
                R.id.steps, TypedValue.COMPLEX_UNIT_SP, stepsTextSize * scale
            )

            setTextViewText(R.id.steps_unit, stepsUnit)
            setTextViewTextSize(
                R.id.steps_unit, TypedValue.COMPLEX_UNIT_SP, stepsUnitTextSize * scale
            )

            setTextViewText(R.id.points, points)
            setTextViewTextSize(
                R.id.points, TypedValue.COMPLEX_UNIT_SP, 12f * scale
            )

            setScaledImage(this, context, R.id.image_logo, R.drawable.ic_appwidget_logo, scale)

            setScaledImage(
                this, context, R.id.image_lantern, R.drawable.ic_appwidget_lantern, scale
            )

            // The steps icon is shown only in the active state. GONE (not INVISIBLE) also frees
            // its space in the layout.
            if (showStepsIcon) {
                setViewVisibility(R.id.image_steps, View.VISIBLE)
                setScaledImage(this, context, R.id.image_steps, stepsIcon, scale)
            } else {
                setViewVisibility(R.id.image_steps, View.GONE)
            }

            // deep link
            val stringUri: String? = deepLink?.uri
            // The whole content area opens IntentForwardingActivity. When deepLink is null the
            // intent carries no data URI.
            setOnClickPendingIntent(R.id.content, Intent(context, IntentForwardingActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                data = stringUri?.let { Uri.parse(it) }
            }.let {
                // FLAG_IMMUTABLE is required by newer Android versions for PendingIntents.
                // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent pick up this
                // intent's contents.
                PendingIntent.getActivity(
                    context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            })

            // This replaces the instance's whole RemoteViews, so every view that a state might
            // change must be set on each render, as done above.
            appWidgetManager.updateAppWidget(appWidgetId, this)
        }
        Timber.e("$logTag end update[$appWidgetId] state=${counter.state}")
    }
}
