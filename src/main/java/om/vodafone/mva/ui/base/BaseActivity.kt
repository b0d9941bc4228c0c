/*
 * Hosts a subclass's data-bound layout and navigation graph, binds a Koin-provided view model into
 * that layout, and routes outside links and push-message actions into shared app settings.
 * onCreate reads binding, which inflates the layout, before it looks up the nav controller inside
 * it. handleIntentAction runs on create and again from onNewIntent. An inactivity timer is paused
 * in onPause and checked again in onResume. onKeyDown intercepts volume-down and several
 * back-press states before default key handling.
 */
package om.vodafone.mva.ui.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.BR
import om.vodafone.mva.R
import om.vodafone.mva.ui.common.DebouncedTimer
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

/**
 * Base activity class for project
 * @param BINDING View binding class
 * @param VIEW_MODEL View model class
 */
abstract class BaseActivity<BINDING : ViewDataBinding, VIEW_MODEL : BaseViewModel> constructor(
  @LayoutRes val layoutId: Int,
  @IdRes private val navGraphId: Int,
  clazz: KClass<VIEW_MODEL>,
  listeningTriggerIds: Set<Int>
) : AppCompatActivity(), KoinComponent {

  /**
   * Looked up lazily by id in the inflated layout, so it must not be read before binding has set
   * the content view.
   */
  val navController: NavController by lazy { findNavController(navGraphId) }

  /**
   * Inflating through DataBindingUtil also sets this as the activity's content view, so reading
   * binding is what puts the layout on screen.
   */
  val binding: BINDING by lazy { DataBindingUtil.setContentView(this, layoutId) }

  val viewModel: VIEW_MODEL by viewModel(clazz = clazz)

  private var inactivityTimer: DebouncedTimer? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When the system restores this activity from saved state, it starts AppActivity in a new
    // task, finishes this activity and ends the process, so the rest of onCreate does not run in
    // that case.
    savedInstanceState?.let {
      val intent = Intent(App.instance, AppActivity::class.java)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
      finish()
      Runtime.getRuntime().exit(0)
    }

    handleIntentAction(intent)

    window.statusBarColor = getColor(R.color.color_white)

    AppCenter.start(
      application, "YOUR_APP_CENTER_SECRET", Analytics::class.java, Crashes::class.java
    )

    // Setting lifecycleOwner lets LiveData used in the layout update the views, and the layout's
    // VM variable receives the view model.
    binding.apply {
      lifecycleOwner = this@BaseActivity
      setVariable(BR.VM, viewModel)
    }
    val listener = DestinationListener(this)

    // binding was already read above, so the view that holds navGraphId exists when the controller
    // is looked up here.
    navController.addOnDestinationChangedListener(listener)

    // sends the queued events after ten minutes of inactivity
    inactivityTimer = DebouncedTimer(
      600000L,
      { lifecycleScope.launch { UtilsBoxever.doBoxeverSendQueue() } })

    // Posting notifications needs a runtime permission only from API 33 on, so older devices skip
    // the request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 102)
    }
  }

  private fun handleIntentAction(intent: Intent?) {
    // The action extra is parsed by Gson into NotificationActionData, stored in app settings and
    // also kept locally for the link below. Malformed JSON makes Gson throw, and nothing here
    // catches it.
    val action = intent?.extras?.getString("action")?.let { action ->
      App.appSettings.evrensel.action =
        Gson().fromJson(action, NotificationActionData::class.java)
      App.appSettings.evrensel.action
    }
    // A link from outside (a VIEW intent's vfo:// address, a push message's action) waits in
    // navigation state until the dashboard opens it.
    com.google.android.gms.internal.mlkit_common.c0.g(intent?.dataString ?: action?.link)?.let {
      // The intent's data string takes precedence over the push action's link. Nothing is stored
      // or posted when the call above yields null.
      App.appSettings.navigationState.deepLink = it
      App.appSettings.dashboardState.openDeepLink.postValue(true)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleIntentAction(intent)
    // a link (the emailed sign-in link) that the navigation graph names opens its destination
    navController.handleDeepLink(intent)
    // Posted on every new intent, whether or not the intent carried a link.
    App.appSettings.base.reInitNotifications.postValue(true)
  }

  override fun onPause() {
    super.onPause()
    // The timer is only paused, not cleared, so onResume can still check it.
    inactivityTimer?.isPaused = true
  }

  override fun onResume() {
    super.onResume()
    inactivityTimer?.forceFireIfOver()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // Branches are tried in order and the first match wins. Returning true consumes the key, while
    // calling super hands it to default handling.
    return when {
      // Volume-down opens the environment switcher only outside production and only while the
      // switcher is not already open.
      keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && !App.appSettings.base.isSwitcherOpened &&
        om.vodafone.mva.AppConfig.environment != "production" -> {
        if (om.vodafone.mva.AppConfig.environment != "production") navController.navigate(R.id.toEnvSwitch, Bundle(), null)
        true
      }

      // In these back-press states, the event is signalled through app settings and the key is
      // consumed, so default back handling does not run.
      keyCode == KeyEvent.KEYCODE_BACK && App.appSettings.kycState.isSpacePressed -> {
        App.appSettings.kycState.isBackButtonPressed.postValue(true)
        true
      }

      keyCode == KeyEvent.KEYCODE_BACK && App.appSettings.infoState.isActive -> {
        App.appSettings.infoEvents.action.postValue(121)
        true
      }

      // Here the flag is set, but the key still goes on to default back handling.
      keyCode == KeyEvent.KEYCODE_BACK && App.appSettings.payment.onBackPressed -> {
        App.appSettings.payment.onBackPressedTriggered = true
        super.onKeyDown(keyCode, event)
      }

      // safeDelay() is called only when no earlier branch matched. When it returns true, any key
      // is reported as unhandled and super is not called.
      App.appSettings.cart.safeDelay() -> false

      else -> super.onKeyDown(keyCode, event)
    }
  }
}
