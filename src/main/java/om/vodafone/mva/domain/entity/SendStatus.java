/*
 * Lists three states of a send attempt: in progress, completed or failed.
 */
package om.vodafone.mva.domain.entity;

public enum SendStatus {
    SENDING,
    SENT,
    FAILED
}
