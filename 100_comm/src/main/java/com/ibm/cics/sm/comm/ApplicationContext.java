/*
 * Builds a context for one application on a platform by storing the platform name, the application
 * name and three version numbers as named string parameters. Typed getters read those values back.
 * The model-based constructor takes the same five values from platform and application objects and
 * delegates to the explicit constructor.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IPlatform;

/**
 * Context for an application on a platform, identified by the platform name,
 * the application name and the application version.
 * 
 */
public class ApplicationContext extends ParameterisedContext implements
	IApplicationContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
		"5655-Y04 (c) Copyright Acme Systems 2014 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Acme Systems";

	public ApplicationContext(IContext parentContext,
			String platformName, String applicationName,
			long applicationMajorVersion, long applicationMinorVersion,
			long applicationMicroVersion) {
		super(parentContext);
		
		// The keys written here must match the keys read by the getters below. A key renamed in
		// only one place leaves that getter with no value to read.
		this.setParameterValue("PLATFORM", platformName); //$NON-NLS-1$
		this.setParameterValue("APPLICATION", applicationName); //$NON-NLS-1$
		// Versions are stored as decimal text; for example, major version 2 becomes "2", and
		// getApplicationMajorVersion parses it back to the boxed value 2.
		this.setParameterValue("APPLMAJORVER", Long.toString(applicationMajorVersion)); //$NON-NLS-1$
		this.setParameterValue("APPLMINORVER", Long.toString(applicationMinorVersion)); //$NON-NLS-1$
		this.setParameterValue("APPLMICROVER", Long.toString(applicationMicroVersion)); //$NON-NLS-1$
	}
	
	/**
	 * Convenience constructor for platform and application models.
	 * @param parentContext
	 * @param platform
	 * @param application
	 */
	public ApplicationContext(IContext parentContext, IPlatform platform, IApplication application) {
		// Each version object is converted with longValue before delegation, so the stored
		// parameters are plain decimal numbers.
		this(parentContext,
				platform.getName(),
				application.getName(),
				application.getMajorVersion().longValue(),
				application.getMinorVersion().longValue(),
				application.getMicroVersion().longValue());
	}

	@Override
	public String getPlatformName() {
		return this.getParameterValue("PLATFORM"); //$NON-NLS-1$
	}

	@Override
	public String getApplicationName() {
		return this.getParameterValue("APPLICATION"); //$NON-NLS-1$
	}

	/**
	 * Long.parseLong throws NumberFormatException if the stored text is null or not a decimal
	 * long. The returned primitive is autoboxed to Long.
	 */
	@Override
	public Long getApplicationMajorVersion() {
		return Long.parseLong(this.getParameterValue("APPLMAJORVER")); //$NON-NLS-1$
	}

	@Override
	public Long getApplicationMinorVersion() {
		return Long.parseLong(this.getParameterValue("APPLMINORVER")); //$NON-NLS-1$
	}

	@Override
	public Long getApplicationMicroVersion() {
		return Long.parseLong(this.getParameterValue("APPLMICROVER")); //$NON-NLS-1$
	}
	
}
