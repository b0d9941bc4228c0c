/*
 * Pairs Android Resources with the StreamDigester used as the security provider; both references
 * are fixed once constructed.
 */
package com.bribetra.dot.face.iface;

import android.content.res.Resources;

import com.bribetra.dot.face.security.StreamDigester;

public class FaceEnvironment {

    public final Resources resources;
    public final StreamDigester securityProvider;

    public FaceEnvironment(Resources resources, StreamDigester securityProvider) {
        this.resources = resources;
        this.securityProvider = securityProvider;
    }
}
