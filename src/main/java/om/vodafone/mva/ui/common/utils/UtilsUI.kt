/*
 * Shared UI helpers: localizing period and day strings, checking input, hiding the keyboard,
 * dispatching to the main thread, auto-scrolling a carousel, colouring the status bar and showing
 * relative-time labels. The localize functions look up a key built from a prefix and the value. If
 * the lookup returns the key itself, they treat it as a missing translation and keep the raw
 * value. All main-thread work goes through one shared handler on the main looper.
 */
package om.vodafone.mva.ui.common.utils

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.SystemServices

object UtilsUI {
    val instance: UtilsUI
        get() = this

    /**
     * Both sizes are read once from system resources when the object is first used, so later size
     * changes are not reflected.
     */
    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
    val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    val mainHandler = Handler(Looper.getMainLooper())

    fun localizeOnboardingPeriod(period: String?): String {
        var finalString = ""
        period?.let {
            finalString = it
        }
        // For period "month" the key is onboarding.confirm.period.month; if the lookup returns
        // that same key, "month" is returned unchanged. Null or empty input returns an empty
        // string.
        if (finalString.isNotEmpty()) {
            if (App.localization
                    .getString("onboarding.confirm.period.$finalString")
                != "onboarding.confirm.period.$finalString"
            ) {
                finalString =
                    App.localization.getString("onboarding.confirm.period.$finalString")
            }
        }
        return finalString
    }

    fun localizeGeneralPeriod(period: String?): String {
        var finalString = ""
        period?.let {
            finalString = it
        }
        if (finalString.isNotEmpty()) {
            // Same fallback rule as localizeOnboardingPeriod, under the general.period. prefix.
            if (App.localization.getString("general.period.$finalString") != "general.period.$finalString") {
                finalString = App.localization.getString("general.period.$finalString")
            }
        }
        return finalString
    }

    fun formatDayCount(daysCount: String?): String {
        // Only a trimmed "1" takes the singular key. Any other non-empty value, such as "0" or " 2
        // ", takes the plural key after its trimmed text, so " 2 " becomes "2 " plus the days
        // text.
        var final = if (daysCount.isNullOrEmpty()) {
            ""
        } else if (daysCount.trim() == "1") {
            daysCount.trim() + " " + App.localization.getString("general.day")
        } else {
            daysCount.trim() + " " + App.localization.getString("general.days")
        }
        return final
    }

    fun localizeWithPrefix(period: String?, prefix: String): String {
        var finalString = ""
        period?.let {
            finalString = it
        }
        if (finalString.isNotEmpty()) {
            // The prefix is joined directly to the value, so it must include any separator the
            // keys use.
            if (App.localization.getString(prefix + finalString) != prefix + finalString) {
                finalString = App.localization.getString(prefix + finalString)
            }
        }
        return finalString
    }

    fun isAlphanumeric(msisdn: String) : Boolean {
        // Matches only ASCII letters and digits; an empty string also matches because of the star.
        val pattern = Pattern.compile("^[a-zA-Z0-9]*$")
        val isValid = pattern.matcher(msisdn).matches()
        return isValid
    }

    fun hideKeyboard(view: View) {
        val imm =
            SystemServices.getService(
                Context.INPUT_METHOD_SERVICE,
                "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
            ) as InputMethodManager

        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun runOnMainThread(block: () -> Unit) {
        // Runs the block inline when already on the main thread; otherwise posts it to run
        // asynchronously on the main looper.
        if (Thread.currentThread() == mainHandler.looper.thread) {
            block()
        } else {
            mainHandler.post(block)
        }
    }

    fun runOnUiThread(block: () -> Unit) = runOnMainThread(block)

    suspend fun ViewPager2.scrollIndefinitely(delayMillis: Long) {
        // Loops until the calling coroutine is cancelled; delay is where cancellation is seen.
        while (true) {
            delay(delayMillis)
            val count = adapter?.itemCount ?: 0
            // With 4 items end is 3, so page 3 wraps to 0. With no adapter or zero items end is 0,
            // and the loop keeps setting page 0.
            val end = if (count > 0) count - 1 else 0
            val next = if (currentItem == end) 0 else currentItem + 1
            setCurrentItem(next, true)
        }
    }

    fun setFragmentStatusBarColor(fragment: Fragment, @ColorRes colorResId: Int) {
        // Skipped when the fragment is not attached, because requireActivity would throw.
        if (!fragment.isAdded) return
        fragment.requireActivity().window?.statusBarColor =
            ContextCompat.getColor(App.instance, colorResId)
    }

    fun setStatusBarColor(fragment: Fragment, @ColorRes colorResId: Int) =
        setFragmentStatusBarColor(fragment, colorResId)

    fun setLocalizedText(view: TextView, key: String) {
        view.text = App.localization.getString(key)
    }

    /** The key's text with its $ placeholders filled from args. */
    fun setLocalizedTextWithArgs(view: TextView, key: String, vararg args: Any?) {
        view.text = App.localization.getString(key, *args)
    }

    fun showTimeAgo(
        view: TextView,
        dateTimeUpdated: Date,
        lastUpdateKey: String,
        dayAgoKey: String,
        hourAgoKey: String,
        minAgoKey: String,
        justNowKey: String
    ) {
        // Elapsed milliseconds since the update. A future date gives a negative value and falls
        // through to the just-now text.
        val lengthInMills = Date().time - dateTimeUpdated.time
        // Each unit needs strictly more than its threshold, and counts are floor-divided. So 90
        // minutes shows 1 hour, and exactly 24 hours still shows 24 hours rather than 1 day.
        view.text = App.localization.getString(lastUpdateKey) + " " +
                if (lengthInMills > 1000 * 60 * 60 * 24) {
                    (lengthInMills / (1000 * 60 * 60 * 24)).toInt()
                        .toString() + " " + App.localization.getString(dayAgoKey)
                } else if (lengthInMills > 1000 * 60 * 60) {
                    (lengthInMills / (1000 * 60 * 60)).toInt()
                        .toString() + " " + App.localization.getString(
                        hourAgoKey
                    )
                } else if (lengthInMills > 1000 * 60) {
                    (lengthInMills / (1000 * 60)).toInt()
                        .toString() + " " + App.localization.getString(
                        minAgoKey
                    )
                } else {
                    App.localization.getString(justNowKey)
                }
    }

}
