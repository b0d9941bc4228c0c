/*
 * Shows the details of the receipt held in the app-wide receipt state. When the alternate-layout
 * flag is set, it also draws the main content into a one-page PDF whose bytes go back into that
 * shared state. onActivityCreated wires the header buttons and, in that layout, schedules a render
 * on the main thread 500 ms later. onResume refills every label, row and both lists from the
 * state's item each time the fragment resumes. The render captures whatever the views show when
 * the timer fires, and in the normal lifecycle that comes after onResume. onBindingReady and
 * onFragmentShown switch between the progress layout and the main layout.
 */
package om.vodafone.mva.ui.dashboard.receipts.receiptItem

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import om.vodafone.mva.ui.common.utils.FilledLocalizedText

import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import app.vodafone.mva.databinding.ReceiptDetailsBinding

import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.ReceiptSummaryItem
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.ProfileTextHelper

import timber.log.Timber

class ReceiptItemFragment : BaseFragment<ReceiptDetailsBinding, ReceiptItemViewModel>(
    classType = ReceiptItemViewModel::class,
    layoutResourceId = R.layout.fragment_receipt_item,
    statusBarColor = R.color.color_white
) {
    companion object {
        const val ORIGIN = 0
    }

    /**
     * Loading is hidden first; in the alternate layout it is shown again before the render is
     * scheduled, and the render ends by calling viewModel.onPdfReady.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.hideLoading()

        with (binding) {
            layTopContent.btnBackImg.setOnClickListener(ActionClickListener(this@ReceiptItemFragment, 20))
            layTopContent.btnAction.setOnClickListener(DashboardClickListener(this@ReceiptItemFragment, 24))

            // The same flag also decides which email and receipt-number rows onResume fills.
            if (App.appState.receiptState.useAltLayout) {
                viewModel.showLoading()

                // A one-shot Timer: the task cancels its own timer, so the timer's thread ends
                // after the single run.
                val timer = Timer()

                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        // A TimerTask runs on the Timer's own thread, so measuring and drawing the
                        // views are handed to runOnMainThread.
                        UtilsUI.instance.runOnMainThread {
                            // Skips the render if the fragment was detached or its view destroyed
                            // during the delay, since requireActivity would throw then.
                            if (!isAdded || view == null) return@runOnMainThread
                            // Renders the receipt content into a single-page PDF
                            val v = binding.layMainContent

                            // The full display size in pixels is the exact measure size, so a
                            // 1080x2340 display gives a 1080x2340 bitmap and page.
                            val displaymetrics = DisplayMetrics()
                            requireActivity().windowManager
                                .defaultDisplay
                                .getMetrics(displaymetrics)

                            v.measure(
                                View.MeasureSpec.makeMeasureSpec(displaymetrics.widthPixels, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(displaymetrics.heightPixels, View.MeasureSpec.EXACTLY)
                            )
                            // The explicit measure and layout give the view its size before draw,
                            // apart from how its parent laid it out on screen.
                            v.layout(0, 0, v.measuredWidth, v.measuredHeight)

                            // ARGB_8888 uses 4 bytes per pixel, so a 1080x2340 capture holds about
                            // 10 MB before the PDF is written.
                            val b = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
                            val c = Canvas(b)
                            v.draw(c)

                            // Scaling to the bitmap's own width and height keeps its size
                            // unchanged.
                            val scaled = Bitmap.createScaledBitmap(b, v.measuredWidth, v.measuredHeight, true)

                            val pdocument = PdfDocument()
                            // PdfDocument reads page sizes as PostScript points, so each bitmap
                            // pixel maps to one point on page number 1.
                            val page = pdocument.startPage(PdfDocument.PageInfo.Builder(scaled.width, scaled.height, 1).create())
                            page.canvas.drawBitmap(scaled, 0f, 0f, null)
                            pdocument.finishPage(page)

                            // The whole document is written to memory and closed before its bytes
                            // are published.
                            val baos = ByteArrayOutputStream()
                            pdocument.writeTo(baos)
                            pdocument.close()

                            // The bytes are stored before pdfReady is posted, so an observer of
                            // the flag finds them already set; writePdfBlock reads this same
                            // field.
                            App.appState.receiptState.pdfBytes = baos.toByteArray()
                            App.appState.receiptState.pdfReady.postValue(true)

                            // The view model is told last, after the bytes and the flag are in
                            // place.
                            viewModel.onPdfReady()
                        }
                    }
                }, 500)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When item is null, the text values set directly here fall back to empty strings and both
     * lists come out empty.
     */
    override fun onResume() {
        super.onResume()


        with (binding) {
            val item = App.appState.receiptState.item
            // A scale of -1 mirrors the back arrow for Arabic, which reads right to left, and 1
            // restores it for other languages.
            layTopContent.btnBackImg.scaleX = if (App.appState.settings.language == Language.AR) -1.0f else 1.0f
            val ltc = ViewUtils.instance
            ltc.setLocalizedText(layTopContent.lblTitle, "receipt.detail.receipt.screen_title")

            ltc.setLocalizedText(lblReceiptDate, "receipt.detail.receipt_date")
            textItemNine.text = com.facebook.internal.g0.b.d(item?.date, false)
            textItemEleven.text = com.facebook.internal.g0.b.d(item?.date, true)

            // Each layout has its own email and receipt-number rows; one pair is shown and filled
            // while the other is hidden, so exactly one of each is visible.
            if (!App.appState.receiptState.useAltLayout) {
                ltc.showView(layEmail1.layContent)
                ltc.setLocalizedText(layEmail1.lblLabel, "receipt.detail.users_email")
                layEmail1.lblValue.text = item?.customerEmail ?: ""

                ltc.showView(layReceiptNo1.layContent)
                ltc.setLocalizedText(layReceiptNo1.lblLabel, "receipt.detail.id_number")
                layReceiptNo1.lblValue.text = item?.id ?: ""

                ltc.hideView(layEmail2.layContent)
                ltc.hideView(layReceiptNo2.layContent)
            } else {
                ltc.hideView(layEmail1.layContent)
                ltc.hideView(layReceiptNo1.layContent)

                ltc.showView(layEmail2.layContent)
                ltc.setLocalizedText(layEmail2.lblLabel, "receipt.detail.users_email")
                layEmail2.lblValue.text = item?.customerEmail ?: ""

                ltc.showView(layReceiptNo2.layContent)
                ltc.setLocalizedText(layReceiptNo2.lblLabel, "receipt.detail.id_number")
                layReceiptNo2.lblValue.text = item?.id ?: ""
            }

            ltc.setLocalizedText(lblSalesReceipt, "receipt.detail.sales_title")
            ltc.setLocalizedText(lblSubscriber, "receipt.detail.subscriber_title")
            textItemSixteen.text = item?.customerName ?: ""

            ltc.setLocalizedText(lblSalesChannel, "receipt.detail.sales.channel")
            // Locale.US keeps the lowercase form the same on every device; under a Turkish locale,
            // "I" would become a dotless i.
            val channel = (item?.salesChannel ?: "").lowercase(Locale.US)
            ProfileTextHelper.setFormattedText(
                "receipt.detail.sales.channel_",
                channel,
                ViewUtils.INSTANCE,
                lblSalesChannelValue
            )

            ltc.setLocalizedText(lblReceiptDate2, "receipt.detail.receipt_date")
            textItemEight.text = com.facebook.internal.g0.b.d(item?.date, false)
            textItemTen.text = com.facebook.internal.g0.b.d(item?.date, true)

            ltc.setLocalizedText(lblAmountPaid, "receipt.detail.amount_paid")
            textItemThree.text = androidx.camera.camera2.internal.compat.workaround.f.f(item?.receiptPrice)

            ltc.setLocalizedText(lblDetails, "receipt.detail.details_list")
            ltc.setLocalizedText(lblName, "receipt.detail.item_name")
            ltc.setLocalizedText(lblAmount, "receipt.detail.item_amount")

            // The top list has one row per receipt item, with its name and price text, in the
            // item's own order.
            val adapter0Collection = arrayListOf<ReceiptSummaryItem>()
            (item?.items ?: listOf()).forEach { ri ->
                val i = ri.name
                val p = androidx.camera.camera2.internal.compat.workaround.f.f(ri.price)

                adapter0Collection.add(ReceiptSummaryItem(i, p))
            }

            // The first flag is true here, and the second is true only when the type is exactly
            // "DCB_BO". On click, receiptUrl is read from the item captured at this resume.
            val adapter0 = ReceiptSummaryAdapter(true, (item?.type == "DCB_BO")) {
                val url = item?.receiptUrl ?: ""
                // Any exception from parsing the URL or starting the activity, such as no app
                // handling an empty URL, is logged with Timber instead of crashing the screen.
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                } catch (ex : Exception) {
                    Timber.e(ex)
                }
            }
            // A new adapter is built on every resume and replaces the previous one.
            adapter0.submitList(adapter0Collection)
            recyclerTop.adapter = adapter0


            val adapter1Collection = arrayListOf<ReceiptSummaryItem>()

            // Rows follow the order of summaryKeys, not of priceBreakdowns, and each key adds at
            // most its first matching breakdown; for example, breakdowns [VAT, TOTAL] give rows
            // TOTAL then VAT.
            summaryKeys.forEach { key ->
                val pd = item?.priceBreakdowns?.firstOrNull { it.type == key }
                if (pd != null) {
                    // Because pd.type matched an entry of summaryKeys, one of the four named
                    // branches always applies.
                    val i = App.localizer().getString(when (pd.type) {
                        "DISCOUNT" -> "receipt.detail.discount_amount"
                        "TOTAL" -> "receipt.detail.total_without_vat"
                        "VAT" -> "receipt.detail.vat"
                        "TOTAL_WITH_VAT" -> "receipt.detail.total_with_vat"
                        else -> ""
                    })

                    // The amount and currency are wrapped in a Price before formatting, the same
                    // way item prices are.
                    val p = androidx.camera.camera2.internal.compat.workaround.f.f(Price(pd.amount, pd.currencyCode))
                    adapter1Collection.add(ReceiptSummaryItem(i, p))
                }
            }
            // The payment row comes last and only when paymentMethod is non-null; for example,
            // "CARD" looks up receipt.detail.payment.type_card.
            item?.paymentMethod?.let { pm ->
                val i = App.localizer().getString("receipt.detail.payment.type")
                val p = App.localizer().getString("receipt.detail.payment.type_" + pm.lowercase(Locale.US))
                adapter1Collection.add(ReceiptSummaryItem(i, p))
            }

            val adapter1 = ReceiptSummaryAdapter(false, false, NoOpAction)
            // toList passes a copy to submitList, while the top list gets its ArrayList itself.
            adapter1.submitList(adapter1Collection.toList())
            recyclerBottom.adapter = adapter1

            // The VAT number, or an empty string, is the one entry in the argument array for the
            // receipt.detail.vat.number_text text shown in lblVatNo.
            FilledLocalizedText.set(
                arrayOf<Any?>(item?.vatDetails?.vatNumber ?: ""),
                1,
                App.localizer(),
                "receipt.detail.vat.number_text",
                lblVatNo
            )
            textItemSeventeen.text = item?.vatDetails?.vatInfo ?: ""
        }
    }

    /**
     * Shows the main layout with a white status bar, the reverse of onFragmentShown, so whichever
     * of the two runs last decides what is visible.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        with (binding) {
            layProgress.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the progress layout and hides the main content under a gray status bar.
     */
    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        with (binding) {
            layProgress.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    /**
     * Sets both which breakdown types the bottom list shows and their order; types not listed
     * never appear. It is set when the fragment is constructed, before onResume reads it.
     */
    val summaryKeys = listOf("DISCOUNT", "TOTAL", "VAT", "TOTAL_WITH_VAT")
}
