// Stand-in for Google Fit's history client: no step history is recorded on this machine, so a read
// answers with the requested day buckets, each holding an empty data set of the aggregate type.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long size = request.getBucketDurationMillis();
        if (size > 0) {
            for (long from = start; from < end; from += size) {
                long to = Math.min(from + size, end);
                List<DataSet> sets = new ArrayList<>();
                for (int i = 0; i < request.getAggregatedDataTypes().size(); i++) {
                    sets.add(new DataSet(request.getAggregatedDataTypes().get(i), Collections.emptyList()));
                }
                buckets.add(new Bucket(from, to, sets));
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
