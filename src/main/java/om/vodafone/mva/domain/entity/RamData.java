/*
 * Holds one measured amount with its unit and a date string in final fields, with equality and
 * hashing over all three fields.
 */
package om.vodafone.mva.domain.entity;

import kotlinx.coroutines.g0;

public final class RamData {
    public final int value;
    public final RamUnit unit;
    /**
     * hashCode tolerates a null date and counts it as 0.
     */
    public final String date;

    public RamData(int value, RamUnit unit, String date) {
        g0.k(unit, "unit");
        this.value = value;
        this.unit = unit;
        this.date = date;
    }

    @Override
    public String toString() {
        return "RamData(value=" + this.value + ", unit=" + this.unit + ", date=" + this.date + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RamData)) return false;
        RamData it = (RamData) obj;
        if (this.value != it.value) return false;
        if (this.unit != it.unit) return false;
        if (!g0.b(this.date, it.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: value 7 starts the hash at 7, because Integer.hashCode returns the int itself;
        // each later field first multiplies the running result by 31.
        int result = Integer.hashCode(this.value);
        result = result * 31 + this.unit.hashCode();
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        return result;
    }
}
