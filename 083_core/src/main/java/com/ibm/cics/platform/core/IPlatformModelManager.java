/*
 * Adds no members of its own; it only extends the bundle model manager type.
 */
package com.ibm.cics.platform.core;

import com.ibm.cics.bundle.core.IModelManager;

public interface IPlatformModelManager extends IModelManager {
	
}
