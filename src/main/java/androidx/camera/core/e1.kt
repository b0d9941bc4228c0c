package androidx.camera.core

import com.evnorix.zenlocalize.sdk.LocalizationManager

/** The localized string of [key] filled with [args] (R8 gathered the app's calls under this name). */
object e1 {
    @JvmStatic @JvmOverloads
    fun b(localization: LocalizationManager, key: String, args: Array<out Any?> = emptyArray()): String =
        localization.getString(key, *args)
}
