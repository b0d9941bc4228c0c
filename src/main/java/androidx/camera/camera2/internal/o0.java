/*
 * Adapts one stored target to LiveData observation and activity results. onActivityResult always
 * treats the target as a Ramadan sheet fragment and ignores m. onChanged uses m to pick what the
 * emitted value drives: a liveness event, a two-button error sheet, back navigation, an
 * environment switch, or a label's text.
 */
package androidx.camera.camera2.internal;

import android.os.Bundle;

import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessFragment;

import java.util.Objects;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ScrollableCardsBinding;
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
 * (The Firebase transport, Crashlytics, Messaging, Remote Config and CameraX callbacks R8 merged in
 * here are those libraries' own.)
 */
public final class o0 implements androidx.lifecycle.Observer<Object>,
        androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * Read only by onChanged; onActivityResult ignores it.
     */
    public final int m;
    /**
     * Cast to a different type per branch, so the selector and target must be paired as each
     * branch expects.
     */
    public final Object n_2;

    public o0(Object target, int action) {
        this.m = action;
        this.n_2 = target;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        // The cast happens before any check, so the target must be a BsRamadanFragment wherever
        // this callback is registered.
        BsRamadanFragment bsRamadanFragment = (BsRamadanFragment) this.n_2;
        int defaultIndex = BsRamadanFragment.DEFAULT_INDEX;
        kotlinx.coroutines.g0.k(bsRamadanFragment, "this$0");
        kotlinx.coroutines.g0.k(result, "result");
        // -1 is Activity.RESULT_OK: success refetches the steps, while cancel or any other code
        // re-expands the sheet.
        if (result.getResultCode() == -1) {
            bsRamadanFragment.fetchSteps();
        } else {
            bsRamadanFragment.expandSheet();
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Only 6, 7, 8 and 10 have their own branch; any other value, 3 included, falls to
        // default and casts n_2 to SmaBinding.
        switch (this.m) {
            case 6:
                ((EyeGazeLivenessFragment) this.n_2).handleEvent(
                        (com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessEvent) obj);
                return;
            case 7:
                BaseBsFragment baseBsFragment = (BaseBsFragment) this.n_2;
                BaseAlertTwoButtonsData baseAlertTwoButtonsData = (BaseAlertTwoButtonsData) obj;
                int baseIndex = BaseBsFragment.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(baseBsFragment, "this$0");
                // A null alert shows nothing; a present one opens a sheet whose cancel, error and
                // failure actions all act on this fragment.
                if (baseAlertTwoButtonsData != null) {
                    ErrorAlertUtils errorAlertUtils = ErrorAlertUtils.INSTANCE;
                    androidx.fragment.app.FragmentActivity requireActivity = baseBsFragment.requireActivity();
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
                // Only true triggers navigation; false is ignored.
                if (navigate) {
                    viewModel.navigateBack();
                    return;
                }
                return;
            case 10:
                EnvSwitchFragment envSwitchFragment = (EnvSwitchFragment) this.n_2;
                Boolean enabled = (Boolean) obj;
                kotlinx.coroutines.g0.k(envSwitchFragment, "this$0");
                kotlinx.coroutines.g0.j(enabled, "it");
                // Picks an environment in falling order: the saved selection, else the first known
                // environment, else a new Environment, so applyEnvironment never gets null. For
                // example, no saved choice and a list [A, B] applies A.
                if (enabled) {
                    Environment environment = App.appSettings.environmentState.selectedEnvironment;
                    if (environment == null) {
                        App app = App.instance;
                        // An empty list yields null here, which the next check replaces.
                        environment = App.Companion.getEnvironments().isEmpty() ? null : App.Companion.getEnvironments().get(0);
                        if (environment == null) {
                            environment = new Environment();
                        }
                    }
                    envSwitchFragment.applyEnvironment(environment);
                    return;
                }
                return;
            default:
                ScrollableCardsBinding smaBinding = (ScrollableCardsBinding) this.n_2;
                String str = (String) obj;
                int logMode = LogFragment.MODE;
                kotlinx.coroutines.g0.k(smaBinding, "$this_with");
                // str is applied as-is, so a null value empties the label.
                smaBinding.labelFour.setText(str);
                return;
        }
    }
}
