/*
 * Declares a method-less interface that ImageCropper implements.
 */
package com.bribetra.dot.document.image;

public interface ImageProcessor {

}
