package com.ibm.cics.bundle.core;

/**
 * The manager which maintains the cache of the relationships between Bundle
 * project components.
 * 
 */
public interface IBundleModelManager extends IModelManager, IProjectChangeListener {


}
