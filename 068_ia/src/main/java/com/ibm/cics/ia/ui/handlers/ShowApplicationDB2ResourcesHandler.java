/*
 * Chooses SourceTable.DB2 as the call type for the behaviour inherited from
 * ShowApplicationResourcesHandler, so resources are looked up from that source table.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.ia.commands.FindResourcesForApplicationCommand;

public class ShowApplicationDB2ResourcesHandler extends ShowApplicationResourcesHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-YB1 (c) Copyright Acme 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - " + 
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	
	@Override
	public FindResourcesForApplicationCommand.SourceTable getCallType() {
		return FindResourcesForApplicationCommand.SourceTable.DB2;
	}
}
