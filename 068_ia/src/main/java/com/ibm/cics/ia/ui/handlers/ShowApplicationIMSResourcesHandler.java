/*
 * Narrows the inherited application resource search to the IMS source table by overriding the
 * single hook that the base handler's execute reads before it builds its command.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.ia.commands.FindResourcesForApplicationCommand;

/**
 * A handler for showing IMS resources for an application
 */
public class ShowApplicationIMSResourcesHandler extends ShowApplicationResourcesHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	@Override
	public FindResourcesForApplicationCommand.SourceTable getCallType() {
		// The value goes to the command's setType, and its string form also picks the message key
		// for the search description.
		return FindResourcesForApplicationCommand.SourceTable.IMS;
	}
}
