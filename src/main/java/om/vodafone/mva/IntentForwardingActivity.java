/*
 * Forwards launches to AppActivity. onCreate retargets the incoming intent there, starts it and
 * finishes at once; onNewIntent retargets and starts the new intent while this activity stays.
 * setClass changes only the target component, so the intent keeps its action, data and extras.
 */
package om.vodafone.mva;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

public final class IntentForwardingActivity extends AppCompatActivity {
    public IntentForwardingActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            intent.setClass(this, AppActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.setClass(this, AppActivity.class);
        }
        startActivity(intent);
    }
}
