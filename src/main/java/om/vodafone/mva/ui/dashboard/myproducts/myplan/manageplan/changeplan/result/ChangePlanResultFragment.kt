/*
 * Builds the result screen shown after a plan change or payment, reading all its inputs from the
 * shared App.appSettings state (resultState, planState, orderState, userState) rather than from
 * fragment arguments. onActivityCreated restyles the shared header once: its background tint
 * becomes transparent, the title and back button are hidden, and the second image is tinted white.
 * onResume then chooses the icon, texts and click listeners from the current result code, so the
 * screen is rebuilt from whatever state holds each time it returns to the foreground. All visible
 * text comes from localization keys, some with format arguments.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ItemHeaderBinding
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.ResultCode

class ChangePlanResultFragment : BaseFragment<ItemHeaderBinding, ChangePlanResultViewModel>(ChangePlanResultViewModel::class, R.layout.fragment_change_plan_result, R.color.color_red_ff0000) {

  override fun onActivityCreated(savedInstanceState : Bundle?) {
    super.onActivityCreated(savedInstanceState)

    binding.headerInclude.let { header ->
      header.contentLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(App.getInstance(), R.color.color_transparent))
      header.lblTitle.visibility = View.GONE
      header.btnBackImg.visibility = View.GONE
      header.secondImage.let { second ->
        second.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(App.getInstance(), R.color.color_white))
      }
    }
  }

  override fun onResume() {
    super.onResume()

    binding.let { binding ->
      when (App.appSettings.resultState.code) {
        ResultCode.PAYMENT_COMPLETED -> {
          binding.headerInclude.secondImage.setOnClickListener(OnClickDispatcher(this, 21))
          binding.iconImage.setImageResource(R.drawable.ic_emergency_topup_large)
          binding.actionButton.setOnClickListener(FragmentClickListener(this, 21))
          // The comparison with true sends both false and null down the else path.
          if (App.appSettings.planState.paymentProcessing == true) {
            binding.subtitleText.text = App.getLocalization().getString("general.payment_processing.title")
            binding.titleText.text = App.getLocalization().getString("general.payment_processing.message")
            binding.actionButton.text = App.getLocalization().getString("general.payment_processing.button")
          } else {
            binding.titleText.text = App.getLocalization().getString("general.dxl.order_processing.description")
            binding.actionButton.text = App.getLocalization().getString("general.continue_button")
          }
        }
        ResultCode.PAYMENT_FAILED -> {
          binding.headerInclude.secondImage.setOnClickListener(AutoPayClickListener(this, 17))
          binding.iconImage.setImageResource(R.drawable.ic_warning_white)
          binding.subtitleText.text = App.getLocalization().getString("general.payment_failed.title")
          binding.titleText.text = App.getLocalization().getString("general.payment_failed.message")
          binding.actionButton.text = App.getLocalization().getString("general.payment_failed.button")
          binding.actionButton.setOnClickListener(TaggedClickListener(this, 21))
        }
        // No result code: the plan was activated or changed
        null -> {
          binding.headerInclude.secondImage.setOnClickListener(ActionClickListener(this, 21))
          val date = Date()
          val activityDate = try {
            // Locale.US keeps the month abbreviation in English whatever the device language, and
            // any exception while formatting leaves activityDate as an empty string.
            val df = SimpleDateFormat("dd MMM yyyy", Locale.US)
            df.format(date)
          } catch(e: Exception) {
            ""
          }
          // These locals are assigned exactly once on every path below, which Kotlin requires
          // before subtitleText is used at the end; titleText here is a string, not the titleText
          // view.
          val titleText: String
          val subtitleText: String
          if (App.appSettings.planState.paymentProcessing == true) {
            // The trailing dollar sign is part of the key, and the keys that end in one take
            // format arguments; a missing preferred name becomes an empty string.
            binding.subtitleText.text = App.getLocalization().getString("myproduct.activate.success.screen_title\$", App.appSettings.userState.loginData?.preferredName ?: "")
            binding.titleText.text = App.getLocalization().getString("myproduct.activate.success.payment_successful")
            titleText = App.getLocalization().getString("myproduct.activate.success.activated\$", App.appSettings.planState.selectedPlan?.title ?: "", activityDate)
            subtitleText = titleText
            binding.actionButton.text = App.getLocalization().getString("myproduct.activate.success.back")
          } else {
            binding.subtitleText.text = App.getLocalization().getString("myproduct.change.success.screen_title\$", App.appSettings.userState.loginData?.preferredName ?: "")
            // This is null when there is no order, no items or no item of type PLAN_TYPE, and in
            // every such case the view stays visible.
            val planType = App.appSettings.orderState.order?.items?.find { it.type == "PLAN_TYPE" }?.value
            binding.titleText.let {
              if (planType == "POSTPAID") {
                it.visibility = View.GONE
              } else {
                it.visibility = View.VISIBLE
                it.text = App.getLocalization().getString("myproduct.change.success.payment_successful")
              }
            }
            // This sets the same text again on both paths, so for POSTPAID only the visibility
            // differs.
            binding.titleText.text = App.getLocalization().getString("myproduct.change.success.payment_successful")
            val plan = App.appSettings.planState.selectedPlan
            // A null plan or any relation other than DOWNGRADE or CURRENT picks the upgraded key;
            // for example, CURRENT picks the prolonged key.
            val key = when (plan?.relation) {
              "DOWNGRADE" -> "myproduct.change.success.downgraded$"
              "CURRENT" -> "myproduct.change.success.prolonged$"
              else -> "myproduct.change.success.upgraded$"
            }
            titleText = App.getLocalization().getString(key, plan?.title ?: "", activityDate)
            val orderPlanType = App.appSettings.orderState.order?.items?.find { it.type == "PLAN_TYPE" }?.value
            if (orderPlanType == "POSTPAID") {
              // For a POSTPAID downgrade, the localized plan start date text replaces today's date
              // as the second argument.
              if (plan?.relation == "DOWNGRADE") {
                subtitleText =
                    App.getLocalization().getString("myproduct.change.success.downgraded\$",
                        plan?.title ?: "",
                        App.getLocalization().getString("myproduct.change_postpaid.plan_start_date"))
              } else {
                subtitleText = titleText
              }
            } else {
              subtitleText = titleText
            }
            binding.actionButton.text = App.getLocalization().getString("myproduct.change.success.button_back")
          }
          // This is set after both branches, so it replaces any listener already on the button.
          binding.actionButton.setOnClickListener(DispatchingClickListener(this, 19))
          // valueText shows the activation, change or downgrade message chosen above.
          binding.valueText.text = subtitleText
        }
        else -> {}
      }
    }
  }
}
