/*
 * Declares an empty final class that ImageParameters takes as a constructor argument.
 */
package com.bribetra.dot.document.image;

public final class ImageSettings {
}
