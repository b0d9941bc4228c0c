// Stand-in for Google Fit's DataPoint: values over a time interval.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no data source or data type, unlike Google Fit's data point, and the builder ignores the
 * source it is given.
 */
public final class DataPoint {
    private final long startNanos;
    private final long endNanos;
    private final Map<String, Value> values = new HashMap<>();

    public DataPoint(long startMillis, long endMillis, Map<Field, Integer> intValues) {
        this.startNanos = TimeUnit.MILLISECONDS.toNanos(startMillis);
        this.endNanos = TimeUnit.MILLISECONDS.toNanos(endMillis);
        for (Map.Entry<Field, Integer> e : intValues.entrySet()) {
            values.put(e.getKey().getName(), new Value(e.getValue()));
        }
    }

    public Value getValue(Field field) {
        Value value = values.get(field.getName());
        // A field with no value reads as 0 here, whereas Google Fit throws
        // IllegalArgumentException for a field outside the point's data type.
        return value != null ? value : new Value(0);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** A data point of the source's data type. */
    public static Builder builder(DataSource dataSource) {
        return new Builder();
    }

    public static final class Builder {
        private final Map<Field, Integer> intValues = new HashMap<>();
        private long startMillis;
        private long endMillis;

        private Builder() {
        }

        public Builder setField(Field field, int value) {
            intValues.put(field, value);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            this.startMillis = unit.toMillis(start);
            this.endMillis = unit.toMillis(end);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(startMillis, endMillis, intValues);
        }
    }
}
