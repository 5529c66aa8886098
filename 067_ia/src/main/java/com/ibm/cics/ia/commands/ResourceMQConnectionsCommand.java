/*
 * Points the shared connections query and row parser at the MQ data table. The parent supplies all
 * the selection, filtering and row handling.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

public class ResourceMQConnectionsCommand extends ResourceConnectionsCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y22 (c) Copyright Acme Ltd. 2009, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	
	public ResourceMQConnectionsCommand(Resource r, Region region, Platform p, TSApplication tsAppl, Transaction scopingTransaction) {

		// All five scopes go to the parent, where each non-null one becomes an equality condition.
		super (r, region, p, tsAppl, scopingTransaction);
	}

	/**
	 * This table must hold TYPE, OBJECT and the other columns the parent selects.
	 */
	@Override
	public String getTableName() {
		return IAUtilities.getMQDataTableName();
	}

}
