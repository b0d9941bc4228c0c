package om.vodafone.mva.ui.envswitch;

import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;

/**
 * Screen state for the environment switch: the current selection and whether edits are pending.
 */
public final class EnvSwitchViewModel extends BaseFragmentViewModel {

    public boolean hasChanges;

    public Environment selectedEnvironment;

    public Integer selectedPosition;

    /**
     * Shows the screen again in the language just chosen: the environment switch opens in place of
     * this one (toEnvSwitch pops an environment switch already shown).
     */
    public void refreshScreen() {
        navigateTo(om.vodafone.mva.R.id.toEnvSwitch);
    }

}
