/*
 * Hosts the final message navigation graph. On volume-down it opens the environment switch screen
 * when switching is not locked and the build is not production.
 */
package om.vodafone.mva.ui.finalmessage

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import om.vodafone.mva.App
import om.vodafone.mva.R
import org.koin.core.component.KoinComponent

class FinalMessageActivity :
    AppCompatActivity(),
    KoinComponent {

    /**
     * The binding is lazy, so setContentView runs on its first access in onCreate, after
     * super.onCreate.
     */
    private val binding: ViewDataBinding by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_final_message
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        return when {
            keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && !App.appSettings.supportState.envSwitchLocked -> {
                // environment switching is not offered in production builds
                if (om.vodafone.mva.AppConfig.environment != "production") {
                    findNavController(R.id.navHostFinalMessage).navigate(ActionOnlyNavDirections(R.id.toEnvSwitch))
                }
                // This returns true whenever the lock is off, so volume-down is consumed even in
                // production, where nothing opens; other keys get the default handling.
                return true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
