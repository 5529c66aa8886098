package com.ibm.cics.platform.core.internal.project;

import com.ibm.cics.platform.core.project.IPlatformProject;

/**
 * Interface to Manipulate a platform project
 */
public interface IInternalPlatformProject extends IPlatformProject {
}
