package com.ibm.cics.cm.model;

import java.util.Map;

/**
 * A connection (MRO link) from the configuration server's region to a region that definitions
 * are installed in, with its state as the server reports it.
 */
public class ConfigurationConnection extends CMObject {

	public ConfigurationConnection(Map<String, String> someAttributes) {
		super(someAttributes);
	}

	@Override
	public String getName() {
		return getAttributes().get("NAME"); //$NON-NLS-1$
	}

	/** @return the APPLID of the region at the other end */
	public String getApplid() {
		return getAttributes().get("NETNAME"); //$NON-NLS-1$
	}

	public boolean isAcquired() {
		// Only the exact text ACQUIRED counts; a missing CONNSTATUS reads as not acquired rather
		// than throwing.
		return "ACQUIRED".equals(getAttributes().get("CONNSTATUS")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean isInService() {
		// Likewise, a missing SERVSTATUS reads as not in service.
		return "INSERVICE".equals(getAttributes().get("SERVSTATUS")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
