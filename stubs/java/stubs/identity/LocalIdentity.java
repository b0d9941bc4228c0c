// Stand-in for the identity providers behind Facebook login and Google sign-in (their token
// servers), which are not reachable here. The Facebook and Google stand-ins (com/facebook/login,
// com/google/android/gms/auth/api/signin) issue their tokens here for an account of this device,
// and the local server (stubs/server/Api.authenticate) checks them here, as the operator's server
// checks a provider's token with the provider. A token names its provider, the account's id and
// email and its expiry, signed with a key made for this JVM (kept in a system property, so the
// app's sandbox and the server's class loader share it).
package stubs.identity;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LocalIdentity {
    private static final String KEY_PROPERTY = "stubs.identity.key";
    private static final long LIFETIME_MS = 60L * 60 * 1000;

    private LocalIdentity() {
    }

    /** A signed token of [provider] for the account [id] with [email]. */
    public static String issue(String provider, String id, String email) {
        String body = encode(provider + "\n" + id + "\n" + (email == null ? "" : email) + "\n"
                + (now() + LIFETIME_MS));
        return body + "." + sign(body);
    }

    /** The account id and email of a valid, unexpired token of [provider], or null. */
    public static String[] verify(String provider, String token) {
        if (token == null) return null;
        int dot = token.lastIndexOf('.');
        if (dot < 0 || !token.substring(dot + 1).equals(sign(token.substring(0, dot)))) return null;
        String[] fields = new String(Base64.getUrlDecoder().decode(token.substring(0, dot)), StandardCharsets.UTF_8).split("\n", -1);
        if (fields.length != 4 || !fields[0].equals(provider) || Long.parseLong(fields[3]) < now()) return null;
        return new String[]{fields[1], fields[2]};
    }

    /** The wall clock (the app's sandbox has its own System clock, which the server does not share). */
    private static long now() {
        return new java.util.Date().getTime();
    }

    private static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key() {
        synchronized (System.getProperties()) {
            String key = System.getProperty(KEY_PROPERTY);
            if (key == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                key = Base64.getEncoder().encodeToString(bytes);
                System.setProperty(KEY_PROPERTY, key);
            }
            return key;
        }
    }
}
