package com.ibm.cics.application.core.internal.project;

import com.ibm.cics.application.core.project.IApplicationProject;

/**
 * Internal view of an application project.
 */
public interface IInternalApplicationProject extends IApplicationProject {
}
