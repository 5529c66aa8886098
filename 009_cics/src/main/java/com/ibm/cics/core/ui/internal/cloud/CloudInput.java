/*
 * Holds the CPSM connection, the CICSplex name and the owning explorer as the cloud tree's input,
 * and every adapter is built from it.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.core.model.ICPSM;

public class CloudInput {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private final ICPSM cpsm;

	private final String plexName;

	private final CloudExplorer cloudExplorer;

	/**
	 * All three values are stored as given, with no null checks, and are never changed afterwards.
	 */
	public CloudInput(ICPSM aCpsm, String aCICSplexName, CloudExplorer aCloudExplorer) {
		this.cpsm = aCpsm;
		this.plexName = aCICSplexName;
		this.cloudExplorer = aCloudExplorer;
	}

	public CloudExplorer getCloudExplorer() {
		return cloudExplorer;
	}

	/**
	 * @return the CICSplex name
	 */
	public String getCICSPlexName() {
		return plexName;
	}

	/**
	 * @return the ICPSM object
	 */
	public ICPSM getCpsm() {
		return cpsm;
	}

}
