package com.ibm.cics.core.ui;

/**
 * Provides the name of a particular kind of CICS system platform.
 */
public interface IPlatformProvider {

	/**
	 * Get the name of the platform defined by the platform definition.
	 * 
	 * @return The name of the platform.
	 */
	public String getPlatformDefinitionName();
}
