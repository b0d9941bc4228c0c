/*
 * Stands in for the device's "AndroidKeyStore" security provider, which a plain JVM lacks. The app
 * keeps its encrypted preferences (AppRepositoryImpl: MasterKey and EncryptedSharedPreferences of
 * androidx.security.crypto, on Tink) under an AES master key that it creates and reads through this
 * provider. Here the keys are ordinary software AES keys held in memory for the life of the process;
 * there is no secure hardware. The JVM loads the provider from the security properties file named by
 * -Djava.security.properties (stubs/local-device.security), so it is there before the app starts.
 * The sign-in kit's secure storage (zenauthnext SecureStorage) wraps its AES key with an RSA key pair
 * that it generates here under its alias; the public key is read back through the alias's certificate.
 * Only java.* types are used: the class is loaded outside Robolectric's sandbox, and the Android key
 * spec is read through its public getters.
 */
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    /** Keys by alias, shared by every keystore instance, as on a device. */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    static final Map<String, Date> CREATED = new ConcurrentHashMap<>();
    /** The public half of each RSA key pair, by alias (its private half is in KEYS). */
    static final Map<String, PublicKey> PUBLIC = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "Software stand-in for the Android keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) {
            PublicKey key = PUBLIC.get(alias);
            return key == null ? null : new KeyCertificate(key);
        }
        @Override public Date engineGetCreationDate(String alias) { return CREATED.get(alias); }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
            CREATED.put(alias, new Date());
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            engineSetKeyEntry(alias, new SecretKeySpec(key, "AES"), null, chain);
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates are not kept");
        }

        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); CREATED.remove(alias); PUBLIC.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** Makes an AES key and, given an Android key spec, keeps it under the spec's alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private SecureRandom random = new SecureRandom();
        private String alias;
        private int keySize = 256;

        @Override
        protected void engineInit(SecureRandom random) {
            if (random != null) this.random = random;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            engineInit(random);
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (size > 0) keySize = size;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not an Android key spec: " + params, e);
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            engineInit(random);
            keySize = keysize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[keySize / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) {
                KEYS.put(alias, key);
                CREATED.put(alias, new Date());
            }
            return key;
        }
    }

    /** Makes an RSA key pair (a software one) and keeps it under the Android key spec's alias. */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private SecureRandom random = new SecureRandom();
        private String alias;
        private int keySize = 2048;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            keySize = keysize;
            if (random != null) this.random = random;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            if (random != null) this.random = random;
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (size > 0) keySize = size;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not an Android key spec: " + params, e);
            }
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize, random);
                KeyPair pair = generator.generateKeyPair();
                if (alias != null) {
                    KEYS.put(alias, pair.getPrivate());
                    PUBLIC.put(alias, pair.getPublic());
                    CREATED.put(alias, new Date());
                }
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The certificate the keystore gives for an RSA alias: it carries only the public key. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override public PublicKey getPublicKey() { return key; }
        @Override public byte[] getEncoded() { return key.getEncoded(); }
        @Override public void verify(PublicKey key) { }
        @Override public void verify(PublicKey key, String sigProvider) { }
        @Override public String toString() { return "certificate of " + key.getAlgorithm() + " key"; }
    }
}
