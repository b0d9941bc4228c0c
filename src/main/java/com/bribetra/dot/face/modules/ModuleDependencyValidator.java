/*
 * Checks that each dependency category of each requested module is covered by at least one
 * requested module. The first gap throws IllegalArgumentException naming the module, with the
 * category error as its cause.
 */
package com.bribetra.dot.face.modules;

import java.util.List;

public class ModuleDependencyValidator implements ModuleValidator {

    @Override
    public void validate(final List<DotFaceModule> modules) {

        for (DotFaceModule requestedModule : modules) {
            try {
                checkAlternatives(modules, requestedModule.getDependencies());
            } catch (Exception exception) {
                throw new IllegalArgumentException("Missing dependency of requested module " + requestedModule, exception);
            }
        }
    }

    /**
     * A match continues the labelled loop to the next dependency; reaching the throw means no
     * requested id is in that category. For example, a dependency whose category lists A and B
     * passes if only A is requested.
     */
    public final void checkAlternatives(final List<DotFaceModule> modules, final List<DotFaceModuleCategory> dependencies) {

        DEPENDENCY:
        for (DotFaceModuleCategory dependency : dependencies) {

            for (DotFaceModule existingRequestedModule : modules) {
                for(DotFaceModuleId moduleId : dependency.getModules()){
                    if(existingRequestedModule.getId() == moduleId) {
                        continue DEPENDENCY;
                    }
                }
            }

            throw new IllegalArgumentException("Requested modules do not contain any of alternative dependent modules in category: " + dependency);
        }
    }
}
