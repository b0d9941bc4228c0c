/*
 * Declares a public class that has no fields or methods.
 */
package com.bribetra.commons.geom;

public class GeometryHelper {
}
