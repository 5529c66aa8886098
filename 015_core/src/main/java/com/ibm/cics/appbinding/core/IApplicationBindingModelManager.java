package com.ibm.cics.appbinding.core;

import com.ibm.cics.bundle.core.IModelManager;

/**
 * The model manager for application bindings. 
 *
 */
public interface IApplicationBindingModelManager extends IModelManager {

}
