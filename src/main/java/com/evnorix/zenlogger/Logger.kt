package com.evnorix.zenlogger

import android.util.Log

/**
 * Logging used by the kits; priorities are those of [Log] (e.g. [Log.INFO]).
 */
object Logger {

    fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(priority, tag, if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }

    fun log(tag: String, message: String, throwable: Throwable?) = log(Log.INFO, tag, message, throwable)

    fun debug(tag: String, message: String) = log(Log.DEBUG, tag, message, null)

    fun error(tag: String, message: String, throwable: Throwable?) = log(Log.ERROR, tag, message, throwable)
}

/** Logs the message built by [message] at debug level, with this string as tag. */
fun String.logd(message: () -> String) = Logger.debug(this, message())

/** Logs the message built by [message] and [throwable] at error level, with this string as tag. */
fun String.loge(throwable: Throwable?, message: () -> String) = Logger.error(this, message(), throwable)
