/*
 * Writes the shared receipt PDF bytes to the stream, then flushes and closes it; a null stream is
 * skipped.
 */
package om.vodafone.mva.ui.dashboard.receipts

import java.io.OutputStream

import om.vodafone.mva.App

fun writePdfBlock(stream : OutputStream?) {
    stream?.use { outputStream ->
        outputStream.write(App.appState.receiptState.pdfBytes)
        outputStream.flush()
    }
}
