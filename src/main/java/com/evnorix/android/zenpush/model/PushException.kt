/*
 * Exception with an optional error code and action; its localized message adds the code in
 * parentheses when the code is set.
 */
package com.evnorix.android.zenpush.model

class PushException @JvmOverloads constructor(
    message: String,
    val errCode: String? = null,
    val action: String? = null
) : Exception(message) {

    override fun getLocalizedMessage(): String =
        if (errCode != null) {
            "${message ?: ""} ($errCode)"
        } else {
            message ?: ""
        }
}
