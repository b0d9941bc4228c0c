package com.evnorix.android.zenauthnext.util

import android.content.Context
import android.os.Build
import java.io.File
import java.security.KeyStore

typealias KeyStoreWrapper = SecureKeyStore

class SecureKeyStore(
    val context: Context,
    keyStoreName: String = "keyStore",
    private val password: String = "Change Me ?!34#%"
) {

    companion object {
        /** Whether the AndroidKeyStore key specs (API 23) can be used. */
        val enabled: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    private val keyStoreFile = File(context.filesDir, keyStoreName)

    val defaultKeyStore: KeyStore by lazy {
        KeyStore.getInstance(KeyStore.getDefaultType())
            .apply {
                // On first use no file exists yet, so an empty store is created in memory.
                if (!keyStoreFile.exists()) load(null)
                else keyStoreFile.inputStream().use { load(it, password.toCharArray()) }
            }
    }

    val keyStore: KeyStore by lazy {
        KeyStore.getInstance("AndroidKeyStore")
            .apply {
                // AndroidKeyStore must be loaded before use and takes neither a stream nor a
                // password.
                load(null)
            }
    }
}
