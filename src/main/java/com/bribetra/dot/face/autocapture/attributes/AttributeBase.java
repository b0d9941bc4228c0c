/*
 * Declares no fields or methods; it is an empty class.
 */
package com.bribetra.dot.face.autocapture.attributes;

public class AttributeBase {
}
