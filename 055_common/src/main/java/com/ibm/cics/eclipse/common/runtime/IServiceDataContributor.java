package com.ibm.cics.eclipse.common.runtime;

import java.io.InputStream;

/**
 * Contributes data to the service data that is collected for problem determination.
 */
public interface IServiceDataContributor {

	/**
	 * @return the data to add to the service data
	 */
	InputStream getDataStream();
}
