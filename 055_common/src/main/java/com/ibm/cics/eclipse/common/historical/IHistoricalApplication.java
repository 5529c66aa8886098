package com.ibm.cics.eclipse.common.historical;

/**
 * An application, named by its platform, name and version, for which historical data can be shown.
 */
public interface IHistoricalApplication {

	public String getPlatformName();

	public String getApplication();

	/**
	 * The three parts are ints, e.g. 1, 2 and 0, which getApplicationVersion shows as 1.2.0.
	 */
	public int getApplicationMajorVersion();

	public int getApplicationMinorVersion();

	public int getApplicationMicroVersion();

	/**
	 * @return the version as major.minor.micro
	 */
	public String getApplicationVersion();
}
