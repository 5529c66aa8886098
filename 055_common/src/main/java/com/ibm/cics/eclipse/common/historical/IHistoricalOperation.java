package com.ibm.cics.eclipse.common.historical;

/**
 * An operation of an application, for which historical data can be shown.
 */
public interface IHistoricalOperation extends IHistoricalApplication {

	/**
	 * The operation name within the application named by the inherited methods.
	 */
	public String getOperation();
}
