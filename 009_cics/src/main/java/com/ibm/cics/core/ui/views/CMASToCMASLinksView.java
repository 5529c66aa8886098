/*
 * A resources view listing live CMAS-to-CMAS links within a CMAS context. It fixes the record type
 * and nine default columns, covering identity, protocol, connection state and message counts.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CMASToCMASLinkType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class CMASToCMASLinksView extends CMASContextView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CMASToCMASLinksView() {
		// Binds the view to the single shared link type instance.
		super(CMASToCMASLinkType.getInstance());
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The list is fixed-size from Arrays.asList, so any change to the default columns means
		// editing this array.
		return Arrays.asList(new ICICSAttribute<?>[] {
				CMASToCMASLinkType.NAME,
				CMASToCMASLinkType.SYSID,
				CMASToCMASLinkType.PROTOCOL,
				CMASToCMASLinkType.APPLID,
				CMASToCMASLinkType.CPSMCONN,
				CMASToCMASLinkType.MSGSSENT,
				CMASToCMASLinkType.MSGSRCVD,
				CMASToCMASLinkType.CICSCONN,
				CMASToCMASLinkType.CICSSERV,
		});
	}

	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_cmasToCmasLinks"; //$NON-NLS-1$
	}

}
