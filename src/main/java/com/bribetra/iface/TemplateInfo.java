/*
 * Holds only the template's format version, as the major and minor numbers
 * FaceHandler.getTemplateInfo reads from the engine. Both this class and Version are immutable.
 */
package com.bribetra.iface;

/**
 * What the face engine reports about a face template.
 */
public class TemplateInfo {

    public static class Version {
        public final int major;
        public final int minor;

        public Version(int major, int minor) {
            this.major = major;
            this.minor = minor;
        }
    }

    private final Version version;

    public TemplateInfo(Version version) {
        this.version = version;
    }

    public Version getVersion() {
        return version;
    }
}
