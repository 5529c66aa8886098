/*
 * Supplies service data as a stream holding the workbench's system summary text, taken from
 * Eclipse's internal configuration info.
 */
package com.ibm.cics.eclipse.common;

import com.ibm.cics.eclipse.common.runtime.IServiceDataContributor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.ui.internal.ConfigurationInfo;

public class SystemSummaryContributor implements IServiceDataContributor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public SystemSummaryContributor() {
		
	}
	
	@Override
	public InputStream getDataStream() {
		String systemSummary = ConfigurationInfo.getSystemSummary();
		// The string is encoded with the platform default charset, so the bytes for any non-ASCII
		// text depend on the machine.
		return new ByteArrayInputStream(systemSummary.getBytes());
	}

}
