package com.ibm.cics.platform.ui;

import com.ibm.cics.bundle.ui.IModelManager;

/**
 * Manages the models used to represent platforms and platform deployments.
 */
public interface IPlatformModelManager extends IModelManager {
}
