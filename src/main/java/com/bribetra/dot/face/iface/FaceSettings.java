/*
 * Empty marker interface with no members, so implementers take on no obligations.
 */
package com.bribetra.dot.face.iface;

public interface FaceSettings {
}
