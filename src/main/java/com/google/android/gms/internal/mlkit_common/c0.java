package com.google.android.gms.internal.mlkit_common;

import om.vodafone.mva.data.dto.BillItemisedListDto;
import om.vodafone.mva.data.dto.JsonCopy;
import om.vodafone.mva.domain.entity.BillItemisedList;

import com.evnorix.android.zenauthnext.storage.KeyValueStore;

/**
 * The app's own helpers that R8 merged under this name. Members are added by whoever needs them.
 */
public final class c0 {
    private c0() {
    }

    /**
     * The deep link whose address is the given one (an order button's action, a chat queue's
     * link), or null when none is.
     */
    public static om.vodafone.mva.ui.DeepLink g(String uri) {
        for (om.vodafone.mva.ui.DeepLink deepLink : om.vodafone.mva.ui.DeepLink.values()) {
            if (deepLink.getUri().equals(uri)) {
                return deepLink;
            }
        }
        return null;
    }

    /** A tab shown as selected: its label in bold. */
    public static void m(com.google.android.material.tabs.TabLayout.Tab tab) {
        setLabelStyle(tab, android.graphics.Typeface.BOLD);
    }

    /** A tab shown as not selected: its label in the regular weight. */
    public static void n(com.google.android.material.tabs.TabLayout.Tab tab) {
        setLabelStyle(tab, android.graphics.Typeface.NORMAL);
    }

    private static void setLabelStyle(com.google.android.material.tabs.TabLayout.Tab tab, int style) {
        android.view.ViewGroup view = tab.view;
        for (int i = 0; i < view.getChildCount(); i++) {
            android.view.View child = view.getChildAt(i);
            if (child instanceof android.widget.TextView) {
                ((android.widget.TextView) child).setTypeface(null, style);
            }
        }
    }

    /** The value stored under the key, or null. */
    public static String f(KeyValueStore storage, String key) {
        return storage.get(key);
    }

    /** One page of a bill's itemised calls, messages and data sessions. */
    public static BillItemisedList b(BillItemisedListDto dto) {
        return JsonCopy.copy(dto, BillItemisedListDto.class, BillItemisedList.class);
    }

    /**
     * The capture kit's corner points as the native OCR library takes them: x, y pairs in order.
     */
    public static int[] c(java.util.List<com.bribetra.sam.ocr.connector.dto.Point> points) {
        int[] coordinates = new int[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            coordinates[i * 2] = points.get(i).x;
            coordinates[i * 2 + 1] = points.get(i).y;
        }
        return coordinates;
    }

    /** The reverse of c: the native library's x, y pairs as the capture kit's points. */
    public static java.util.List<com.bribetra.sam.ocr.connector.dto.Point> d(int[] coordinates) {
        java.util.List<com.bribetra.sam.ocr.connector.dto.Point> points = new java.util.ArrayList<>();
        for (int i = 0; i + 1 < coordinates.length; i += 2) {
            points.add(new com.bribetra.sam.ocr.connector.dto.Point(coordinates[i], coordinates[i + 1]));
        }
        return points;
    }
}
