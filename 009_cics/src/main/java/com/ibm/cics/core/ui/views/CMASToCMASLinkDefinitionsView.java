/*
 * A resources view listing CMAS-to-CMAS link definitions within a CMAS context. It binds the
 * superclass to the link definition type and names ten default columns and a help context.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CMASToCMASLinkDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class CMASToCMASLinkDefinitionsView extends CMASContextView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CMASToCMASLinkDefinitionsView() {
		// Passes the single shared type instance, which fixes what kind of record this view lists.
		super(CMASToCMASLinkDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// Returns a constant, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_cmasToCmasLinkDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The columns run from target name and SYSID through protocol and prefixes to the change
		// time and change user ID. Arrays.asList gives a fixed-size list, so callers that try to
		// add or remove columns get UnsupportedOperationException. The trailing comma in the
		// initializer is legal and adds no element.
		return Arrays.asList(new ICICSAttribute<?>[] {
				CMASToCMASLinkDefinitionType.TARGETNAME,
				CMASToCMASLinkDefinitionType.SYSID,
				CMASToCMASLinkDefinitionType.TARGETAPPL,
				CMASToCMASLinkDefinitionType.PROTOCOL,
				CMASToCMASLinkDefinitionType.RECVPFX,
				CMASToCMASLinkDefinitionType.SENDPFX,
				CMASToCMASLinkDefinitionType.MODENAME,
				CMASToCMASLinkDefinitionType.DESCRIPTION,
				CMASToCMASLinkDefinitionType.CHANGE_TIME,
				CMASToCMASLinkDefinitionType.CHANGE_USER_ID,
		});
	}

}
