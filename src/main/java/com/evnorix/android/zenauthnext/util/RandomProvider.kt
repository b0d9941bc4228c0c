/*
 * Holds a Logger and a single process-wide SecureRandom, created lazily on first access.
 */
package com.evnorix.android.zenauthnext.util

import com.evnorix.android.zenauthnext.logger.Logger
import java.security.SecureRandom

class RandomProvider(val logger: Logger) {

    companion object {
        val secureRandom by lazy { SecureRandom() }
    }

}
