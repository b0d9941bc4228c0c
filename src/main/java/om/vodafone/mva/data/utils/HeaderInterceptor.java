package om.vodafone.mva.data.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import androidx.core.provider.m;

import com.scottyab.rootbeer.RootBeerNative;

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

import kotlin.text.h;

import kotlinx.coroutines.g0;

import okhttp3.e0;
import okhttp3.f0;
import okhttp3.s;
import okhttp3.u;
import okhttp3.v;
import okhttp3.z;

import okio.l;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.Language;

public final class HeaderInterceptor implements u {

    @Override
    public e0 a(u.a chain) throws IOException {
        String ipAddressText=null;
        okhttp3.internal.http.f realChain = (okhttp3.internal.http.f) chain;
        z request = realChain.e;
        z.a headersBuilder = new z.a(request);

        headersBuilder.a("X-Request-ID", UUID.randomUUID().toString());
        headersBuilder.a("X-Correlation-ID", UUID.randomUUID().toString());
        headersBuilder.a("X-Application-ID", "MVA_ANDROID");
        CharSequence accept = realChain.e.c_3.e("Content-Type");
        if (accept == null || accept.length() == 0) {
            headersBuilder.a("Content-Type", "application/json; charset=UTF-8");
        }
        accept = realChain.e.c_3.e("Accept");
        if (accept == null || accept.length() == 0) {
            headersBuilder.a("Accept", "application/json");
        }


        headersBuilder.a("Accept-Encoding", "gzip");

        String Acceptlanguage = App.appSettings.appConfig.language == Language.AR ? Language.AR.toString() : Language.EN.toString();

        Locale locale = Locale.US; g0.j(locale,"US");
        String sfd = Acceptlanguage.toLowerCase(locale);

        headersBuilder.a("Accept-Language", sfd);


        headersBuilder.a("applicationVersion", "3.0.1");
        headersBuilder.a("appBuildNumber", "231219110");
        Object systemService = App.Companion.getInstance().getSystemService("wifi");
        WifiManager manager = (WifiManager) systemService;
        if (manager != null) {
            WifiInfo connectionInfo = manager.getConnectionInfo();
            if (connectionInfo != null) {
                ipAddressText = Formatter.formatIpAddress(connectionInfo.getIpAddress());
                g0.j(ipAddressText, "formatIpAddress(it)");
            }
        }
        if (ipAddressText == null) {
            ipAddressText = "";
        }
        headersBuilder.a("ipAddress", ipAddressText);

        headersBuilder.a("deviceManufacturer", Build.MANUFACTURER.trim());
        headersBuilder.a("deviceModel", Build.BRAND.trim() + " " + Build.MODEL.trim());
        headersBuilder.a("osVersion", Build.VERSION.RELEASE.trim());
        boolean isRoot;

        Context context = App.Companion.getInstance().getBaseContext();
        com.scottyab.rootbeer.a rootBeer = new com.scottyab.rootbeer.a(context);

        if (!rootBeer.b(new ArrayList<>(Arrays.asList(com.google.android.gms.common.util.f.o))) && !rootBeer.b(new ArrayList<>(Arrays.asList(com.google.android.gms.common.util.f.p)))) {
            if (rootBeer.a("su")) {
                isRoot = true;
            } else {
                HashMap props = new HashMap();
                props.put("ro.debuggable", "1");
                props.put("ro.secure", "0");
                String[] lines = null;
                try {
                    Process process = Runtime.getRuntime().exec("getprop");
                    InputStream inputStream = process.getInputStream();
                    lines = null;
                    if(inputStream != null) {
                        lines = (new Scanner(inputStream)).useDelimiter("\\A").next().split("\n");
                    }
                } catch (IOException | NoSuchElementException ignored) {
                }

                boolean isRootedProps = false;
                if (lines != null) {
                    for ( String line : lines) {
                        for (Object o : props.keySet()) {
                            String key = (String) o;
                            if (line.contains(key) && line.contains("[" + props.get(key) + "]")) {
                                m.c();
                                isRootedProps = true;
                            }
                        }
                    }
                }

                if (!isRootedProps) {
                    String[] lines1 = null;
                    try {
                        Process process1 = Runtime.getRuntime().exec("mount");
                        InputStream inputStream1 = process1.getInputStream();
                        lines1 = null;
                        if(inputStream1 != null) {
                            lines1 = (new Scanner(inputStream1)).useDelimiter("\\A").next().split("\n");
                        }
                    } catch (IOException | NoSuchElementException ignored) {
                    }
                    boolean isRootedRwBinds = false;
                    if (lines1 != null) {
                        int api = Build.VERSION.SDK_INT;
                        for ( String line1 :lines1) {
                            String[] split = line1.split(" ");
                            if ((api > 23 || split.length >= 4) && (api <= 23 || split.length >= 6)) {
                                String mountPoint;
                                String mountOptions;
                                if (api > 23) {
                                    mountPoint = split[2];
                                    mountOptions = split[5];
                                } else {
                                    mountPoint = split[1];
                                    mountOptions = split[3];
                                }

                                String[] mountPaths = com.google.android.gms.common.util.f.r;
                                for ( String path : mountPaths) {
                                    if (mountPoint.equalsIgnoreCase(path)) {
                                        if (Build.VERSION.SDK_INT > 23) {
                                            mountOptions = mountOptions.replace("(", "").replace(")", "");
                                        }
                                        String[] optionSplit = mountOptions.split(",");
                                        for ( String option : optionSplit) {
                                            if (option.equalsIgnoreCase("rw")) {
                                                m.c();
                                                isRootedRwBinds = true;

                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                m.b("Error formatting mount line: " + line1);
                            }
                        }
                    }

                    if (!isRootedRwBinds) {
                        String buildTags = Build.TAGS;
                        if (buildTags == null || !buildTags.contains("test-keys")) {
                            Process p = null;
                            boolean suFound;
                            try {
                                p = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                InputStream suOutput = p.getInputStream();
                                InputStreamReader input = new InputStreamReader(suOutput);
                                suFound = (new BufferedReader(input)).readLine() != null;
                            } catch (Throwable ignored) {
                                suFound = false;
                            }

                            if (p != null) {
                                p.destroy();
                            }

                            if (!suFound) {
                                boolean isRootedNativeLibrary;
                                if (!com.scottyab.rootbeer.RootBeerNative.a) {
                                    isRootedNativeLibrary = false;
                                    m.b("We could not load the native library to test for root");
                                } else {
                                    String[] paths1 = com.google.android.gms.common.util.f.f();
                                    String[] suLocations = new String[paths1.length];

                                    for(int i = 0; i < suLocations.length; ++i) {
                                        suLocations[i] = paths1[i] + "su";
                                    }

                                    RootBeerNative rootBeerNative = new RootBeerNative();

                                    try {
                                        rootBeerNative.setLogDebugMessages(true);
                                        isRootedNativeLibrary = rootBeerNative.checkForRoot(suLocations) > 0;
                                    } catch (UnsatisfiedLinkError ignored) {
                                        isRootedNativeLibrary = false;
                                    }
                                }

                                if (!isRootedNativeLibrary && !rootBeer.a("magisk")) {
                                    isRoot = false;
                                } else {
                                    isRoot = true;
                                }
                            } else {
                                isRoot = true;
                            }
                        } else {
                            isRoot = true;
                        }
                    } else {
                        isRoot = true;
                    }
                } else {
                    isRoot = true;
                }
            }
        } else {
            isRoot = true;
        }
        headersBuilder.a("rootedDevice", String.valueOf(isRoot));

        headersBuilder.a("localisationVersion", App.appSettings.appConfig.localisationVersion);
        headersBuilder.a("deviceId", App.appSettings.device.deviceId);
        headersBuilder.a("applicationCode", "vfo-mva");
        headersBuilder.a("Zen-Application", "MVA");
        headersBuilder.a("Zen-AppVersion", App.appSettings.appConfig.appVersion);
        headersBuilder.a("Zen-OS", "ANDROID");

        e0 response = realChain.c(headersBuilder.b());
        boolean isZipped = e0.a(response, "Content-Encoding", null,2) != null && h.w(
                e0.a(response, "Content-Encoding", null,2), "gzip", false
        );
        if (isZipped) {
            okhttp3.g0 body = response.s;
            if(body != null ){
                // Unzip the body and re-encode it with the response charset.
                okio.d unzipped = new okio.d();
                unzipped.u(new l(body.i()));
                String bodyPart = unzipped.G0();
                okhttp3.g0 extractedBody = response.s; g0.h(extractedBody);

                v contentType = extractedBody.e();
                Charset charset = kotlin.text.a.b;
                if (contentType != null) {
                    Charset parsedCharset = contentType.a(null);
                    if (parsedCharset == null) {
                        contentType = v.e.b(contentType+ "; charset=utf-8");
                    } else {
                        charset = parsedCharset;
                    }
                }
                okio.d encodedBody = new okio.d();
                g0.k(charset, "charset");
                encodedBody.c1(bodyPart, 0, bodyPart.length(), charset);
                long bodyPartLength = encodedBody.n;
                f0 newBody = new f0(
                        contentType,
                        bodyPartLength,
                        encodedBody
                );


                s.a strippedHeadersBuilder = response.r.k();
                strippedHeadersBuilder.d("Content-Encoding");
                strippedHeadersBuilder.d("Content-Length");
                s strippedHeaders = strippedHeadersBuilder.c();
                response = new e0(response.m, response.n, response.o, response.p, response.q,
                        strippedHeaders, newBody,
                        response.t, response.u, response.v, response.w, response.x, response.y);

            }
        }
        return response;
    }
}
