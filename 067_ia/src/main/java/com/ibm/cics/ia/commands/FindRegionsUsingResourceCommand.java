/*
 * Builds a query over the resources table that lists the APPLIDs of regions holding a given
 * resource, in ascending order and without duplicates. The resource passed to the constructor
 * supplies optional type and name filters. processRow maps every row to null, so this command
 * contributes only the selection.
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
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindRegionsUsingResourceCommand extends IASQLCommand
{
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y22 " +
			"(c) Copyright Sample Vendor 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	private static final Logger logger = Logger.getLogger(FindRegionsUsingResourceCommand.class.getPackage().getName());

	private Resource resource;

	/**
	 * A null resource is accepted; getSelectionObject then adds no filters and lists every APPLID
	 * in the table.
	 */
	public FindRegionsUsingResourceCommand(Resource aResource)
	{
		resource = aResource;
	}
	
	//Rows are not mapped to objects by this command.
	public Object processRow(ResultSet aRow) throws SQLException
	{
		return null;
	}	

	public SelectionObject getSelectionObject() {
		Debug.enter(logger,FindRegionsUsingResourceCommand.class.getName(),"getSelectionObject", "Thread ID: " + Thread.currentThread().getId());
		final String baseTableName = IAUtilities.getResourcesTableName();
		final Selection selection = PresentationFactory.getInstance().createSelectForTable(baseTableName, null);
		selection.getSelect().setDistinct(true);
		selection.getSelect().addSelectionColumn("APPLID", baseTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		
		// The type and name filters are independent: each is added only when its value has
		// content, compares with EQ and joins with AND. A resource with only a name therefore
		// matches that name under any type.
		if (resource!=null && IAUtilities.hasContent(resource.getTypeName())){
			selection.appendCondition("TYPE", baseTableName, ColumnReference.DataType.String, 
					Comparator.EQ, new Object[] {resource.getTypeName()}, 
					QueryElement.Predicate.AND, false);					
		}
		
		if (resource!=null && IAUtilities.hasContent(resource.getName())){
			selection.appendCondition("OBJECT", baseTableName, ColumnReference.DataType.String, 
					Comparator.EQ, new Object[] {resource.getName()}, 
					QueryElement.Predicate.AND, false);					
		}
			
		// Ascending order on APPLID gives a sorted region list, since distinct alone sets no
		// order.
		selection.addOrderByCondition("APPLID", baseTableName, Direction.ASC);
		Debug.exit(logger,FindRegionsUsingResourceCommand.class.getName(),"getSelectionObject");		
		return selection;
	}			
}
