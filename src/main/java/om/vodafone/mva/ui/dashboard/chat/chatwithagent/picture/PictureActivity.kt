/*
 * Hosts the chat's picture flow: it inflates activity_picture through data binding and handles two
 * hardware keys itself. Volume down is consumed whenever the environment switch is unlocked, but
 * it only navigates outside the production flavor. Back is consumed while no photo is being taken
 * and sets chatState.goBack, which the confirm screen observes to finish this activity. Every
 * other key goes to the default handling.
 */
package om.vodafone.mva.ui.dashboard.chat.chatwithagent.picture

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import om.vodafone.mva.App
import om.vodafone.mva.BuildConfig
import om.vodafone.mva.R
import org.koin.core.component.KoinComponent

class PictureActivity : AppCompatActivity(), KoinComponent {

    /**
     * Looked up lazily so that the nav_picture view is searched for only after binding has set the
     * content view.
     */
    val navController by lazy {
        findNavController(R.id.nav_picture)
    }
    /**
     * The content view is set on first access, which onCreate triggers by assigning the lifecycle
     * owner.
     */
    val binding : ViewDataBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_picture)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isConsumed = false
        val isProd = BuildConfig.FLAVOR == "production"
        when {
            keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && !App.appSettings.config.envSwitchLocked -> {
                // Volume down opens the environment switch outside production builds
                isConsumed = true
                if (!isProd) {
                    navController.navigate(ActionOnlyNavDirections(R.id.toEnvSwitch))
                }
            }
            // While isTakePhoto is true this branch is skipped, so back falls through to the
            // default handling.
            keyCode == KeyEvent.KEYCODE_BACK && !App.appSettings.photoState.isTakePhoto -> {
                isConsumed = true
                App.appSettings.chatState.goBack.setValue(true)
            }
            else -> isConsumed = super.onKeyDown(keyCode, event)
        }
        return isConsumed
    }

}
