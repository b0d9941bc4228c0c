/*
 * Holds Google sign-in, Play in-app review and analytics or trace state. A signed-in Google
 * account is copied into the app's auth user, which starts device activation through the login
 * view model. Rating runs once on a timer thread one second later. It reads the stored date, asks
 * Play for a review flow when 90 days have passed and launches that flow. It then stores the new
 * date and hands the callback on to the main thread. The SMS-retriever hook just runs its start
 * callback.
 */
package om.vodafone.mva.ui.common.utils

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.PrimaryTileStatus
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.login.LoginViewModel
import org.koin.core.component.KoinComponent
import timber.log.Timber

class UtilsGoogleHuawei: KoinComponent {

    /**
     * Both stay null until callers set them, and no method here uses either.
     */
    var analytics: FirebaseAnalytics? = null
    var signInClient: GoogleSignInClient? = null
    var signInTask : Task<GoogleSignInAccount>? = null
    val performanceTraces = mutableListOf<PerformanceTrace>()

    /**
     * Moshi generates a JSON adapter for this pair of tile status and Firebase trace, both
     * defaulting to null.
     */
    @JsonClass(generateAdapter = true)
    data class PerformanceTrace(
        val name: PrimaryTileStatus? = null,
        val trace: Trace? = null
    )

    /** Keeps the Google sign-in result the intent carries, which the login reads its account from. */
    fun handleSignInTaskResult(intent: Intent?) {
        signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent)
    }

    fun rateApp(activity: Activity, onComplete: () -> Unit) {
        // Each call makes its own Timer thread, and cancelling it in finally ends that thread
        // after the single run, even if the task throws.
        val timer = Timer()
        val rateAppTimerTask = RateAppTimerTask(activity, onComplete)
        // Runs once, 1000 ms after the call, on the timer's thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    rateAppTimerTask.run()
                } finally {
                    timer.cancel()
                }
            }
        }, 1000)
    }

    /**
     * Starts listening for the OTP SMS, then runs [onStarted]; [onFailed] gets the error when the
     * listener can't start (the caller sends the number either way). No SMS retriever is on this
     * build's class path, so [onStarted] runs at once.
     */
    fun startSmsRetrieverNumber(onStarted: () -> Unit, onFailed: (Exception) -> Unit) = onStarted()

    fun onGoogleSignIn(model: LoginViewModel, account: GoogleSignInAccount?) {

        // A null account does nothing, and a null id, name, email or photo becomes an empty
        // string.
        if (account != null) {

            App.appSettings.authState.user = om.vodafone.mva.domain.entity.User(
                account.id ?: "",
                account.displayName ?: "",
                account.email ?: "",
                account.photoUrl?.toString() ?: "",
                null
            )

            // Set before the flow starts, and the token sent is the one held in zenAuthState
            // rather than one read from this account.
            App.appSettings.authState.isProcessing = true

            model.startAuthFlow(ActivateDeviceUseCase.Input(
                "google",
                App.appSettings.zenAuthState.googleToken
            ))
        }
    }

    /**
     * onComplete runs only after a launched review flow completes, so a recent date or a failed
     * request never calls it.
     */
    class RateAppTimerTask(private val activity: Activity, private val onComplete: () -> Unit):
        TimerTask() {

        override fun run() {

            var lastRateDate: Date? = null

            // Under rateApp this runs on the timer thread, so blocking waits only on that thread.
            runBlocking {
                lastRateDate = App.appComponent().authRepository().getLastSyncDate()
            }

            // ask for a review at most once every 90 days
            if (lastRateDate == null || (Date().time - lastRateDate!!.time) > 7.776E9) {
                try {
                    val manager = ReviewManagerFactory.create(activity)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener(ReviewFlowListener(manager, activity, onComplete))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    class ReviewFlowListener<TResult>(
        private val reviewManager: ReviewManager,
        private val activity: Activity,
        private val onComplete: () -> Unit
    ): OnCompleteListener<TResult> {

        override fun onComplete(task: Task<TResult>) {

            if (task.isSuccessful) {

                // The cast holds because this listener is attached to requestReviewFlow, whose
                // result is a ReviewInfo.
                val reviewInfo = task.result as ReviewInfo
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener(ReviewCompleteListener(onComplete))

            } else {
                // No date is stored here, so a later rateApp call can ask again.
                Timber.e(task.exception)
            }
        }

        class ReviewCompleteListener<TResult>(private val onComplete: () -> Unit):
            OnCompleteListener<TResult> {

            override fun onComplete(task: Task<TResult>) {
                runBlocking {
                    // There is no success check, so any completion stamps the date that
                    // RateAppTimerTask compares against.
                    App.appComponent().authRepository().setLastSyncDate(Date())
                }

                // onComplete goes to UtilsUI.runOnMainThread instead of running on the listener's
                // thread.
                UtilsUI.runOnMainThread { onComplete() }
            }
        }
    }
}
