/*
 * Splash screen that either asks its view model to navigate or switches to an error view.
 * onFragmentHidden and onReady act only while the current navigation use case is
 * InitialLoadUseCase, which is checked by comparing class-name strings. The error layout's button
 * gets its click listener in onActivityCreated.
 */
package om.vodafone.mva.ui.splash

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.AnimatedPanelBinding
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.payment.PaymentDialogClickListener

class SplashFragment : BaseFragment<AnimatedPanelBinding,SplashViewModel>(
    SplashViewModel::class,
    R.layout.fragment_splash,
    R.color.color_primary
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            layError.button.setOnClickListener(PaymentDialogClickListener(this@SplashFragment, 4))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hidden during the initial load: the status bar turns light gray, the error view is shown,
     * and the main layout is removed from the layout with GONE.
     */
    override fun onFragmentHidden() {
        if(App.appSettings.navigation.currentUseCase ==
            InitialLoadUseCase::class.java.name)
        {
            UtilsUI.setFragmentStatusBarColor(this@SplashFragment, R.color.color_gray_f0f0f0)
            binding.apply {
                ErrorAlertUtils.showErrorView(layError)
                layMain.visibility = View.GONE
                layError.layContent.visibility = View.VISIBLE
            }
        }
    }

    override fun onReady(){
        if(App.appSettings.navigation.currentUseCase ==
            InitialLoadUseCase::class.java.name)
            // Passes the nav controller's current destination id, which is null when there is no
            // destination. handleDestination treats a null id as a reason to start loading again.
            viewModel.handleDestination(NavHostFragment.findNavController(this@SplashFragment)
                .currentDestination?.id)
    }
}
