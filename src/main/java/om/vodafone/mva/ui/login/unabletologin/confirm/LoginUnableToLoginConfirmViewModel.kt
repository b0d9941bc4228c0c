package om.vodafone.mva.ui.login.unabletologin.confirm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.GetFaqsUseCase
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.context.GlobalContext
import java.util.Timer
import java.util.TimerTask

class LoginUnableToLoginConfirmViewModel : BaseFragmentViewModel() {

    var state = 1

    /** Moves the screen to [newState] (an OtpState); the fragment renders it next. */
    fun switchTo(newState: Int) {
        state = newState
    }

    var otpCode = ""

    var resendTimer: Timer? = null
    var resendTimerTask: TimerTask? = null


    private val scope = GlobalContext.get()
    /**
     * Each use case is resolved on first access from the scope captured when the view model is
     * built.
     */
    val sgwUseCase: ActivateDeviceUseCase by lazy { scope.get(ActivateDeviceUseCase::class, null, null) }
    val dataUseCase: InitialLoadUseCase by lazy { scope.get(InitialLoadUseCase::class, null, null) }
    val loadUseCase: GetFaqsUseCase by lazy { scope.get(GetFaqsUseCase::class, null, null) }

    /**
     * Closes the flow for where the app goes from the login: the dashboard for a loaded account,
     * the login screen while a sign-in is required.
     */
    fun closeToDashboard() = UtilsLogin.navigateFromLogin(this, false)

    fun doOtpVerify() {
        viewModelScope.launch { verifyOtpCoroutine() }
    }

    fun doOtpResend() {
        viewModelScope.launch { resendOtpCoroutine() }
    }

    /**
     * The initial load is cancelled with this view model. The FAQ fetch runs in GlobalScope and
     * keeps going after the view model is cleared.
     */
    fun doInitialLoad() {
        viewModelScope.launch {
            dataUseCase.execute(EmptyInput())
        }
        GlobalScope.launch {
            loadUseCase.fetchFaqs()
        }
    }
}
