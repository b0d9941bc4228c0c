/*
 * Shows the FAQs tagged mva-auto-payments as a full-screen list under a header. The header title
 * is the matching category's title, and its back button goes back through the host activity.
 */
package om.vodafone.mva.ui.autopaymentsfags

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.SpanTextUtils
import app.vodafone.mva.databinding.ScrollRecyclerBinding
import om.vodafone.mva.ui.base.BaseFragment

class AutoPaymentFAQsFragment : BaseFragment<ScrollRecyclerBinding, AutoPaymentFAQsViewModel>(
    AutoPaymentFAQsViewModel::class,
    R.layout.fragment_autopayment_faqs,
    R.color.color_white
) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // header
        binding.layTopContent.apply {
            // Only the arrow image is hidden; btnBack keeps its click listener, so the back area
            // stays tappable.
            btnBackImg.visibility = View.INVISIBLE
            btnBack.setOnClickListener { activity?.onBackPressed() }
        }


    }

    override fun onResume() {
        super.onResume()


        // Title and list are read from the shared app state on every resume, so FAQs loaded while
        // the screen was hidden appear when it returns. The title lookup and the list filter use
        // the same category id string, so both must change together.
        binding.layTopContent.txtTitle.text = SpanTextUtils.getLocalizedText(App.appState.state.faqList?.categories?.firstOrNull { it.id == "mva-auto-payments" }?.title)


        // Load the RecyclerView.
        App.appState.state.faqList?.let { faqList ->


            // Filter out to get answer and set it in the adapter.
            val relatedFAQList = faqList.faqs?.filter { it.categories?.contains("mva-auto-payments") == true } ?: return@let


            // Setting up the recycler view.
            binding.recyclerView.apply {

                // A fresh adapter is built and attached on each resume. When faqList or its faqs
                // are null, the return@let skips this step and leaves whatever adapter was there,
                // or none.
                val adapter = AutoPaymentFAQsAdapter(viewLifecycleOwner)
                adapter.submitList(relatedFAQList)
                this.adapter = adapter

            }

        }

    }


}
