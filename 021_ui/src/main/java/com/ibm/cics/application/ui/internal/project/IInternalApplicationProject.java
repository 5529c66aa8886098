package com.ibm.cics.application.ui.internal.project;

import com.ibm.cics.application.ui.project.IApplicationProject;

/**
 * Internal interface marking internal application projects
 * 
 *
 */
public interface IInternalApplicationProject extends IApplicationProject {
	
}
