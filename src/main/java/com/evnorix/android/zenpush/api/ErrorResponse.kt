/*
 * Gson model of an error body: an optional list of errors, each with a required message and an
 * optional code and action.
 */
package com.evnorix.android.zenpush.api

import com.google.gson.annotations.SerializedName

internal data class ErrorResponse(@SerializedName("errors") val errors: List<Error>?) {

    internal data class Error(
        @SerializedName("message") val message: String,
        @SerializedName("errorCode") val errorCode: String?,
        @SerializedName("action") val action: String?
    )
}
