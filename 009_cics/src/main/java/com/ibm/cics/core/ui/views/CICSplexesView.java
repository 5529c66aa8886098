/*
 * Lists CICSplexes in a table scoped by a CMAS context. It passes the CICSplex type to
 * CMASContextView and supplies the default columns and the help id.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CICSplexType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

public class CICSplexesView extends CMASContextView {
	
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM " +
			"5655-Y04 " +
			"(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public CICSplexesView() {
		super(CICSplexType.getInstance());
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// These columns are shown by default, in this order, from the plex name through to the
		// transit CMAS count.
		return Arrays.asList(new ICICSAttribute[] { CICSplexType.NAME, CICSplexType.CMAS_NAME, CICSplexType.CMAS_STATUS, CICSplexType.MP_STATUS, CICSplexType.ACCESS_TYPE, CICSplexType.TRANSIT_CMAS, CICSplexType.TRANSIT_CMAS_COUNT });
	}


	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_cicsplexesView"; //$NON-NLS-1$
	}

}
