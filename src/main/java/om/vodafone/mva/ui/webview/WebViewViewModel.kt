/*
 * Describes the PDF documents that can be shared or saved, and writes the shared PDF bytes both to
 * the share file and to a location the user picks.
 */
package om.vodafone.mva.ui.webview

import android.os.Environment
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.BaseFragmentViewModel

class WebViewViewModel : BaseFragmentViewModel() {

    /**
     * Each entry pairs the file name used when saving or sharing with localization keys for the
     * chooser title, the subject and the body text.
     */
    enum class PdfDocument(val fileName: String, val title: String, val subject: String, val text: String) {
        TERMS_AND_CONDITIONS("mva_terms_and_conditions.pdf", "pdf.terms_and_conditions.share", "pdf.terms_and_conditions.subject", "pdf.terms_and_conditions.text"),
        BILL("mva_bill.pdf", "pdf.bill.share", "pdf.bill.subject", "pdf.bill.text");
    }

    /** PdfDocument under the other names callers pick a document by. */
    object ContentType { val TERMS_AND_CONDITIONS = PdfDocument.TERMS_AND_CONDITIONS; val BILL = PdfDocument.BILL }
    object WebViewAction { val TERMS_AND_CONDITIONS = PdfDocument.TERMS_AND_CONDITIONS; val BILL = PdfDocument.BILL }
    object WebViewType { val TERMS_AND_CONDITIONS = PdfDocument.TERMS_AND_CONDITIONS; val BILL = PdfDocument.BILL }
    object Mode { val TERMS_AND_CONDITIONS = PdfDocument.TERMS_AND_CONDITIONS; val BILL = PdfDocument.BILL }
    object PdfDocument2 { val TERMS_AND_CONDITIONS = PdfDocument.TERMS_AND_CONDITIONS; val BILL = PdfDocument.BILL }

    /**
     * Writes App.appSettings.webViewState.pdfBytes on the IO dispatcher, and use closes the
     * stream. A null stream returns at once. Null bytes make the !! throw inside the catch, so the
     * stream is closed with nothing written.
     */
    suspend fun doWritePdf(stream: OutputStream?) {
        try {
            if (stream == null) return
            withContext(Dispatchers.IO) {
                stream?.use {
                    it.write(App.appSettings.webViewState.pdfBytes!!)
                    it.flush()
                }
            }
        } catch (error: Throwable) {
            // Write failures are ignored
        }
    }

    /**
     * Null unless external storage is mounted. Otherwise it names a folder after app_name with
     * spaces turned into underscores, so "My App" gives My_App. The folder is created under the
     * external cache dir and returned only if it exists after mkdirs.
     */
    val pdfCacheDir: File?
        get() = if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) null else File(
            App.instance.externalCacheDir,
            App.instance.getString(R.string.app_name).replace(" ", "_")
        ).also { it.mkdirs() }.takeIf { it.exists() }
}
