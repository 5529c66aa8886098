package com.ibm.cics.eclipse.common.historical;

/**
 * A file of a region, for which historical data can be shown.
 */
public interface ITokenCICSFile extends IHistoricalApplid {

	/**
	 * @return the name of the file
	 */
	public String getHostName();
}
