/*
 * Rejects a module list that requests more than one module from any category; zero or one module
 * per category passes.
 */
package com.bribetra.dot.face.modules;

import java.util.List;

public class CategoryValidator implements ModuleValidator {

    @Override
    public void validate(final List<DotFaceModule> modules) {

        for (DotFaceModuleCategory category : DotFaceModuleCategory.values()) {

            int moduleCountInCategory = 0;
            // Counts every requested module whose id belongs to this category, so the same module
            // listed twice also counts as 2 and fails.
            for (DotFaceModuleId moduleId : category.getModules()) {

                for (DotFaceModule existingRequestedModule : modules) {

                    if(existingRequestedModule.getId() == moduleId){
                        moduleCountInCategory++;
                    }
                }
            }

            if(moduleCountInCategory > 1){
                throw new IllegalArgumentException("Requested modules contain more than one modules in category: " + category);
            }
        }
    }
}
