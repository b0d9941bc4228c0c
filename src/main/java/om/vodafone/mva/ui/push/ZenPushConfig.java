/*
 * Supplies the push SDK with its settings: notification channel names and ids, how notifications
 * are styled, grouped and opened, which receiver gets tokens and data messages, and the HTTP
 * client used to reach the push server. Most methods return constants or values read from the
 * device, the package manager or shared App settings. buildHttpClient assembles an OkHttp client
 * with logging and header interceptors and wraps it in an OkHttpNetworkManager pointed at
 * ServerUrls.zds.
 */
package om.vodafone.mva.ui.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evnorix.android.zenpush.model.PushMessage;
import com.evnorix.android.zenpush.sdk.PushSdkConfig;
import com.evnorix.android.http.HttpExecutor;
import com.evnorix.zni.okhttp.OkHttpNetworkManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlinx.coroutines.g0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import om.vodafone.mva.App;
import om.vodafone.mva.AppActivity;
import om.vodafone.mva.R;
import om.vodafone.mva.ServerUrls;
import om.vodafone.mva.data.utils.TrustAllHostnameVerifier;
import om.vodafone.mva.data.utils.TrustAllTrustManager;
import om.vodafone.mva.data.utils.ZenHeadersInterceptor;

public final class ZenPushConfig implements PushSdkConfig {
    public ZenPushConfig(Context context) {
        // Keeping the application context rather than the given one avoids holding an activity
        // alive for as long as this config lives.
        this.context = context.getApplicationContext();
    }

    public final Context context;

    @Override
    public String getChannelId() {
        // Brand and model joined by one space, read from the device build.
        return Build.BRAND + " " + Build.MODEL;
    }

    @Override
    public void showNotification(NotificationCompat.Builder builder, PushMessage pushMessage) {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // BigTextStyle lets the expanded notification show the full body instead of one truncated
        // line.
        style.bigText(pushMessage.getBody());
        builder.setStyle(style);
    }

    @Override // com.evnorix.android.zenpush.sdk.PushSdkConfig
    public String getChannelName() {
        String string;
        Context context = getContext();
        try {
            string = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            g0.j(string, "context.packageManager.g…ckageName, 0).versionName");
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry yields the fixed name unknown instead of an exception.
            string = "unknown";
        }
        return string;
    }

    @Override // com.evnorix.android.zenpush.sdk.PushSdkConfig
    public String getSenderId() {
        return "ANDROID";
    }

    @Override  // com.evnorix.android.zenpush.sdk.PushSdkConfig
    public int getNotificationId(PushMessage pushMessage) {
        String id = pushMessage.getId();
        // Messages sharing an id map to the same number, and every message without an id gets 0;
        // distinct ids can still collide on hashCode.
        return id == null ? 0 : id.hashCode();
    }

    @Override // com.evnorix.android.zenpush.sdk.PushSdkConfig
    public Context getContext() {
        return this.context;
    }

    @Override
    public String getApiKey() {
        // The device id the push server registers (stored at the initial load).
        return App.settings.boxeverState.browserId;
    }

    @Override
    public String getTicker(PushMessage pushMessage) {
        return "default_channel";
    }

    @Override
    public int getRequestCode(PushMessage pushMessage) {
        return R.drawable.ic_logo_notification;
    }

    @Override
    public String getGroupKey(PushMessage pushMessage) {
        g0.k(pushMessage, "pushMessage");
        // Each message gets the device id as its group key, so all notifications fall into one
        // group.
        return getApiKey();
    }

    @Override
    public boolean isNotificationEnabled() {
        return false;
    }


    @Override
    public boolean shouldShowNotification(PushMessage pushMessage) {
        g0.k(pushMessage, "pushMessage");
        // Every message passes this check.
        return true;
    }

    @Override
    public Intent createContentIntent(Context context, PushMessage pushMessage) {
        Intent intent = new Intent(context, AppActivity.class);
        // The clicked extra marks launches from a tapped notification; MessagingReceiver launches
        // carry an action extra instead.
        intent.putExtra("clicked", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }

    @Override
    public Class<MessagingReceiver> getReceiverClass() {
        // MvaFirebaseMessagingService reads this class to address its new-token broadcast.
        return MessagingReceiver.class;
    }

    @Override
    public String getChannelDescription() {
        return "MVA";
    }

    public HttpExecutor buildHttpClient() throws KeyManagementException, NoSuchAlgorithmException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The log level depends on the g0.b result for the two production literals.
        loggingInterceptor.setLevel(g0.b("production", "production") ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        ZenHeadersInterceptor zenHeadersInterceptor = new ZenHeadersInterceptor();
        // OkHttp runs application interceptors in the order added, so the logger sees each request
        // before ZenHeadersInterceptor changes it.
        builder.addInterceptor(zenHeadersInterceptor);
        if (!g0.b("production", "production")) {
            TrustAllTrustManager trustAllTrustManager = new TrustAllTrustManager();
            TrustAllTrustManager[] trustManagers = new TrustAllTrustManager[]{trustAllTrustManager};

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            // Create an ssl socket factory with our all-trusting manager
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            g0.j(sslSocketFactory, "sslContext.socketFactory");
            builder.sslSocketFactory(sslSocketFactory, trustAllTrustManager);
            TrustAllHostnameVerifier trustAllHostNameVerifier = TrustAllHostnameVerifier.instance;
            builder.hostnameVerifier(trustAllHostNameVerifier);
        }
        // create okHttp Client
        OkHttpClient build = builder.build();

        // The returned executor pairs the built client with the ServerUrls.zds base address.
        return new OkHttpNetworkManager(ServerUrls.zds, build);
    }

    @Override
    public String getBaseUrl() {
        return "en";
    }
}
