/*
 * Bundles what face processing needs: the environment, a resource reader built from the given
 * Resources, the model directory, and a mutable temporary file slot that the constructor leaves
 * unset.
 */
package com.bribetra.dot.face.iface;

import android.content.res.Resources;

import com.bribetra.dot.face.io.ResourcesHolder;

import java.io.File;

public class FaceContext {

    public final FaceEnvironment environment;
    public final ResourcesHolder resourceReader;

    public final File modelDir;

    public File tempFile;

    public FaceContext(FaceEnvironment environment, Resources resources, File modelDir) {
        this.environment = environment;
        this.modelDir = modelDir;
        this.resourceReader = new ResourcesHolder(resources);
    }
}
