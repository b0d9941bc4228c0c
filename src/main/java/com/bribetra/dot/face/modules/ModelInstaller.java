/*
 * Empty interface that FaceModelInstaller implements; it declares no methods.
 */
package com.bribetra.dot.face.modules;

public interface ModelInstaller {
}
