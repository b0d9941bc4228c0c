/*
 * Shows either a PDF or a web page in one screen, choosing by a flag in the shared
 * App.appSettings.webViewState, which also holds the URL, the PDF bytes, the title id and the
 * PdfDocument entry. In PDF mode, openAppSettings handles two codes. Code 381 writes the bytes to
 * a cache file and offers them through a share chooser. Code 382 asks the system where to save the
 * file. The chosen location comes back in onActivityResult under request code 556, where the view
 * model's doWritePdf writes the same bytes to it.
 */
package om.vodafone.mva.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Environment
import android.webkit.WebSettings
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.vodafone.mva.databinding.PdfViewerBinding2
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentActionClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentClickListener

class WebViewFragment : BaseFragment<PdfViewerBinding2, WebViewViewModel>(
    WebViewViewModel::class,
    R.layout.fragment_web_view,
    R.color.color_white
) {

    companion object {
        const val defaultIndex = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webViewState = App.appSettings.webViewState
        if (webViewState.isPdf) {
            // Clearing the flag as soon as it is read makes PDF mode one-shot: the next
            // onActivityCreated takes the web view branch unless the flag is set again first.
            webViewState.isPdf = false
            binding.wvWebView.isGone = true
            binding.layPdf.isVisible = true
            binding.toolbarInclude.btnBackImg.setOnClickListener(FragmentClickListener(this, 5))
            binding.toolbarInclude.btnClose.isGone = true
            binding.toolbarInclude.btnMenu.isVisible = true
            binding.toolbarInclude.btnMenu.setOnClickListener(FragmentActionClickListener(this, 6))
            val settings = App.appSettings.webViewState
            val bytes = settings.pdfBytes
            // With no bytes the PDF layout stays visible but nothing is loaded into it.
            if (bytes != null) {
                // Page spacing is 10 dp turned into pixels, so a screen with density 3.0 gets 30
                // px between pages.
                binding.pdfView.fromBytes(bytes)
                    .enableAntialiasing(true)
                    .spacing((10 * Resources.getSystem().displayMetrics.density).toInt())
                    .load()
            }
        } else {
            binding.layPdf.isGone = true
            binding.wvWebView.isVisible = true
            // With caching off, each load fetches the page again, and the page gets JavaScript and
            // DOM storage.
            binding.wvWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.wvWebView.settings.javaScriptEnabled = true
            binding.wvWebView.settings.domStorageEnabled = true
            // A null URL is loaded as an empty string.
            binding.wvWebView.loadUrl(App.appSettings.webViewState.url ?: "")
        }
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        when (requestCode) {
            // Sharing path: write the bytes to a file in the view model's cache folder, expose it
            // through the FileProvider authority made of the package name plus ".provider", then
            // start an ACTION_SEND chooser.
            381 -> {
                val activity = requireActivity()
                viewModel.viewModelScope.launch {
                    try {
                        // Without mounted external storage the coroutine ends and nothing is
                        // shared.
                        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return@launch
                        val path = viewModel.pdfCacheDir
                        val fileName =
                            App.appSettings.webViewState.pdfDocument?.fileName
                                ?: ""
                        // Deleting first means the write starts from a new file rather than
                        // reusing an earlier copy with the same name.
                        val pdf =
                            File(
                                path,
                                fileName
                            ).also { it.delete() }
                        // Suspends until the bytes are written and the stream closed, so the shared
                        // file is complete.
                        withContext(Dispatchers.IO) { viewModel.doWritePdf(FileOutputStream(pdf)) }
                        val pdfUri =
                            FileProvider.getUriForFile(
                                App.instance,
                                "${App.instance.packageName}.provider",
                                pdf
                            )
                        // When no bytes are held, doWritePdf has written nothing, so no chooser is
                        // started.
                        if (null == App.appSettings.webViewState.pdfBytes) return@launch
                        Intent(Intent.ACTION_SEND).also {
                            it.type = "application/pdf"
                            it.action = Intent.ACTION_SEND
                            // The read grant lets the receiving app open the content URI it gets
                            // in EXTRA_STREAM.
                            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            it.putExtra(
                                Intent.EXTRA_STREAM,
                                pdfUri
                            )
                            // The pdfDocument fields are localization keys, turned into text by
                            // App.localization.getString; a missing document passes an empty key.
                            it.putExtra(
                                Intent.EXTRA_SUBJECT,
                                App.localization.getString(
                                    App.appSettings.webViewState.pdfDocument?.subject ?: ""
                                )
                            )
                            it.putExtra(
                                Intent.EXTRA_TEXT,
                                App.localization.getString(App.appSettings.webViewState.pdfDocument?.text ?: "")
                            )
                            activity.startActivity(
                                Intent.createChooser(
                                    it,
                                    App.localization.getString(App.appSettings.webViewState.pdfDocument?.title ?: "")
                                )
                            )
                        }
                    } catch (error: Throwable) {
                        // Sharing failures are ignored
                    }
                }
            }
            // Opens the system document picker for a new PDF; the picked location returns in
            // onActivityResult under request code 556.
            382 -> {
                Intent(Intent.ACTION_CREATE_DOCUMENT).also {
                    it.addCategory(Intent.CATEGORY_OPENABLE)
                    it.type = "application/pdf"
                    // The suggested title puts a millisecond timestamp before the extension, so
                    // mva_bill.pdf becomes mva_bill_, then 17 digits, then .pdf.
                    val timeStamp = SimpleDateFormat(
                        "yyyyMMddHHmmssSSS",
                        Locale.US
                    ).format(Date())
                    val file =
                        App.appSettings.webViewState.pdfDocument?.fileName
                            ?: ""
                    it.putExtra(
                        Intent.EXTRA_TITLE,
                        file.substringBeforeLast(".") + "_" + timeStamp + "." + file.substringAfterLast(
                            "."
                        )
                    )
                    @Suppress("DEPRECATION")
                    startActivityForResult(it, 556)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only a successful pick that returns a URI leads to a write; a cancel or missing data
            // does nothing.
            556 -> if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    data.data?.also { uri ->
                        val outputStream = requireContext().contentResolver.openOutputStream(
                            uri
                        )
                        viewModel.viewModelScope.launch {
                            viewModel.doWritePdf(outputStream)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume and only in PDF mode: a scaleX of -1 mirrors the back arrow for
        // Arabic, and the title is looked up from titleId.
        if (binding.layPdf.isVisible) {
            binding.toolbarInclude.btnBackImg.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            binding.toolbarInclude.lblTitle.text = App.localization.getString(App.appSettings.webViewState.titleId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
