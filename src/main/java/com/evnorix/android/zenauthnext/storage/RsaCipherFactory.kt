/*
 * Supplies a new RSA/ECB/PKCS1Padding cipher wrapper on each call; SecretKeyProvider reads its
 * transformation to wrap and unwrap the AES key.
 */
package com.evnorix.android.zenauthnext.storage

import com.evnorix.android.zenauthnext.util.CipherWrapper

class RsaCipherFactory : () -> CipherWrapper {
    override fun invoke(): CipherWrapper {
        return CipherWrapper("RSA/ECB/PKCS1Padding")
    }

    companion object {
        val instance: RsaCipherFactory = RsaCipherFactory()
    }
}
