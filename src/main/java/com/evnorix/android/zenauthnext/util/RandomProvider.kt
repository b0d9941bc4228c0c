package com.evnorix.android.zenauthnext.util

import com.evnorix.android.zenauthnext.logger.Logger
import java.security.SecureRandom

class RandomProvider(private val logger: Logger) {

    companion object {
        /**
         * A single SecureRandom is shared by all instances and created on first access.
         */
        private val RANDOM by lazy { SecureRandom() }
    }

}
