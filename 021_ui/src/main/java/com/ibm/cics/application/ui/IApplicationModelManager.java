package com.ibm.cics.application.ui;

import com.ibm.cics.bundle.ui.IModelManager;

/**
 * Model management for UI tier application projects. The model manager automatically
 * updates the transient dependencies of an application whenever project outlines change.
 */
public interface IApplicationModelManager extends IModelManager {

}
