/*
 * Produces the AES key that SecureStorage encrypts values with. An RSA pair lives in the Android
 * keystore under the package name, and the AES key is kept only RSA-wrapped, as Base64 text in the
 * storage's preferences. The stored key is reused only when both halves of the pair and the stored
 * text exist; otherwise a new pair and a new AES key are made and the stored text is overwritten.
 * It reads prefs, wrappingCipher and the keystore wrapper from SecureStorage.
 */
package com.evnorix.android.zenauthnext.storage

import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

import com.evnorix.android.zenauthnext.util.KeyStoreWrapper

@Suppress("DEPRECATION")
class SecretKeyProvider(private val storage: SecureStorage) : () -> SecretKey {
    // Returns the stored AES key unwrapped with the keystore RSA key pair,
    // or creates a new RSA pair and a new AES key and stores the wrapped AES key.
    override fun invoke(): SecretKey {
        val alias = storage.packageName
        val keyStoreWrapper2 = storage.getKeyStoreWrapper()
        val privateKey = keyStoreWrapper2.keyStore.getKey(alias, null) as PrivateKey?
        val publicKey = keyStoreWrapper2.keyStore.getCertificate(alias)?.publicKey
        val keyPair =
            if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
        val encryptedSecretKey2 = storage.prefs.getString("secret_key_encrypted", null)
        // If either part is missing, a new AES key replaces the old one, and values encrypted
        // under the old key can no longer be decrypted.
        return if (encryptedSecretKey2 != null && keyPair != null) {
            val cipher = Cipher.getInstance(storage.wrappingCipher.value.transformation)
            // 4 = UNWRAP_MODE, 8 = URL_SAFE, 3 = SECRET_KEY
            cipher.init(4, keyPair.private)
            val decoded = Base64.decode(encryptedSecretKey2, 8)
            cipher.unwrap(decoded, "AES", 3) as SecretKey
        } else {
            val keyStore2 = storage.getKeyStoreWrapper()
            val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            if (KeyStoreWrapper.enabled) {
                // Purpose 3 is encrypt plus decrypt; the ECB mode and PKCS1 padding match the
                // wrapping transformation, and no user authentication is needed to use the key.
                val paddings = KeyGenParameterSpec.Builder(alias, 3).setBlockModes("ECB")
                    .setEncryptionPaddings("PKCS1Padding").setUserAuthenticationRequired(false).setUserAuthenticationValidityDurationSeconds(-1)
                // These two builder options exist only from API 24.
                if (Build.VERSION.SDK_INT >= 24) {
                    paddings.setInvalidatedByBiometricEnrollment(false)
                    paddings.setUserAuthenticationValidWhileOnBody(false)
                }
                generator.initialize(paddings.build())
            } else {
                // When the flag is off, KeyPairGeneratorSpec needs an explicit self-signed
                // certificate subject, serial and validity window.
                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The certificate is valid for 30 years from now.
                end.add(Calendar.YEAR, 30)
                val spec = KeyPairGeneratorSpec.Builder(keyStore2.context).setAlias(alias)
                    .setSerialNumber(BigInteger.ONE)
                    .setSubject(X500Principal("CN=$alias CA Certificate")).setStartDate(start.time)
                    .setEndDate(end.time)
                generator.initialize(spec.build())
            }
            val keyPair2 = generator.generateKeyPair()
            storage.getKeyStoreWrapper()
            val keyGen = KeyGenerator.getInstance("AES")
            keyGen.init(256)
            val generateKey = keyGen.generateKey()
            val cipher2 = Cipher.getInstance(storage.wrappingCipher.value.transformation)
            // 3 = WRAP_MODE, 11 = URL_SAFE | NO_WRAP | NO_PADDING
            cipher2.init(3, keyPair2.public)
            val wrappedKey = cipher2.wrap(generateKey)
            val encryptedSecretKey = Base64.encodeToString(wrappedKey, 11)
            // apply writes asynchronously, while the key is returned at once without waiting for
            // the write.
            storage.prefs.edit().putString("secret_key_encrypted", encryptedSecretKey).apply()
            generateKey
        }
    }
}
