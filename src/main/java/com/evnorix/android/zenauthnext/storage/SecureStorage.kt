/*
 * Stores string values in SharedPreferences, encrypted with an AES key obtained through
 * SecretKeyProvider. The keystore wrapper and both ciphers are built lazily, on first use. put and
 * get catch every Throwable and log it: put then drops the entry, and get returns null.
 */
package com.evnorix.android.zenauthnext.storage

import android.content.Context
import android.content.SharedPreferences

import javax.crypto.SecretKey

import com.evnorix.android.zenauthnext.logger.EmptyLogger
import com.evnorix.android.zenauthnext.logger.Logger
import com.evnorix.android.zenauthnext.util.CipherWrapper
import com.evnorix.android.zenauthnext.util.LazyValue
import com.evnorix.android.zenauthnext.util.KeyStoreWrapper

class SecureStorage : KeyValueStore {
    internal val prefs: SharedPreferences
    internal val packageName: String
    internal val context: Context
    private val logger: Logger
    private val keyStoreWrapper:
            Lazy<KeyStoreWrapper>
    private val encryptionCipher:
            Lazy<CipherWrapper>
    internal val wrappingCipher:
            Lazy<CipherWrapper>
    private val secretKey:
            LazyValue<SecretKey>

    constructor(context: Context, prefsName: String = "secure", logger: Logger = EmptyLogger()) {
        this.context = context
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences(prefsName, 0)
        this.packageName = context.packageName
        this.logger = logger
        // The factory keeps this reference and reads context only on first access, after
        // construction.
        this.keyStoreWrapper = lazy(KeyStoreWrapperFactory(this))
        this.encryptionCipher = lazy(AesCipherFactory.instance)
        this.wrappingCipher = lazy(RsaCipherFactory.instance)
        this.secretKey = LazyValue(com.facebook.appevents.e(6), SecretKeyProvider(this))
    }

    override fun put(key: String, value: String?) {
        val editor = prefs.edit()

        if (value != null) {
            // If encryption fails, this is logged and any earlier value under this key is
            // removed.
            try {
                val encrypted = encryptionCipher.value.encrypt(value, getSecretKey())
                editor.putString(key, encrypted)
            } catch (e: Throwable) {
                logger.log(Logger.LogLevel.ERROR, "Unable to encrypt value", e)
                editor.remove(key)
            }
        } else {
            // A null value clears the key instead of storing anything.
            editor.remove(key)
        }

        editor.apply()
    }

    override fun get(key: String): String? {
        var decrypted: String? = null

        try {
            // A missing entry returns null without touching the cipher or the secret key.
            prefs.getString(key, null)?.let {
                decrypted = encryptionCipher.value.decrypt(it, getSecretKey())
            }
        } catch (e: Throwable) {
            logger.log(Logger.LogLevel.ERROR, "Unable to decrypt value", e)
        }

        return decrypted
    }

    private fun getSecretKey(): SecretKey = secretKey.cached.value
    internal fun getKeyStoreWrapper(): KeyStoreWrapper = keyStoreWrapper.value
}
