package com.google.android.gms.tagmanager;

import java.util.Map;

/**
 * Stand-in for Google Tag Manager's custom tag interface (play-services-tagmanager is not served
 * by Maven Central). A container calls execute with the event's values; here only the app's own
 * implementation (BoxeverEventClass) is compiled against it.
 */
public interface CustomTagProvider {
    void execute(Map<String, Object> values);
}
