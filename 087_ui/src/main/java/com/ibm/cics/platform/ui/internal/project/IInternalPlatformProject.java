package com.ibm.cics.platform.ui.internal.project;

import com.ibm.cics.platform.ui.project.IPlatformProject;

/**
 * An internal interface for accessing details of a platform project
 * 
 */
public interface IInternalPlatformProject extends IPlatformProject {

}
