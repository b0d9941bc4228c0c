/*
 * Holds the text behind the log screen. Performance and API text are mirrored from the injected
 * StatusViewModel through forever observers. System text is refreshed by polling logcat on an IO
 * coroutine. The observers are removed in onCleared, and the polling loop stops when
 * viewModelScope is cancelled. writeLogFile saves the current value of one of the three texts to
 * the cache directory and returns the path, or null on failure.
 */
package om.vodafone.mva.ui.envswitch.log

import android.text.SpannableString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.StatusViewModel
import om.vodafone.mva.domain.usecase.StatusViewModel.StatusType
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject
import timber.log.Timber

class LogViewModel : BaseFragmentViewModel() {
    val useCase: StatusViewModel by inject()
    var filter = MutableLiveData<StatusType>()
    val performanceText = MutableLiveData<SpannableString>()
    val apiText = MutableLiveData<SpannableString>()
    val systemText = MutableLiveData<String>()
    /**
     * The observers are kept in fields so the same instances can be removed in onCleared, because
     * observeForever ties them to no lifecycle.
     */
    private val apiObserver = Observer<SpannableString?> {
        apiText.postValue(it)
    }
    private val performanceObserver = Observer<SpannableString?> {
        performanceText.postValue(it)
    }

    init {
        // The filter starts at PERFORMANCE, so the performance tab is highlighted first.
        filter.value = StatusType.PERFORMANCE
        useCase.secondaryText.observeForever(apiObserver)
        useCase.primaryText.observeForever(performanceObserver)
        viewModelScope.launch(Dispatchers.IO) {
            // Refresh the system log snapshot (newest lines first) every 3 seconds
            while (true) {
                systemText.postValue(try {
                    // logcat -d dumps the current buffer and exits, so readLines returns once the
                    // dump ends instead of waiting for new lines.
                    val process = Runtime.getRuntime().exec("logcat -d")
                    val bufferedReader =
                        BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8))
                    // The finally closes the reader and destroys the process even when reading
                    // throws, so no logcat process outlives its cycle.
                    val lines = try {
                        bufferedReader.readLines()
                    } finally {
                        bufferedReader.close()
                        process.destroy()
                    }.takeLast(300).let {
                        if (it.count() <= 1)
                            it
                        else
                            it.reversed()
                    }
                    lines.joinToString("\n")
                } catch (e: IOException) {
                    "Log unavailable ${e.message}"
                })
                // The delay is the loop's suspension point, so cancelling viewModelScope ends the
                // loop here. The blocking exec and read calls above do not check for cancellation.
                delay(3000)
            }
        }
    }

    override fun onCleared() {
        useCase.secondaryText.removeObserver(apiObserver)
        useCase.primaryText.removeObserver(performanceObserver)
        super.onCleared()
    }

    /**
     * These callbacks fire only if the view model is registered as a lifecycle observer. They set
     * the shared foreground flag to false on pause and true on resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        App.appSettings.preferences.foreground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        App.appSettings.preferences.foreground = true
    }

    /**
     * Builds the path cacheDir/logs/ + packageName + a suffix for the type, for example
     * "_log_api.txt" for API. It creates the directory when missing, then writes the chosen text,
     * or an empty string if none is set yet. It returns the path on success, and null if mkdirs
     * fails or an IOException is thrown.
     */
    fun writeLogFile(type: StatusType): String? {

        val directory = App.application.cacheDir.toString() + "/logs/"
        val extension = when(type){
            StatusType.PERFORMANCE -> "_log_perf.txt"
            StatusType.API -> "_log_api.txt"
            StatusType.SYSTEM -> "_log_cat.txt"
        }
        val fileName = "${directory}${App.application.packageName}$extension"

        // The path doubles as the result and is set to null on any failure.
        var error: String? = fileName

        val saveFile = File(directory)
        if (!saveFile.exists()) {
            if (saveFile.mkdirs()) {
            } else {
                error = null
                Timber.e("Failed to create LOG file directory")
            }
        }
        if (error == null) {
            return null
        }

        try {
            val logFileCreate = File(fileName)
            // createNewFile leaves an existing file alone, but opening FileOutputStream truncates
            // it, so each call replaces the previous dump.
            logFileCreate.createNewFile()
            val fileOutputStream = FileOutputStream(logFileCreate)
            val logFileWrite = OutputStreamWriter(fileOutputStream)

            logFileWrite.use {
                val text: CharSequence = when(type){
                    StatusType.PERFORMANCE -> {performanceText.value ?: ""}
                    StatusType.API -> {apiText.value ?: ""}
                    StatusType.SYSTEM -> {systemText.value ?: ""}
                }
                logFileWrite.append(text)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            Timber.e("File write failed: $e")
            error = null
        }
        return error
    }
}
