/*
 * Supplies the transaction-specific parts to AbstractFindCICSObjectType: the TRANSID resource
 * type, a resource name size of 4, and a row mapper that turns the first column of each row into a
 * Transaction from the shared ResourceFactory.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;

import java.sql.ResultSet;
import java.sql.SQLException;

public class FindTransactionsCommand extends AbstractFindCICSObjectType {

	/* Static definition of plug-in provider's copyright string */
	static final String COPYRIGHT =	//$NON-NLS-1$
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected String getResourceType() {
		return "TRANSID"; //$NON-NLS-1$
	}

	public Object processRow(ResultSet resultSet) throws SQLException {
		
		// The value is trimmed so trailing padding does not become part of the ID passed to the
		// factory.
		String transID = resultSet.getString(1).trim();

		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transID);
				
		return transaction;
	}

	@Override
	protected int getResourceNameSize() {
		return 4;
	}

}
