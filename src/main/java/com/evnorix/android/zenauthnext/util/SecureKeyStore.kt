package com.evnorix.android.zenauthnext.util

import android.content.Context
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File
import java.security.KeyStore
import java.util.UUID

typealias KeyStoreWrapper = SecureKeyStore

class SecureKeyStore(
    val context: Context,
    keyStoreName: String = "keyStore",
    // Without one given, the password made for this install (installPassword).
    private val password: String? = null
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
                else keyStoreFile.inputStream().use { load(it, (password ?: installPassword()).toCharArray()) }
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

    /**
     * A random password made on first use and kept where the app keeps its secrets: preferences
     * encrypted under the keystore's master key.
     */
    private fun installPassword(): String {
        val prefs = EncryptedSharedPreferences.create(
            context,
            keyStoreFile.name + "_password",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return prefs.getString("password", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("password", it).apply() }
    }
}
