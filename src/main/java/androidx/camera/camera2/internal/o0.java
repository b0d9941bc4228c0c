package androidx.camera.camera2.internal;

import android.database.Cursor;
import android.os.Bundle;

import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessFragment;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.SmaBinding;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.ui.base.BaseAlertTwoButtonsData;
import om.vodafone.mva.ui.base.BaseBsFragment;
import om.vodafone.mva.ui.base.BaseBsFragmentCancelAction;
import om.vodafone.mva.ui.base.BaseBsFragmentErrorHandler;
import om.vodafone.mva.ui.base.BaseBsFragmentFailureHandler;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils;
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment;
import om.vodafone.mva.ui.envswitch.EnvSwitchFragment;
import om.vodafone.mva.ui.envswitch.log.LogFragment;

/**
 * Shared callback implementation; {@code m} selects the behaviour where an interface has several uses.
 */
public final class o0 implements androidx.lifecycle.x, com.google.android.datatransport.runtime.synchronization.b.a,
        com.google.android.datatransport.runtime.scheduling.persistence.u.b, com.google.android.gms.tasks.c,
        com.google.android.gms.tasks.k, androidx.activity.result.b {
    public final int m;
    public final Object n_2;

    public o0(Object target, int action) {
        this.m = action;
        this.n_2 = target;
    }

    @Override
    public Object apply(Object obj) {
        com.google.android.datatransport.runtime.scheduling.persistence.u eventStore = (com.google.android.datatransport.runtime.scheduling.persistence.u) this.n_2;
        Cursor cursor = (Cursor) obj;
        com.google.android.datatransport.b encoding = com.google.android.datatransport.runtime.scheduling.persistence.u.r_2;
        Objects.requireNonNull(eventStore);
        // Column 0 is a count and column 1 a string; each row is recorded as a MESSAGE_TOO_OLD
        // drop. An empty cursor records nothing, and null is always returned.
        while (cursor.moveToNext()) {
            int amount = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.e(amount, com.google.android.datatransport.runtime.firebase.transport.c.a.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public void b(Object obj) {
        BsRamadanFragment bsRamadanFragment = (BsRamadanFragment) this.n_2;
        androidx.activity.result.a result = (androidx.activity.result.a) obj;
        int defaultIndex = BsRamadanFragment.DEFAULT_INDEX;
        kotlinx.coroutines.g0.k(bsRamadanFragment, "this$0");
        kotlinx.coroutines.g0.k(result, "result");
        // -1 is Activity.RESULT_OK. Only that result refetches steps; a cancel or any other code
        // expands the sheet.
        if (result.m == -1) {
            bsRamadanFragment.fetchSteps();
        } else {
            bsRamadanFragment.expandSheet();
        }
    }

    @Override
    public Object e() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.o uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.o) this.n_2;
        // One call per context, each with 1; the method always returns null.
        for (com.google.android.datatransport.runtime.s transportContext : uploader.b.b0()) {
            uploader.c.a(transportContext, 1);
        }
        return null;
    }

    @Override
    public void onChanged(Object obj) {
        // Only 0, 6, 7, 8 and 10 have their own branch; any other value, 3 included, falls to
        // default and casts n_2 to SmaBinding.
        switch (this.m) {
            case 0:
                p0.a adapter = (p0.a) this.n_2;
                adapter.k(obj);
                return;
            case 6:
                EyeGazeLivenessFragment.m((EyeGazeLivenessFragment) this.n_2,
                        (com.bribetra.dot.face.liveness.eyegaze.e) obj);
                return;
            case 7:
                BaseBsFragment baseBsFragment = (BaseBsFragment) this.n_2;
                BaseAlertTwoButtonsData baseAlertTwoButtonsData = (BaseAlertTwoButtonsData) obj;
                int baseIndex = BaseBsFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(baseBsFragment, "this$0");
                // A null alert value shows nothing.
                if (baseAlertTwoButtonsData != null) {
                    ErrorAlertUtils errorAlertUtils = ErrorAlertUtils.INSTANCE;
                    androidx.fragment.app.r requireActivity = baseBsFragment.requireActivity();
                    kotlinx.coroutines.g0.j(requireActivity, "requireActivity()");
                    errorAlertUtils.showTwoButtonsSheet(requireActivity, baseAlertTwoButtonsData, new BaseBsFragmentCancelAction(baseBsFragment), new BaseBsFragmentErrorHandler(baseBsFragment), new BaseBsFragmentFailureHandler(baseBsFragment));
                    return;
                }
                return;
            case 8:
                BaseFragmentViewModel viewModel = (BaseFragmentViewModel) this.n_2;
                Boolean navigate = (Boolean) obj;
                kotlinx.coroutines.g0.k(viewModel, "$viewModel");
                kotlinx.coroutines.g0.j(navigate, "it");
                // Only true navigates back; false is ignored.
                if (navigate) {
                    viewModel.navigateBack();
                    return;
                }
                return;
            case 10:
                EnvSwitchFragment envSwitchFragment = (EnvSwitchFragment) this.n_2;
                Boolean enabled = (Boolean) obj;
                int envMode = EnvSwitchFragment.ENV_MODE;
                kotlinx.coroutines.g0.k(envSwitchFragment, "this$0");
                kotlinx.coroutines.g0.j(enabled, "it");
                if (enabled) {
                    // The stored preference wins. Next comes the value from App.getEnvironments(),
                    // and last an Environment built with default arguments, so applyEnvironment
                    // never gets null.
                    Environment environment = App.appSettings.environmentPreference.value;
                    if (environment == null) {
                        App app = App.instance;
                        environment = (Environment) kotlin.collections.n.I(App.getEnvironments());
                        if (environment == null) {
                            environment = new Environment(null, null, null, null, 15, null);
                        }
                    }
                    envSwitchFragment.applyEnvironment(environment);
                    // The event is set back to false only after the environment has been applied.
                    App.appSettings.envSwitchEvents.resetEnvironment.l(Boolean.FALSE);
                    return;
                }
                return;
            default:
                SmaBinding smaBinding = (SmaBinding) this.n_2;
                String str = (String) obj;
                int logMode = LogFragment.MODE;
                kotlinx.coroutines.g0.k(smaBinding, "$this_with");
                smaBinding.labelFour.setText(str);
                return;
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.l task) {
        try {
            // Action 3 counts the latch down whatever the task's outcome and never reads its
            // result.
            switch (this.m) {
                case 3:
                    CountDownLatch countDownLatch = (CountDownLatch) this.n_2;
                    ExecutorService executorService = com.google.firebase.crashlytics.internal.common.n0.a;
                    countDownLatch.countDown();
                    return null;
                default:
                    Objects.requireNonNull((com.google.firebase.messaging.s) this.n_2);
                    // An IOException from the task leaves then() unchanged; a null bundle is
                    // reported as SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.k(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in order: registration_id, then unregistered, then error.
                    // "RST" becomes INSTANCE_ID_RESET, any other error is thrown as its own
                    // message, and a bundle with none of these gives SERVICE_NOT_AVAILABLE.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            bundle.toString();
                            new Throwable();
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unchanged through rethrow, though
            // then() does not declare them.
            throw rethrow(thrown);
        }
    }

    @Override
    public com.google.android.gms.tasks.l then(Object obj) {
        com.google.firebase.remoteconfig.internal.l.a fetchResponse = (com.google.firebase.remoteconfig.internal.l.a) this.n_2;
        com.google.firebase.remoteconfig.internal.g container = (com.google.firebase.remoteconfig.internal.g) obj;
        int[] intervals = com.google.firebase.remoteconfig.internal.l.j;
        // The container is not used; the result depends only on fetchResponse.
        return com.google.android.gms.tasks.o.f(fetchResponse);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
