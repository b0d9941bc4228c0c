/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.bribetra.dot.document.autocapture.preview;

public class RotationSwitchMap {

}
