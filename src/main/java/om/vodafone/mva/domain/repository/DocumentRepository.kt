/*
 * Declares one suspend call that downloads a document as raw bytes, with a preview flag.
 */
package om.vodafone.mva.domain.repository


interface DocumentRepository {
    suspend fun downloadDocument(documentId: String, preview: Boolean): ByteArray?
}
