package com.bribetra.dot.face.modules;

import com.bribetra.dot.face.iface.IFaceModel;

import java.util.List;

/**
 * A module of the face kit: the engine models it brings and the categories it depends on.
 */
public interface DotFaceModule {
    List<DotFaceModuleCategory> getDependencies();

    List<IFaceModel> getIFaceModels();

    DotFaceModuleId getId();

    String getVersionName();
}
