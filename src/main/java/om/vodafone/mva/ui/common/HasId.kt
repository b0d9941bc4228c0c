/*
 * Declares an integer id that implementing types expose.
 */
package om.vodafone.mva.ui.common

interface HasId {
    val id: Int
}
