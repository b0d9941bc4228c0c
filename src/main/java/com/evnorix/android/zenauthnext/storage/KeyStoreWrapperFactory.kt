/*
 * Builds a keystore wrapper from the storage's context; SecureStorage hands it to lazy, so it runs
 * only on first access.
 */
package com.evnorix.android.zenauthnext.storage

import com.evnorix.android.zenauthnext.util.KeyStoreWrapper

class KeyStoreWrapperFactory(private val storage: SecureStorage) : () -> KeyStoreWrapper {
    override fun invoke(): KeyStoreWrapper {
        return KeyStoreWrapper(storage.context)
    }
}
