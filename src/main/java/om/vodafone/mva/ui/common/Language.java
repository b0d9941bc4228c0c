/*
 * Names the two supported interface languages, Arabic and English.
 */
package om.vodafone.mva.ui.common;

public enum Language {
    AR,
    EN
}
