/*
 * Reads key-type options, a challenge and a secret payload from a raw map; a missing string entry
 * becomes the text "null".
 */
package com.evnorix.android.zenauthnext.authmethod

class KeyTypeParams(map: Map<String, *>) {
    val keyTypeOptions: ArrayList<ArrayList<String>> = map["keyTypeOptions"] as ArrayList<ArrayList<String>>
    val challenge: String = map["challenge"].toString()
    val secretPayload: String = map["secretPayload"].toString()
}
