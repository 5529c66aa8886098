package com.ibm.cics.bundle.ui;

import java.io.InputStream;

/**
 * Supplies file content as a stream on demand.
 */
public interface IFileContentsProvider {

	/**
	 * Get a stream to the content of the provider
	 * 
	 * @return the content stream
	 */
	InputStream getContents();

}
