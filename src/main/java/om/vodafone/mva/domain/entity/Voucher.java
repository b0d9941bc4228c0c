/*
 * Holds a voucher record with an id, a name, a code string and a Price value, all in final fields
 * that may be null. equals and hashCode cover all four fields in order. hashCode maps each null
 * field to 0, so an instance whose fields are all null hashes to 0.
 */
package om.vodafone.mva.domain.entity;

import kotlinx.coroutines.g0;

public final class Voucher {
    public final String voucherId;
    public final String name;
    public final String secretCode;
    public final Price value;

    public Voucher(String voucherId, String name, String secretCode, Price value) {
        this.voucherId = voucherId;
        this.name = name;
        this.secretCode = secretCode;
        this.value = value;
    }

    /**
     * Passes null for every field, and because the fields are final, an instance built here stays
     * all-null.
     */
    public Voucher() {
        this(null, null, null, null);
    }

    @Override
    public String toString() {
        return "Voucher(voucherId=" + this.voucherId + ", name=" + this.name + ", secretCode=" + this.secretCode + ", value=" + this.value + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Voucher)) return false;
        Voucher it = (Voucher) obj;
        if (!g0.b(this.voucherId, it.voucherId)) return false;
        if (!g0.b(this.name, it.name)) return false;
        if (!g0.b(this.secretCode, it.secretCode)) return false;
        if (!g0.b(this.value, it.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with only voucherId set and its hash 5, the result is 5 * 31 * 31 * 31 =
        // 148955.
        int part = this.voucherId == null ? 0 : this.voucherId.hashCode();
        int result = part;
        part = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + part;
        part = this.secretCode == null ? 0 : this.secretCode.hashCode();
        result = result * 31 + part;
        part = this.value == null ? 0 : this.value.hashCode();
        result = result * 31 + part;
        return result;
    }
}
