/*
 * Decorates every outgoing OkHttp request with tracing IDs, content negotiation, language, app
 * version and device details, then sends it down the chain. Because it sets Accept-Encoding
 * itself, OkHttp leaves a gzip response compressed. After the call returns, it inflates such a
 * body, re-encodes the text in the response charset and rebuilds the response without the encoding
 * and length headers. Settings are read from App on each call, so header values follow the current
 * app state.
 */
package om.vodafone.mva.data.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.scottyab.rootbeer.RootBeer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.GzipSource;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.Language;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String ipAddressText=null;
        Request request = chain.request();
        Request.Builder headersBuilder = request.newBuilder();

        // New random IDs are generated on every pass, so a request that goes through this
        // interceptor again gets different IDs.
        headersBuilder.addHeader("X-Request-ID", UUID.randomUUID().toString());
        headersBuilder.addHeader("X-Correlation-ID", UUID.randomUUID().toString());
        headersBuilder.addHeader("X-Application-ID", "MVA_ANDROID");
        // addHeader appends instead of replacing, so a default is added only when the caller gave
        // no value or an empty one.
        CharSequence accept = request.header("Content-Type");
        if (accept == null || accept.length() == 0) {
            headersBuilder.addHeader("Content-Type", "application/json; charset=UTF-8");
        }
        accept = request.header("Accept");
        if (accept == null || accept.length() == 0) {
            headersBuilder.addHeader("Accept", "application/json");
        }


        // Once this header is set explicitly, OkHttp stops decompressing responses transparently,
        // which is why the gzip branch below exists.
        headersBuilder.addHeader("Accept-Encoding", "gzip");

        // Every language other than AR falls back to EN.
        String Acceptlanguage = App.appSettings.supportState.language == Language.AR ? Language.AR.toString() : Language.EN.toString();

        Locale locale = Locale.US; g0.j(locale,"US");
        // A fixed locale keeps the lower-casing independent of the device language.
        String sfd = Acceptlanguage.toLowerCase(locale);

        headersBuilder.addHeader("Accept-Language", sfd);


        headersBuilder.addHeader("applicationVersion", "3.0.1");
        headersBuilder.addHeader("appBuildNumber", "231219110");
        Object systemService = App.Companion.getInstance().getSystemService("wifi");
        WifiManager manager = (WifiManager) systemService;
        if (manager != null) {
            WifiInfo connectionInfo = manager.getConnectionInfo();
            if (connectionInfo != null) {
                // The address arrives as a packed int and is formatted as dotted-quad text; with
                // no Wi-Fi connection Android reports 0, giving 0.0.0.0.
                ipAddressText = Formatter.formatIpAddress(connectionInfo.getIpAddress());
                g0.j(ipAddressText, "formatIpAddress(it)");
            }
        }
        // OkHttp rejects null header values, so a missing Wi-Fi service or missing connection info
        // sends an empty ipAddress instead.
        if (ipAddressText == null) {
            ipAddressText = "";
        }
        headersBuilder.addHeader("ipAddress", ipAddressText);

        headersBuilder.addHeader("deviceManufacturer", Build.MANUFACTURER.trim());
        headersBuilder.addHeader("deviceModel", Build.BRAND.trim() + " " + Build.MODEL.trim());
        headersBuilder.addHeader("osVersion", Build.VERSION.RELEASE.trim());
        // RootBeer.isRooted(): root apps, dangerous apps, su binary, dangerous props, writable
        // system paths, test keys, "which su", the native check and the magisk binary.
        Context context = App.Companion.getInstance().getBaseContext();
        // The root check runs again on every request.
        boolean isRoot = new RootBeer(context).isRooted();

        headersBuilder.addHeader("rootedDevice", String.valueOf(isRoot));

        headersBuilder.addHeader("localisationVersion", App.appSettings.supportState.localeVersion);
        // Same null rule as ipAddress: a missing browser ID becomes an empty header.
        headersBuilder.addHeader("deviceId", App.appSettings.boxeverState.browserId == null ? "" : App.appSettings.boxeverState.browserId);
        headersBuilder.addHeader("applicationCode", "vfo-mva");
        headersBuilder.addHeader("Zen-Application", "MVA");
        headersBuilder.addHeader("Zen-AppVersion", App.appSettings.supportState.appVersion);
        headersBuilder.addHeader("Zen-OS", "ANDROID");

        Response response = chain.proceed(headersBuilder.build());
        // Matches only the exact lowercase value gzip; any other encoding passes through
        // untouched.
        boolean isZipped = response.header("Content-Encoding") != null && "gzip".equals(
                response.header("Content-Encoding")
        );
        if (isZipped) {
            ResponseBody body = response.body();
            if(body != null ){
                // Unzip the body and re-encode it with the response charset.
                Buffer unzipped = new Buffer();
                // Inflates the entire body into memory before anything is returned.
                unzipped.writeAll(new GzipSource(body.source()));
                ResponseBody extractedBody = response.body(); Intrinsics.checkNotNull(extractedBody);

                MediaType contentType = extractedBody.contentType();
                Charset charset = kotlin.text.Charsets.UTF_8;
                if (contentType != null) {
                    Charset parsedCharset = contentType.charset(null);
                    if (parsedCharset == null) {
                        // With no charset declared, the default UTF-8 is kept and added to the
                        // type, so application/json becomes application/json; charset=utf-8.
                        contentType = MediaType.parse(contentType+ "; charset=utf-8");
                    } else {
                        charset = parsedCharset;
                    }
                }
                Buffer encodedBody = new Buffer();
                g0.k(charset, "charset");
                String bodyPart = unzipped.readString(charset);
                encodedBody.writeString(bodyPart, 0, bodyPart.length(), charset);
                // The new length is counted in encoded bytes, not characters, so multi-byte text
                // gives a larger value than bodyPart.length().
                long bodyPartLength = encodedBody.size();
                ResponseBody newBody = ResponseBody.create(
                        contentType,
                        bodyPartLength,
                        encodedBody
                );


                Headers.Builder strippedHeadersBuilder = response.headers().newBuilder();
                // Content-Encoding is dropped so no later layer inflates the body again, and
                // Content-Length is dropped because it described the compressed size.
                strippedHeadersBuilder.removeAll("Content-Encoding");
                strippedHeadersBuilder.removeAll("Content-Length");
                Headers strippedHeaders = strippedHeadersBuilder.build();
                response = response.newBuilder().headers(strippedHeaders).body(newBody).build();

            }
        }
        return response;
    }
}
