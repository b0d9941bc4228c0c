/*
 * Bottom-sheet form of the auto-payment FAQ screen. It lists the FAQs tagged mva-auto-payments
 * from the shared app state under the matching category's title. It mirrors the container's layout
 * direction to the current language, and tapping the header image closes the sheet.
 */
package om.vodafone.mva.ui.autopaymentsfags

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.SpanTextUtils
import app.vodafone.mva.databinding.ImageListBinding2
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language

class BsAutoPaymentFAQsFragment : BaseBsFragment<ImageListBinding2, BsAutoPaymentFAQsViewModel>(BsAutoPaymentFAQsViewModel::class, R.layout.layout_bs_autopayment_faqs) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // header
        binding.apply {
            // dismiss() closes the bottom sheet itself rather than going back through the
            // activity.
            imgItem.setOnClickListener { dismiss() }
        }


    }

    override fun onResume() {
        super.onResume()


        // header
        binding.apply {


            // Set the direction to right to left or left to right.

            layContainer.layoutDirection = when (App.appState.state.language) {

                // Only Arabic switches the container to right-to-left; every other language value
                // falls to left-to-right. Because this runs in onResume, a language change made
                // while the sheet was hidden is applied when it shows again.
                Language.AR -> {
                    View.LAYOUT_DIRECTION_RTL
                }

                else -> {
                    View.LAYOUT_DIRECTION_LTR
                }
            }


            // Title.
            lblTitle.text = SpanTextUtils.getLocalizedText(App.appState.state.faqList?.categories?.firstOrNull { it.id == "mva-auto-payments" }?.title)


            // Load the RecyclerView.
            App.appState.state.faqList?.let { faqList ->


                // Filter out to get answer and set it in the adapter.
                val relatedFAQList = faqList.faqs?.filter { it.categories?.contains("mva-auto-payments") == true } ?: return@let


                // Setting up the recycler view.
                rvItems.apply {

                    // A new adapter replaces the old one on every resume. A null faqList or null
                    // faqs returns early and leaves the list as it was.
                    val adapter = AutoPaymentFAQsAdapter(viewLifecycleOwner)
                    adapter.submitList(relatedFAQList)
                    this.adapter = adapter

                }

            }

        }


    }


}
