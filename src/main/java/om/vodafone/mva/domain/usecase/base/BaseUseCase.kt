/*
 * Runs a subclass's doWork on the IO dispatcher while a parallel timer enforces a minimum
 * duration, then reports progress, success or failure through the app-wide use case state
 * LiveData. execute stores the input and loading flag, and startExecution skips re-entry via
 * isRunning, starts the timer and runs the work. setSuccess and setFail fire the pending event
 * name, await the timer and post the result.
 */
package om.vodafone.mva.domain.usecase.base

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import org.koin.core.component.KoinComponent

abstract class BaseUseCase<IN> : KoinComponent {
    /**
     * Assigned by startExecution; setSuccess and setFail await it so no result is posted before
     * delayMillis have passed since the run began.
     */
    lateinit var minimumDelay: Deferred<Unit>

    open var delayMillis: Long = if ("production" == "debug") {
        0L
    } else {
        1000L
    }

    private var input: IN? = null
    private var isRunning = false
    open var eventName: String = ""
    private var defaultEventName: String = ""
    var isAnalyticsSkipped: Boolean = false

    internal suspend fun setSuccessWithProgress() {
        setSuccess()
        isRunning = false
    }

    internal suspend fun setFailWithProgress() {
        setFail()
        isRunning = false
    }

    suspend fun setSuccess(waitForMinimumDelay: Boolean = true) {
        trackAndReset()
        // a use case's work called directly (PoisUseCase.loadPois from the store locator) started no timer
        if (waitForMinimumDelay && ::minimumDelay.isInitialized) minimumDelay.await()
        App.appSettings.useCaseState.useCaseLiveData.postValue(UseCaseState.SUCCESS)
    }

    fun trackAndReset() {
        // An empty name fires nothing; the reset keeps a name set for one run from carrying into
        // the next.
        if (eventName != "") App.instance.getConfigRepository().showMessage(eventName)
        eventName = defaultEventName
    }

    suspend fun setFail() {
        trackAndReset()
        if (::minimumDelay.isInitialized) minimumDelay.await()
        App.appSettings.useCaseState.useCaseLiveData.postValue(UseCaseState.FAIL)
    }

    abstract suspend fun doWork(data: IN)

    suspend fun execute(input: IN, showProgress: Boolean = true) {
        if (!isAnalyticsSkipped) {
            App.appSettings.useCaseState.apply {
                this.isLoading = showProgress
                useCaseName = this@BaseUseCase::class.java.name
            }
        }
        // If a run is already active, this input is stored but no second run starts.
        this@BaseUseCase.input = input
        startExecution()
    }

    suspend fun startExecution() {
        if (!isRunning) {
            if (!isAnalyticsSkipped) {
                App.appSettings.supportState.pullListener = null
                // Assigned with value rather than postValue, so this path must run on the main
                // thread.
                App.appSettings.useCaseState.useCaseLiveData.value = UseCaseState.IN_PROGRESS
            }

            coroutineScope {
                try {
                    isRunning = true
                    // With delayMillis 1000 and work that calls setSuccess after 200 ms,
                    // setSuccess waits about 800 ms more before posting.
                    minimumDelay = async { withContext(Dispatchers.IO) { delay(delayMillis) } }
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO) { doWork(input as IN) }
                } catch (e: Exception) {
                    // exceptions thrown by the use case are not propagated to the caller
                    setFail()
                } finally {
                    // Cleared even when doWork throws, so a later execute can start again.
                    isRunning = false
                }
            }
        }
    }

    fun setDefaultEventName(defaultEventName: String) {
        this.defaultEventName = defaultEventName
        this.eventName = defaultEventName
    }
}
