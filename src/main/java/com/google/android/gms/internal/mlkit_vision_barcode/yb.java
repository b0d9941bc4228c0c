package com.google.android.gms.internal.mlkit_vision_barcode;

import om.vodafone.mva.data.dto.BillListDto;
import om.vodafone.mva.data.dto.JsonCopy;
import om.vodafone.mva.domain.entity.BillList;

import android.net.Uri;

import com.evnorix.android.http.HttpResponse;

/**
 * The app's own helpers that R8 merged under this name. Members are added by whoever needs them.
 */
public final class yb {
    private yb() {
    }

    /** A client error status (4xx). */
    public static boolean t(HttpResponse response) {
        return response.code >= 400 && response.code < 500;
    }

    /** A server error status (5xx). */
    public static boolean u(HttpResponse response) {
        return response.code >= 500 && response.code < 600;
    }

    /** The value of a parameter in the fragment of an OAuth redirect ("#a=1&b=2"), or null. */
    public static String s(Uri uri, String name) {
        String fragment = uri.getEncodedFragment();
        if (fragment == null) {
            return null;
        }
        return new Uri.Builder().encodedQuery(fragment).build().getQueryParameter(name);
    }

    /** The customer's bills (outstanding and paid) with the totals. */
    public static BillList h(BillListDto dto) {
        return JsonCopy.copy(dto, BillListDto.class, BillList.class);
    }

    /** The payment cards of an order's payment details. */
    public static java.util.List<om.vodafone.mva.domain.entity.PaymentCard> f(java.util.List<om.vodafone.mva.data.dto.PaymentCardDto> dtos) {
        return JsonCopy.copy(dtos,
                com.squareup.moshi.Types.newParameterizedType(java.util.List.class, om.vodafone.mva.data.dto.PaymentCardDto.class),
                com.squareup.moshi.Types.newParameterizedType(java.util.List.class, om.vodafone.mva.domain.entity.PaymentCard.class));
    }
}
