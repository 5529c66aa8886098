/*
 * Builds the query that lists regions by their APPLID values in the region information table, and
 * turns each result row into a Region model object. Callers may set a mask with setRegionMask
 * before getSelectionObject is called. The selection reads that mask and the inherited
 * collectionId when it is built, and processRow then maps each returned row.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindRegionsCommand extends IASQLCommand
{
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y22 " +
			"(c) Copyright Sample Vendor 2009, 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	private static final Logger logger = Logger.getLogger(FindRegionsCommand.class.getPackage().getName());

	//searchMask - The "mask" string to find regions by their applid. 
	private String searchMask;

	public FindRegionsCommand()
	{
		setDescription("Find Regions");
	}
	
	public void setRegionMask(String aMask)
	{
		searchMask = aMask;
	}
	
	/**
	 * Column 1 is the only selected column, APPLID, so its value is the region identifier handed
	 * to the ResourceFactory singleton to get the matching Region.
	 */
	public Object processRow(ResultSet aRow) throws SQLException
	{
		String applid = aRow.getString(1);
		Region r = ResourceFactory.getSingleton().getRegion(applid);
		return r;
	}	

	public SelectionObject getSelectionObject() {
		Debug.enter(logger,FindRegionsCommand.class.getName(),"getSelectionObject", "Thread ID: " + Thread.currentThread().getId());
		final String baseTableName = IAUtilities.getRegionInfoName();
		final Selection selection = PresentationFactory.getInstance().createSelectForTable(baseTableName, null);
		// Distinct keeps each APPLID once even when many table rows share it.
		selection.getSelect().setDistinct(true);
		selection.getSelect().addSelectionColumn("APPLID", baseTableName, ColumnReference.DataType.String, null);
		// With no collection id, regions from every collection are returned.
		if (IAUtilities.hasContent(collectionId)){
			selection.appendCondition("COLLECTION_ID", baseTableName, ColumnReference.DataType.String, 
					Comparator.EQ, new Object[] {collectionId}, QueryElement.Predicate.AND, false);					
		}
		
		// A mask without content adds no APPLID condition, so every region matches. The comparator
		// starts as LI and becomes EQ only when isExactName accepts the mask. Like the collection
		// condition, it is joined to earlier conditions with AND.
		if (IAUtilities.hasContent(searchMask)){
			com.ibm.cics.dbfunc.model.Comparator comparator = Comparator.LI;
			if (IAUtilities.isExactName(searchMask))
				comparator = Comparator.EQ;
			selection.appendCondition("APPLID", baseTableName, ColumnReference.DataType.String, 
					comparator, new Object[] {searchMask}, QueryElement.Predicate.AND, false);					
		}		
		Debug.exit(logger,FindRegionsCommand.class.getName(),"getSelectionObject");		
		return selection;
	}	
}
