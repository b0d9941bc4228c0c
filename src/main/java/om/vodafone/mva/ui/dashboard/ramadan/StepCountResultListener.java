/*
 * Handles a successful fitness history read for the Ramadan screen. Buckets are flattened into
 * their data sets and then into data points. Each point becomes a RamData with its step count, the
 * STEP unit and its start day as yyyy-MM-dd. The list is written to the fragment view model's
 * ramadanData, and then the fragment's loadSteps runs.
 */
package om.vodafone.mva.ui.dashboard.ramadan;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.RamData;
import om.vodafone.mva.domain.entity.RamUnit;

// Turns the bucketed step history into daily step entries; adds a zero entry for the start day when nothing came back.
public final class StepCountResultListener implements OnSuccessListener<DataReadResponse> {
    /**
     * Start of the read window; it is used only to date the placeholder entry.
     */
    public final long startMillis;
    public final BsRamadanFragment fragment;

    public StepCountResultListener(long startMillis, BsRamadanFragment fragment) {
        this.startMillis = startMillis;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(DataReadResponse response) {
        long startMillis = this.startMillis;
        BsRamadanFragment fragment = this.fragment;
        g0.k(fragment, "this$0");
        List stepData = new ArrayList();
        Iterable<Bucket> buckets = response.getBuckets();
        g0.j(buckets, "response.buckets");
        // A bucket may hold several data sets, and all of them are gathered in bucket order into
        // one flat list.
        Collection dataSets = new ArrayList();
        for (Bucket bucket : buckets) {
            List<DataSet> list = bucket.getDataSets();
            g0.j(list, "it.dataSets");
            dataSets.addAll(list);
        }
        Iterable<DataSet> dataSetList = (ArrayList) dataSets;
        Collection dataPoints = new ArrayList();
        for (DataSet dataSet : dataSetList) {
            List<DataPoint> points = dataSet.getDataPoints();
            g0.j(points, "it.dataPoints");
            dataPoints.addAll(points);
        }
        for (DataPoint dataPoint : (Iterable<DataPoint>) dataPoints) {
            int steps = dataPoint.getValue(Field.FIELD_STEPS).asInt();
            RamUnit ramUnit = RamUnit.STEP;
            // The day comes from the point's start time, so a point that spans midnight counts
            // toward its starting day.
            long timeMillis = dataPoint.getStartTime(TimeUnit.MILLISECONDS);
            Date date = new Date(timeMillis);
            String format;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Days are cut in a fixed GMT+04:00 zone, not the device zone. A point that starts
                // at 22:00 UTC is dated to the next calendar day.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+04:00"));
                format = sdf.format(date);
                g0.j(format, "{\n            val sdf = …df.format(this)\n        }");
            } catch (Exception e) {
                format = "";
            }
            stepData.add(new RamData(steps, ramUnit, format));
        }
        // When there are no points, one zero-step entry dated from startMillis is added, so the
        // view model never receives an empty list.
        if (stepData.isEmpty()) {
            RamUnit ramUnit2 = RamUnit.STEP;
            Date date2 = new Date(startMillis);
            String format2;
            try {
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                sdf2.setTimeZone(TimeZone.getTimeZone("GMT+04:00"));
                format2 = sdf2.format(date2);
                g0.j(format2, "{\n            val sdf = …df.format(this)\n        }");
            } catch (Exception e2) {
                format2 = "";
            }
            stepData.add(new RamData(0, ramUnit2, format2));
        }
        ((BsRamadanViewModel) fragment.getViewModel()).getRamadanData().setValue(stepData);
        // loadSteps runs only after the list has been stored in the view model's ramadanData.
        fragment.loadSteps();
    }
}
