package com.facebook

import java.util.Locale

/** String.format with the first [count] of [args] (R8 gathered the app's calls under this name). */
object z {
    @JvmStatic fun a(args: Array<Any?>, count: Int, locale: Locale, format: String, message: String): String =
        String.format(locale, format, *args.copyOf(count))
}
