// Stand-in for Google Fit's history client: there is no Google Fit on this machine, so the history
// is what was inserted through this client (insertData) in this process. An aggregate read answers
// with the requested buckets, each holding one data set of the aggregate type, with one data point
// of the bucket's summed steps when the history holds steps in it.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    /** The step history recorded on this device. */
    private static final List<DataPoint> HISTORY = Collections.synchronizedList(new ArrayList<>());

    /** Records the data set's points in the history. */
    public Task<Void> insertData(DataSet dataSet) {
        HISTORY.addAll(dataSet.getDataPoints());
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long size = request.getBucketDurationMillis();
        if (size > 0) {
            for (long from = start; from < end; from += size) {
                long to = Math.min(from + size, end);
                int steps = 0;
                boolean any = false;
                synchronized (HISTORY) {
                    for (DataPoint point : HISTORY) {
                        long at = point.getStartTime(TimeUnit.MILLISECONDS);
                        if (at >= from && at < to) {
                            steps += point.getValue(Field.FIELD_STEPS).asInt();
                            any = true;
                        }
                    }
                }
                List<DataSet> sets = new ArrayList<>();
                for (int i = 0; i < request.getAggregatedDataTypes().size(); i++) {
                    List<DataPoint> points = any
                            ? Collections.singletonList(new DataPoint(from, to, Collections.singletonMap(Field.FIELD_STEPS, steps)))
                            : Collections.emptyList();
                    sets.add(new DataSet(request.getAggregatedDataTypes().get(i), points));
                }
                buckets.add(new Bucket(from, to, sets));
            }
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
