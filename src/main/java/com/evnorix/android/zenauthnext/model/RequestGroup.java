/*
 * Collects HTTP requests so they can be handed to one RequestPipeline together; close runs cancel,
 * so the group works in try-with-resources.
 */
package com.evnorix.android.zenauthnext.model;

import com.evnorix.android.http.RequestBase;
import com.evnorix.android.http.RequestPipeline;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class RequestGroup implements Closeable {
    private final RequestPipeline requestManager;
    /**
     * Insertion-ordered set: a request equal to one already present is ignored, and cancel visits
     * requests in the order added.
     */
    private final Set<RequestBase> requests = new LinkedHashSet();

    public RequestGroup(RequestPipeline requestManager) {
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        this.requestManager = requestManager;
    }

    public final void add(RequestBase request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        this.requests.add(request);
    }

    @Override
    public void close() {
        cancel();
    }

    public final void add(RequestGroup request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // Copies the other group's current members; requests added to that group later do not
        // reach this one.
        this.requests.addAll(request.requests);
    }

    public final void cancel() {
        Iterable<RequestBase> iterable = this.requests;
        RequestPipeline requestPipeline = this.requestManager;
        Iterator<RequestBase> it = iterable.iterator();
        // The set is not cleared afterwards, so a second call passes the same requests to prepare
        // again.
        while (it.hasNext()) {
            requestPipeline.prepare(it.next());
        }
    }

    public final int getSize() {
        return this.requests.size();
    }
}
