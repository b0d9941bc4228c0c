/*
 * Turns strings into URL-safe Base64 ciphertext and back with a Cipher created fresh on every call
 * from the stored transformation string. decrypt reverses encrypt's format: the text before the
 * first ']' is decoded as the IV and the rest as ciphertext. The decrypted bytes become a String
 * in the default charset.
 */
package com.evnorix.android.zenauthnext.util

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

typealias CipherWrapper = CipherHelper

class CipherHelper(
    val transformation: String
) {

    companion object {
        private fun String.decode() = Base64.decode(this, Base64.URL_SAFE)

        private fun ByteArray.encode() = Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    fun decrypt(encrypted: String, key: Key): String {
        val cipher = Cipher.getInstance(transformation)
        // Without a ']' the IV spec is null, so init uses the key alone, and the whole string is
        // treated as ciphertext below.
        cipher.init(
            Cipher.DECRYPT_MODE,
            key,
            encrypted.split("]", limit = 2)
                .let { if (it.size == 2) it[0] else null }
                ?.let { iv -> IvParameterSpec(iv.decode()) }
        )

        return encrypted.split("]", limit = 2)
            .let { if (it.size == 2) it[1] else it[0] }
            .decode()
            .let { cipher.doFinal(it) }
            .let { String(it) }
    }

    fun encrypt(plainText: String, key: Key): String {
        val data = plainText.toByteArray()

        val cipher = Cipher.getInstance(transformation).apply {
            init(Cipher.ENCRYPT_MODE, key)
        }

        val encodedIv = cipher.iv?.encode()

        // The IV, when present, is prepended to the ciphertext and separated by ']'
        return cipher.doFinal(data).encode().let { encodedIv?.let { e -> "${e}]$it" } ?: it }
    }

}
