/*
 * Lists the regions for a transaction, mapping each result row's first column to a Region through
 * the ResourceFactory singleton. The query comes from the shared builder in
 * RegionsForResourceCommand, which is given the transaction held since construction.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class RegionsForTransactionCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(RegionsForTransactionCommand.class.getPackage().getName());
	
	private Transaction transaction;
	
	public RegionsForTransactionCommand(Transaction aTransaction) {
		transaction = aTransaction;
		setAsync(false);
		setDescription("Regions for " + aTransaction.toString());
		
	}
	
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// The first column is taken as the region ID and resolved to a Region object.
		String regionID = resultSet.getString(1);
		Region region = ResourceFactory.getSingleton().getRegion(regionID);
		return region;
	}
	
	@Override
	public SelectionObject getSelectionObject() {
		// Passes the transaction to the shared builder instead of writing a transaction-specific
		// query here.
		return RegionsForResourceCommand.getCommonSelectionObject(transaction);
	}
}
