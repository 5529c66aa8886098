/*
 * Lists CMAS details in a table scoped by a CMAS context. It passes the CMAS details type to
 * CMASContextView and supplies the help id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CMASDetailsType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.List;

public class CMASDetailsView extends CMASContextView {
	
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM " +
			"5655-Y04 " +
			"(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public CMASDetailsView() {
		super(CMASDetailsType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_cmasDetails"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// These columns are shown by default, in this order: name, job name, APPLID, MVS location
		// and system id.
		return Arrays.asList(new ICICSAttribute[] { CMASDetailsType.NAME, CMASDetailsType.JOB_NAME, CMASDetailsType.APPL_ID, CMASDetailsType.MVS_LOC, CMASDetailsType.SYS_ID });
	}

}
