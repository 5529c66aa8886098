package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Calculates the regions that a particular resource has run in
 * 
 */
public class RegionsForResourceCommand extends IASQLCommand {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Examplesoft 5655-Y22 " +
					"(c) Copyright Examplesoft 2009, 2013 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule " +
				"Contract with Examplesoft.";

	private static final Logger logger = Logger.getLogger(RegionsForResourceCommand.class.getPackage().getName());

	private Resource resource;

	/**
	 * Creates the command for the given resource
	 */
	public RegionsForResourceCommand(Resource aResource){
		resource = aResource;
		collectionId=collectionId;
		setAsync(false);
		setDescription("Regions for " + aResource.toString());
	}

	/**
	 * Returns the region found in the column number 1
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException{
		// Column 1 is APPLID, the only column the selection returns.
		String regionID = resultSet.getString(1);
		Region region = ResourceFactory.getSingleton().getRegion(regionID);
		return region;
	}

	/**
	 * Get the selection of the regions for the resource.
	 * @return <code>SelectionObject</code>
	 */
	@Override
	public SelectionObject getSelectionObject(){
		return getCommonSelectionObject(resource);
	}

	/**
	 * Generate the selection object for regions for a resource.
	 * @param resource <code>Resource</code>
	 * @return <code>Selection</code>
	 */
	public static SelectionObject getCommonSelectionObject(Resource resource) {
		Debug.enter(logger, RegionsForResourceCommand.class.getName(), "getCommonSelectionObject", "Thread ID: "+Thread.currentThread().getId());
		String table = IAUtilities.getResourcesTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table,null);
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null);
		// DISTINCT is needed because one region can hold many matching resource rows.
		result.getSelect().setDistinct(true);
		// only add the collection ID constraint if there
		// is a valid collection ID associated with the command.
		if (IAUtilities.hasContent(collectionId)) {
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{collectionId}, QueryElement.Predicate.AND, false);			
		}
		result.appendCondition("OBJECT", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{resource.getName()}, QueryElement.Predicate.AND, false);
		result.appendCondition("TYPE", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{resource.getTypeName()}, QueryElement.Predicate.AND, false);				

		Debug.exit(logger, RegionsForResourceCommand.class.getName(), "getCommonSelectionObject");

		return result;

	}

}
