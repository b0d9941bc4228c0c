package com.bribetra.dot.face.similarity;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Template represents face features suitable for a similarity comparison.
 */
public final class Template implements Serializable {

    /**
     * The array passed to of() is stored and returned by getBytes without a copy, so changes to it
     * on either side show through.
     */
    private final byte[] bytes;

    private final Version version;

    /**
     * The constructor is private, so instances come only from of().
     */
    private Template(@NonNull final byte[] bytes, @NonNull final Version version) {
        this.bytes = bytes;
        this.version = version;
    }

    /**
     * Factory method to create instance of the new Template.
     * @param bytes Template binary data
     * @param version Template version
     * @return Template instance
     */
    public static Template of(@NonNull final byte[] bytes, @NonNull final Version version) {
        return new Template(bytes, version);
    }

    /**
     * Returns internal raw byte representation.
     * @return Template binary data
     */
    @NonNull
    public byte[] getBytes() {
        return bytes;
    }

    /**
     * Returns Template version.
     * @return Template version
     */
    @NonNull
    public Version getVersion() {
        return version;
    }

    /**
     * Only the length of the template data is printed, never its content.
     */
    @Override
    public String toString() {
        return "Template{" +
                "bytes.length=" + bytes.length +
                ", version=" + version +
                '}';
    }

    /**
     * Version must be Serializable for Template, which holds it, to be serializable.
     */
    public static final class Version implements Serializable {

        public final int major;

        public final int minor;

        public Version(final int major, final int minor) {
            this.major = major;
            this.minor = minor;
        }

        @Override
        public String toString() {
            return "Version{" +
                    "major=" + major +
                    ", minor=" + minor +
                    '}';
        }
    }
}
