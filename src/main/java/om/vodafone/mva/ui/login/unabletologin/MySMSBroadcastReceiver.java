/*
 * Listens for the SMS-retrieved broadcast action. When the carried status code is 0, it takes a
 * four-character code from the message and posts it to the shared auth state's smsCode LiveData.
 * Other actions, a missing status and a non-zero status post nothing.
 */
package om.vodafone.mva.ui.login.unabletologin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.Status;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;

public final class MySMSBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Status status;
        g0.k(intent, "intent");
        if (g0.b("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
            Bundle extras = intent.getExtras();
            Integer num = null;
            if (extras == null) {
                status = null;
            } else {
                status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            }
            if (status != null) {
                num = status.getStatusCode();
            }
            // A missing extras bundle leaves both status and num null, so this branch is entered
            // only when extras exists, and the not-null check that follows relies on that.
            if (num != null && num.intValue() == 0) {
                Intrinsics.checkNotNull(extras);
                String str = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                MutableLiveData<String> wVar = App.appSettings.authState.smsCode;
                String str2 = null;
                if (str != null) {
                    // Takes the four characters that follow the code prefix
                    String substring = StringsKt.substringAfter(str, StringsKt.trim((CharSequence) "Your code is:").toString() + " ", str).substring(0, 4);
                    g0.j(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    str2 = substring;
                }
                // postValue hands the value to observers on the main thread, and a message missing
                // from extras posts null.
                wVar.postValue(str2);
            } else if (num != null) {
                num.intValue();
            }
        }
    }
}
