/*
 * Holds one statistic, a StatName with an integer value and its RamUnit, in final fields, and
 * compares and hashes on all three.
 */
package om.vodafone.mva.domain.entity;

import kotlinx.coroutines.g0;

public final class RamDataStats {
    public final StatName name;
    public final int value;
    public final RamUnit unit;

    public RamDataStats(StatName name, int value, RamUnit unit) {
        g0.k(name, "name");
        g0.k(unit, "unit");
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "RamDataStats(name=" + this.name + ", value=" + this.value + ", unit=" + this.unit + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RamDataStats)) return false;
        RamDataStats it = (RamDataStats) obj;
        // Comparing the enum fields by reference is enough, because each constant is a single
        // instance.
        if (this.name != it.name) return false;
        if (this.value != it.value) return false;
        if (this.unit != it.unit) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int part = this.name.hashCode();
        // The raw int is added directly, the same value Integer.hashCode gives; for example, name
        // hash 10 and value 4 give 314 before the unit step.
        int result = part * 31 + this.value;
        part = this.unit.hashCode();
        result = result * 31 + part;
        return result;
    }
}
