/*
 * Holds an activation payload and an authorization URL; the URL is parsed once, on first use, to
 * read its scope and response_type query values, and a null URL yields null for both.
 */
package com.evnorix.android.zenauthnext.response

import android.net.Uri

class AuthorizationRedirect(
    val activationPayload: String?, val authorizationUrl: String?
) {
    private constructor() : this(null, null)

    private val authorizationUri: Uri? by lazy {
        authorizationUrl?.let { Uri.parse(it) }
    }

    val scope: String? by lazy {
        authorizationUri?.getQueryParameter("scope")
    }

    val responseType: String? by lazy {
        authorizationUri?.getQueryParameter("response_type")
    }
}
