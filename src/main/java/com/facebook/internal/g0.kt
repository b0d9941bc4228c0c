package com.facebook.internal

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's own code that R8 placed under this name: the date formatter the bill, receipt, add-on
 * and voucher screens use, reached through [b], and the month name the itemised bill's title uses. Dates come from the server as ISO dates or date
 * times ("2026-01-31", "2026-01-31T10:15:00Z", with or without milliseconds or zone); a missing or
 * unreadable date gives "".
 */
class g0 {

    /** A date as the screens show it, e.g. "31 Jan 2026". */
    fun a(date: String?): String = b(date, "dd MMM yyyy")

    /** A date in [pattern], e.g. "dd MMM" gives "31 Jan". */
    fun b(date: String?, pattern: String): String {
        val parsed = parse(date) ?: return ""
        return SimpleDateFormat(pattern, Locale.US).format(parsed)
    }

    /** The date ("31 Jan 2026") or, with [time], the time of day ("10:15"). */
    fun d(date: String?, time: Boolean): String = b(date, if (time) "HH:mm" else "dd MMM yyyy")

    private fun parse(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (pattern in PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date)
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }

    companion object {
        @JvmField
        val b = g0()

        /** A date as the screens show it (the same as b.a). */
        fun a(date: String?): String = b.a(date)

        /** A month (1 to 12) by its localized name, e.g. "January"; empty when missing. */
        fun c(month: Int?): String =
            if (month == null) "" else om.vodafone.mva.App.localization.getString("general.month.$month")

        private val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
        )
    }
}
