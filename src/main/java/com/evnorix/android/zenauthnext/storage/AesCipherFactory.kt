/*
 * Supplies a new AES/CBC/PKCS7Padding cipher wrapper on each call, so it can serve as a lazy
 * initializer; one shared instance sits in the companion.
 */
package com.evnorix.android.zenauthnext.storage

import com.evnorix.android.zenauthnext.util.CipherWrapper

class AesCipherFactory : () -> CipherWrapper {
    override fun invoke(): CipherWrapper {
        return CipherWrapper("AES/CBC/PKCS7Padding")
    }

    companion object {
        val instance: AesCipherFactory = AesCipherFactory()
    }
}
