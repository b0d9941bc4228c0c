/*
 * A two-button bottom sheet for a pending order. Each button is given a shared listener class that
 * holds this fragment and a numeric code. close() is a public way to dismiss the sheet from
 * outside the fragment.
 */
package om.vodafone.mva.ui.dashboard.meposprompt

import android.os.Bundle
import app.vodafone.mva.databinding.PromoBinding
import om.vodafone.mva.R
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.utils.AutoPayClickListener

/**
 * Prompt about a pending order: continue opens the order, continue later closes the sheet.
 */
class BsMeposPromptFragment : BaseBsFragment<PromoBinding, BsMeposPromptViewModel>(
    BsMeposPromptViewModel::class,
    R.layout.layout_bs_mepos_prompt
) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are set after super.onActivityCreated, where the base fragment has already
        // prepared the binding they attach to.
        binding.btnFirst.setOnClickListener(FragmentClickListener(this, 8))
        binding.btnSecond.setOnClickListener(AutoPayClickListener(this, 7))
    }

    fun close() {
        dismiss()
    }
}
