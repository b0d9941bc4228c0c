// Stand-in for Google Fit's DataReadResponse: the buckets an aggregate read answered with.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataReadResponse {
    private final List<Bucket> buckets;

    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = new ArrayList<>(buckets);
    }

    public List<Bucket> getBuckets() {
        return Collections.unmodifiableList(buckets);
    }
}
