/*
 * Wraps a nullable String-to-String HashMap as a value type whose equality, hash and text form
 * depend only on that map; Moshi reads and writes it as an object with one content property.
 */
package om.vodafone.mva.ui.base;

import com.squareup.moshi.JsonClass;

import java.util.HashMap;

import kotlinx.coroutines.g0;

/**
 * Tells Moshi to use BaseAlertUniversalJsonAdapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class BaseAlertUniversal {
    public final HashMap<String, String> content;

    public BaseAlertUniversal(HashMap<String, String> content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseAlertUniversal)) {
            return false;
        }
        if (!g0.b(this.content, ((BaseAlertUniversal) obj).content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        HashMap<String, String> hashMap = this.content;
        // A null map hashes to 0.
        if (hashMap == null) {
            return 0;
        }
        return hashMap.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BaseAlertUniversal(content=");
        sb.append(this.content);
        sb.append(')');
        return sb.toString();
    }
}
