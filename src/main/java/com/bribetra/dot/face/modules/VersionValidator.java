/*
 * Requires every requested module's version name to equal the expected core version exactly, and
 * throws on the first mismatch.
 */
package com.bribetra.dot.face.modules;

import java.util.List;

public class VersionValidator implements ModuleValidator {

    public final String expectedVersion;

    public VersionValidator(final String expectedVersion) {
        this.expectedVersion = expectedVersion;
    }

    @Override
    public void validate(final List<DotFaceModule> modules) {

        for (DotFaceModule module : modules) {

            // equals is case-sensitive, and a null module version counts as a mismatch; a null
            // expectedVersion throws NullPointerException instead.
            if(!expectedVersion.equals(module.getVersionName())){
                throw new IllegalArgumentException("Version mismatch. Requested module " + module + " version " + module.getVersionName() + " does not match core module version: " + expectedVersion);
            }
        }
    }
}
