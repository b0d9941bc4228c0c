/*
 * Turns a tag-manager custom tag call into a queued analytics event. For each listed parameter key
 * that has a non-null value in the incoming map, the value is copied as a string, and five fixed
 * header fields are added. The event is appended to the shared event list in App.appSettings. The
 * calling thread then blocks on a coroutine that inserts into the sending queue, and on a second
 * one when the list holds 1000 or more events.
 */
package om.vodafone.mva.ui.common;

import androidx.camera.core.impl.utils.n;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.BoxeverEvent;
import om.vodafone.mva.domain.entity.BoxeverParameter;
import om.vodafone.mva.ui.common.utils.InsertToBoxeverSendingQueueCoroutine;
import om.vodafone.mva.ui.common.utils.InsertToBoxeverSendingQueueLambda;

import org.jetbrains.annotations.Nullable;

public final class BoxeverEventClass implements com.google.android.gms.tagmanager.CustomTagProvider {

    /**
     * Only these keys become parameters, kept in this order; other entries are ignored except the
     * five header fields read below.
     */
    public final List<String> parameterKeys = n.o(new String[]{
            "method", "sim_type", "plan_type", "addon_name", "number_type",
            "number_hash", "id_type", "address_type", "time_slot",
            "previous_operator", "connection_type"
    });

    @Override
    public void execute(@Nullable Map<String, Object> eventMap) {
        boolean z;

        if (eventMap != null && !eventMap.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        // A null or empty map records nothing.
        if (z) return;

        List<BoxeverParameter> params = new ArrayList();
        for (String key : parameterKeys) {
            // Values go through String.valueOf, so a number 3 is stored as "3".
            if (eventMap.get(key) != null) {
                params.add(new BoxeverParameter(key, String.valueOf(eventMap.get(key))));
            }
        }

        Object obj1;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        // An empty parameter list is passed as null rather than as an empty list, and the last
        // argument is always false.
        BoxeverEvent nextEvent = new BoxeverEvent(
                (obj1 = eventMap.get("custom_event_name")) != null ? obj1.toString() : null,
                (obj2 = eventMap.get("page")) != null ? obj2.toString() : null,
                (obj3 = eventMap.get("browser_id")) != null ? obj3.toString() : null,
                (obj4 = eventMap.get("sgw_id")) != null ? obj4.toString() : null,
                (obj5 = eventMap.get("language")) != null ? obj5.toString() : null,
                params.isEmpty() ? null : params,
                (boolean) false
        );

        App.appSettings.boxeverState.events.add(nextEvent);
        try {
        // runBlocking holds the calling thread until the coroutine finishes. An interrupt while
        // waiting reaches the catch, which sets the interrupt flag again.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new InsertToBoxeverSendingQueueCoroutine().invoke(continuation));

        // The check follows the first insert, so it reads the list size as it is after that
        // coroutine has run.
        if (App.appSettings.boxeverState.events.size() >= 1000) {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new InsertToBoxeverSendingQueueLambda());
        }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
