package com.ibm.cics.pa.model.application;

import com.ibm.cics.pa.model.TreeElement;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.navigator.IDescriptionProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Identifies an application by name, platform, operation and a major, minor and micro version,
 * which are also offered as one combined version string.
 */
public interface IVersionedApplication extends TreeElement, IPropertySource, IWorkbenchAdapter, IDescriptionProvider, IAdaptable {
	// The application name
	public String getApplicationName();
	
	// The platform name
	public String getPlatformName();
	
	// The operation
	public String getOperationName();
	
	// The application major version
	public Integer getApplicationMajorVersion();
	
	// The application minor version
	public Integer getApplicationMinorVersion();
	
	// The application micro version
	public Integer getApplicationMicroVersion();
		
	// The application version
	public String getApplicationVersion();
	
}
