/*
 * Finds the platforms that hold a given resource and returns each one as a Platform object.
 * getSelectionObject queries distinct PLATFORM values from the resources table, matching the
 * resource's name and type and limited to the current collection when one is set. processRow then
 * maps each row's ID to a Platform through the ResourceFactory singleton.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class PlatformsForResourceCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	
	private static final Logger logger = Logger
		.getLogger(PlatformsForResourceCommand.class.getPackage().getName());
	
	private Resource resource;

	public PlatformsForResourceCommand (Resource aResource) {
		super();
		this.resource = aResource;
		// Marks the command synchronous at construction, the same setting that runCommandSynch
		// applies before it calls start.
		setAsync(false);
		setDescription("Regions for " + aResource.toString());
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// The column value is trimmed before the lookup, so padded IDs resolve to the same
		// Platform.
		String id = resultSet.getString(1).trim();
		Platform platform = ResourceFactory.getSingleton().getPlatform(id);
		return platform;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, PlatformsForResourceCommand.class.getName(), "getSelectionObject", "Thread ID: "+Thread.currentThread().getId());
		String tableName = IAUtilities.getResourcesTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(tableName,null);
		result.getSelect().addSelectionColumn("PLATFORM",tableName,DataType.String,null);
        result.getSelect().setDistinct(true);

		// collectionId is the shared static value set by setCollectionId; when it is empty, no
		// collection condition is added and the query covers every collection.
		if (IAUtilities.hasContent(collectionId)) {
			result.appendCondition("COLLECTION_ID", tableName, DataType.String, Comparator.EQ, new Object[] {collectionId}, Predicate.AND, false);
		}

		// Both the name and the type must match, so a resource is identified by that pair rather
		// than by its name alone.
		result.appendCondition("OBJECT", tableName, DataType.String, Comparator.EQ, new Object[] {resource.getName()}, Predicate.AND, false);
		result.appendCondition("TYPE", tableName, DataType.String, Comparator.EQ, new Object[] {resource.getTypeName()}, Predicate.AND, false);

		Debug.exit(logger, PlatformsForResourceCommand.class.getName(), "getSelectionObject");
		return result;
	}

}
