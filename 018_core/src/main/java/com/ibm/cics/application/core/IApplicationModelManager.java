package com.ibm.cics.application.core;

import com.ibm.cics.bundle.core.IModelManager;

/**
 * Model manager for CICS Application projects.
 */
public interface IApplicationModelManager extends IModelManager {
    
}
