/*
 * Pairs a badge value string with its BadgeType in final fields, and compares and hashes on both
 * of them.
 */
package om.vodafone.mva.domain.entity;

import kotlinx.coroutines.g0;

public final class RamDataBadge {
    public final String value;
    public final BadgeType type;

    public RamDataBadge(String value, BadgeType type) {
        g0.k(value, "value");
        g0.k(type, "type");
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        return "RamDataBadge(value=" + this.value + ", type=" + this.type + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RamDataBadge)) return false;
        RamDataBadge it = (RamDataBadge) obj;
        if (!g0.b(this.value, it.value)) return false;
        if (this.type != it.type) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // value is dereferenced directly, so hashCode needs it non-null; enum hashes are
        // identity-based and differ between runs, so the result should not be persisted.
        int result = this.value.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }
}
