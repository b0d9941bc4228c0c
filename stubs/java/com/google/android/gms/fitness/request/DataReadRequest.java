// Stand-in for Google Fit's DataReadRequest: an aggregate read over a time range in buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The bucket length is kept in milliseconds and is 0 when bucketByTime was never called; it is
 * read through getBucketDurationMillis rather than Google Fit's getBucketDuration(TimeUnit).
 */
public final class DataReadRequest {
    private final List<DataSource> aggregatedSources;
    private final List<DataType> aggregatedTypes;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    private DataReadRequest(Builder b) {
        this.aggregatedSources = new ArrayList<>(b.sources);
        this.aggregatedTypes = new ArrayList<>(b.types);
        this.startMillis = b.startMillis;
        this.endMillis = b.endMillis;
        this.bucketMillis = b.bucketMillis;
    }

    public List<DataSource> getAggregatedDataSources() {
        return Collections.unmodifiableList(aggregatedSources);
    }

    public List<DataType> getAggregatedDataTypes() {
        return Collections.unmodifiableList(aggregatedTypes);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDurationMillis() {
        return bucketMillis;
    }

    public static final class Builder {
        private final List<DataSource> sources = new ArrayList<>();
        private final List<DataType> types = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder aggregate(DataSource source, DataType outputType) {
            sources.add(source);
            types.add(outputType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            this.bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            this.startMillis = unit.toMillis(start);
            this.endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            // Only an end before the start is rejected, whereas Google Fit's build also rejects a
            // time range that is unset or not positive, a request for no data, and aggregation
            // without bucketing.
            if (endMillis < startMillis) {
                throw new IllegalStateException("Invalid time range");
            }
            return new DataReadRequest(this);
        }
    }
}
