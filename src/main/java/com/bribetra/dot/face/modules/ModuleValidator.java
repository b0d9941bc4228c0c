/*
 * Check run over the requested module list; the implementations here throw
 * IllegalArgumentException to reject it.
 */
package com.bribetra.dot.face.modules;

import java.util.List;

public interface ModuleValidator {
    void validate(final List<DotFaceModule> modules);
}
