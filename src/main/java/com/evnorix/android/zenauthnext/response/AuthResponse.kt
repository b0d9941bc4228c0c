/*
 * Wraps a server auth reply built from a loosely typed map. The accessors derive token fields or
 * an authorization code from the redirect URI, and per-method follow-up data from nextStep; with
 * no redirect URI, the first two return null.
 */
package com.evnorix.android.zenauthnext.response

import android.net.Uri

import com.google.android.gms.internal.mlkit_vision_barcode.yb
import com.evnorix.android.zenauthnext.model.AccessToken

class AuthResponse(
    val redirectUri: String?, val temporaryAccessToken: String?, val nextStep: Map<String, Map<String, *>>?
) {
    companion object {
        /**
         * Safe casts turn a missing or wrongly typed entry into null instead of throwing, but the
         * inner map's value types are never checked.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<String, Any>): AuthResponse = AuthResponse(
            map["redirectUri"] as? String,
            map["temporaryAccessToken"] as? String,
            map["nextStep"] as? Map<String, Map<String, *>>
        )
    }

    fun getAccessToken(): AccessToken? {
        return redirectUri?.let { uri ->
            val accessUri = Uri.parse(uri)
            val accessToken = yb.s(accessUri, "access_token")
            val tokenType = yb.s(accessUri, "token_type")
            // A non-numeric expires_in makes toLong throw NumberFormatException out of this
            // method.
            val expiresIn = yb.s(accessUri, "expires_in")?.let { it.toLong() }
            val scope = yb.s(accessUri, "scope")
            AccessToken(accessToken, tokenType, expiresIn, scope)
        }
    }

    fun getCode(): String? {
        return redirectUri?.let { Uri.parse(it).getQueryParameter("code") }
    }

    /**
     * Gives null both when no next step was sent and when this method has no entry.
     */
    fun nextStepOf(methodName: String): Map<String, *>? {
        return nextStep?.get(methodName)
    }
}
