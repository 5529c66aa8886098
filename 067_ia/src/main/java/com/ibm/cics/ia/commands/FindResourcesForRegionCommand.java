/*
 * Builds a query over the resources table that lists distinct type and object pairs, sorted by
 * type and then by object. The list can be limited to one region and one resource type, both given
 * to the constructor. processRow maps each row to null, so this command contributes only the
 * selection.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindResourcesForRegionCommand extends IASQLCommand
{
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y22 " +
			"(c) Copyright Sample Vendor 2009, 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	private static final Logger logger = Logger.getLogger(FindResourcesForRegionCommand.class.getPackage().getName());

	private Region region;
	private String resourceType;
	
	//Rows are not mapped to objects by this command.
	public Object processRow(ResultSet aRow) throws SQLException
	{
		return null;
	}	
	
	/**
	 * Instantiates a new FindResourcesForRegionCommand using a Region
	 * @param aRegion
	 */
	public FindResourcesForRegionCommand(Region aRegion, String aResourceType)
	{
		region = aRegion;
		resourceType = aResourceType;
	}

	public SelectionObject getSelectionObject() {
		Debug.enter(logger,FindResourcesForRegionCommand.class.getName(),"getSelectionObject", "Thread ID: " + Thread.currentThread().getId());
		final String baseTableName = IAUtilities.getResourcesTableName();
		final Selection selection = PresentationFactory.getInstance().createSelectAllForTable(baseTableName, null);
		// Distinct collapses repeated type and object pairs into one row.
		selection.getSelect().setDistinct(true);
		selection.getSelect().addSelectionColumn("TYPE", baseTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selection.getSelect().addSelectionColumn("OBJECT", baseTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		// Type is the primary sort key and object the secondary: two objects A and B of type X
		// come out as (X, A) and then (X, B).
		selection.addOrderByCondition("TYPE", baseTableName, Direction.ASC);
		selection.addOrderByCondition("OBJECT", baseTableName, Direction.ASC);
		// The region's name is compared with APPLID. With a null region, resources of every region
		// are listed.
		if (region!=null){
			selection.appendCondition("APPLID", baseTableName, ColumnReference.DataType.String, 
					Comparator.EQ, new Object[] {region.getName()}, QueryElement.Predicate.AND, false);					
		}
		// Only null skips this filter; an empty string is still added as an EQ condition on TYPE.
		if (resourceType!=null){
			selection.appendCondition("TYPE", baseTableName, ColumnReference.DataType.String, 
					Comparator.EQ, new Object[] {resourceType}, QueryElement.Predicate.AND, false);					
		}		
		Debug.exit(logger,FindResourcesForRegionCommand.class.getName(),"getSelectionObject");
		return selection;
	}	
}
