package com.bribetra.dot.face.iface;

/**
 * A model file of the face engine: the raw resource with its content, the raw resource with its
 * SHA-1 digest and the file name the engine looks for.
 */
public final class IFaceModel {
    private final int resourceId;
    private final int digestResourceId;
    private final String filename;

    private IFaceModel(int resourceId, int digestResourceId, String filename) {
        this.resourceId = resourceId;
        this.digestResourceId = digestResourceId;
        this.filename = filename;
    }

    public static IFaceModel of(int resourceId, int digestResourceId, String filename) {
        return new IFaceModel(resourceId, digestResourceId, filename);
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getDigestResourceId() {
        return digestResourceId;
    }

    public String getFilename() {
        return filename;
    }

    @Override
    public String toString() {
        return "IFaceModel{filename='" + filename + "'}";
    }
}
