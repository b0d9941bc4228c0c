/*
 * Marker interface with no methods; ImageProxyConverter implements it.
 */
package com.bribetra.android.commons.image;

public interface ImageConverter {

}
