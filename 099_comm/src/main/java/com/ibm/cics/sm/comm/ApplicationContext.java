package com.ibm.cics.sm.comm;

import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.IPlatform;

/**
 * An application context provides platform and application details such as:
 *  
 * <ul>
 * <li>Application name</li>
 * <li>Application major version</li>
 * <li>Application minor version</li>
 * <li>Application micro version</li>
 * <li> and its platform name</li>
 * </ul>
 */
public class ApplicationContext extends ParameterisedContext implements IApplicationContext {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$
	

	/**
	 * 
	 * @param parentContext
	 * @param platformName
	 * @param applicationName
	 * @param applMajorVer
	 * @param applMinorVer
	 * @param applMicroVer
	 */
	public ApplicationContext(IContext parentContext, String platformName, String applicationName, long applMajorVer, long applMinorVer, long applMicroVer) {
		// Versions are kept as decimal strings in the parameter map and parsed back by the
		// getters.
		super(parentContext);
		setParameterValue("PLATFORM", platformName); //$NON-NLS-1$
		setParameterValue("APPLICATION", applicationName); //$NON-NLS-1$
		setParameterValue("APPLMAJORVER", Long.toString(applMajorVer)); //$NON-NLS-1$
		setParameterValue("APPLMINORVER", Long.toString(applMinorVer)); //$NON-NLS-1$
		setParameterValue("APPLMICROVER", Long.toString(applMicroVer)); //$NON-NLS-1$
	}

	public ApplicationContext(IContext parentContext, IPlatform platform, IApplication application) {
		// A null platform, application or version component throws NullPointerException.
		this(parentContext, platform.getName(), application.getName(), application.getMajorVersion().longValue(), application.getMinorVersion().longValue(), application.getMicroVersion().longValue());
	}

	/**
	 * @return platform name that the application is associated with
	 */
	public String getPlatformName() {
		return getParameterValue("PLATFORM"); //$NON-NLS-1$
	}

	/**
	 * @return application name
	 */
	public String getApplicationName() {
		return getParameterValue("APPLICATION"); //$NON-NLS-1$
	}

	/**
	 * @return application major version
	 */
	public Long getApplicationMajorVersion() {
		// parseLong throws NumberFormatException if the stored value is missing or not a decimal
		// long.
		return Long.parseLong(getParameterValue("APPLMAJORVER")); //$NON-NLS-1$
	}

	/**
	 * @return application minor version
	 */
	public Long getApplicationMinorVersion() {
		return Long.parseLong(getParameterValue("APPLMINORVER")); //$NON-NLS-1$
	}

	/**
	 * @return application micro version
	 */
	public Long getApplicationMicroVersion() {
		return Long.parseLong(getParameterValue("APPLMICROVER")); //$NON-NLS-1$
	}

	/**
	 * Check if application context is the same
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ApplicationContext) {
			ApplicationContext objAC = (ApplicationContext) obj;
			// Name and version fields are compared first, and then the parents.
			if (isApplicationContextTheSame(objAC, this)) {
				//Both ac same, so do the same for parent contexts
				IContext objParent = objAC.getParentContext();
				IContext thisParent = this.getParentContext();
				// When both have parents, only the parents decide beyond the fields. super.equals
				// is consulted only when neither has one.
				if (thisParent != null && objParent != null) {
					//Both have parents so use those in equals method
					return thisParent.equals(objParent);
				} else if (thisParent == null && objParent == null) {
					//Neither have parents, assume same as ac same
					return super.equals(obj);
				}
			}
		}
		//Default to false if not an ApplicationContext
		//or application context not the same or only one has a parent
		return false;
	}
	
	/**
	 * Check if application contexts are the same by comparing name and version fields
	 * 
	 * @param ac1
	 * @param ac2
	 * @return true if both are null or all fields match
	 */
	public static boolean isApplicationContextTheSame(IApplicationContext ac1, IApplicationContext ac2) {
		// Two nulls count as the same, and exactly one null counts as different.
		if (ac1 == null && ac2 == null) {
			return true;
		}
		if (ac1 == null && ac2 != null) {
			return false;
		}
		if (ac1 != null && ac2 == null) {
			return false;
		}
		
		//Both not null
		if (ac1.getPlatformName().equals(ac2.getPlatformName())
				&& ac1.getApplicationName().equals(ac2.getApplicationName())
				&& ac1.getApplicationMajorVersion().equals(ac2.getApplicationMajorVersion())
				&& ac1.getApplicationMinorVersion().equals(ac2.getApplicationMinorVersion())
				&& ac1.getApplicationMicroVersion().equals(ac2.getApplicationMicroVersion())) {
			return true;
		}
		//Some mismatch
		return false;
	}
}
