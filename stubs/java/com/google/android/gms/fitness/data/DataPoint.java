// Stand-in for Google Fit's DataPoint: values over a time interval.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
        return value != null ? value : new Value(0);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }
}
