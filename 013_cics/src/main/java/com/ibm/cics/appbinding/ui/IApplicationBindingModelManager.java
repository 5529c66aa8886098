package com.ibm.cics.appbinding.ui;

import com.ibm.cics.bundle.ui.IModelManager;

/**
 * Manager for application binding project event listeners.
 * 
 */
public interface IApplicationBindingModelManager extends IModelManager {

}
