/*
 * Builds a distinct selection of region, resource name and type from the CICS data table, filtered
 * by collection, resource name pattern, type and region, and converts each row into a
 * RegionAndResource pair obtained through the shared ResourceFactory. The setters must be called
 * before getSelectionObject, because the filters are read when it runs. processRow caches column
 * positions in instance fields on its first row, so one instance is tied to the layout of the
 * first result set it reads. getQuery builds an equivalent CICSQuery from the same filters and
 * caches it.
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
import com.ibm.cics.ia.model.RegionAndResource;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.query.CICSQuery;
import com.ibm.cics.ia.query.Query;
import com.ibm.cics.ia.query.StringValue;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Command that lists the distinct regions and resources whose CICS data matches the given resource name, type and
 * region.
 */
public class FindTargetResourcesCommand extends IASQLCommand {

	/* Static definition of plug-in provider's copyright string */
	static final String COPYRIGHT =	//$NON-NLS-1$
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FindTargetResourcesCommand.class.getPackage().getName());
	
	/**
	 * Filter values; a null or empty value adds no condition for its column.
	 */
	private String type, resourceName, regionName;
	private boolean initialized;
	/**
	 * Column positions found by name on the first row and reused for every later row.
	 */
	private int objectColID, typeColID, regionColID;
	
	/**
	 * Built once by getQuery and then reused as it is.
	 */
	private Query query;
	
	public void setResourceType(String resourceType) {
		this.type = resourceType;
	}
	
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}	
	
	private Query getQuery() {
		Debug.enter(logger, FindTargetResourcesCommand.class.getName(), "getQuery", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// The query is built only on the first call; later calls return the cached query even if
		// the setters changed the filters since.
		if (query == null)
		{
			query = new CICSQuery();
			query.setName("Find Resource"); //$NON-NLS-1$
		
			if (IAUtilities.hasContent(resourceName)) {
				query.addExpression("OBJECT", "LIKE",			 //$NON-NLS-1$ //$NON-NLS-2$
					IAUtilities.toLikeValue(resourceName));
			}
			
			if (IAUtilities.hasContent(type)) {
				String typeToSearch = type;
				// A type ending in '*' is matched with LIKE after conversion by toLikeValue, any
				// other type with an exact "=". Example: "PROG*" takes the LIKE branch, "PROGRAM"
				// the equality branch.
				if ('*' == typeToSearch.charAt(typeToSearch.length() - 1)) {
					
					query.addExpression("TYPE", "LIKE", IAUtilities.toLikeValue(typeToSearch)); //$NON-NLS-1$ //$NON-NLS-2$
					
				} else {
					
					query.addExpression("TYPE", "=", new StringValue(typeToSearch)); //$NON-NLS-1$ //$NON-NLS-2$
					
				}
			}
			
			// The region is tested directly for null and zero length rather than through
			// hasContent, then always matched with LIKE.
			if (regionName != null && regionName.length() > 0) {
				
				query.addExpression("APPLID", "LIKE", IAUtilities.toLikeValue(regionName)); //$NON-NLS-1$ //$NON-NLS-2$
				
			}
		}
		
		Debug.exit(logger, FindTargetResourcesCommand.class.getName(), "getQuery"); //$NON-NLS-1$
		return query;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
	
	public Object processRow(ResultSet resultSet) throws SQLException {
		
		Debug.enter(logger, FindTargetResourcesCommand.class.getName(), "processRow", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Look up the column positions once, on the first row
		
		if (!initialized) {
			// Positions are looked up by name, so the order of the selected columns does not
			// matter to this method.
			objectColID = resultSet.findColumn("OBJECT"); //$NON-NLS-1$
			typeColID = resultSet.findColumn("TYPE"); //$NON-NLS-1$
			regionColID = resultSet.findColumn("APPLID"); //$NON-NLS-1$
			initialized = true;
		}
		
		String applID = resultSet.getString(regionColID);		
		String objectName = resultSet.getString(objectColID);
		String objectType = resultSet.getString(typeColID);
		
		Region region = ResourceFactory.getSingleton().getRegion(applID);
		Resource target = ResourceFactory.getSingleton().getResource(objectType, objectName);
		
		// Each row yields a new pair object, while the region and resource inside it come from the
		// factory.
		RegionAndResource regionAndResource = new RegionAndResource(region, target);
				
		Debug.exit(logger, FindTargetResourcesCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return regionAndResource;
	}
	
	public SelectionObject getSelectionObject() {
		
		Debug.enter(logger, FindTargetResourcesCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		String table = IAUtilities.getCICSDataTableName();

		// Retrieve distinct region IDs, resource names and types from the table that match the selection criteria

		Selection result = PresentationFactory.getInstance().createSelectForTable(table,null);
		// DISTINCT collapses rows with the same region, name and type into one result, so each
		// pair is produced once.
		result.getSelect().setDistinct(true);
		// processRow looks up APPLID, OBJECT and TYPE, so the result set must hold those columns.
		result.getSelect().addSelectionColumn("APPLID",table,ColumnReference.DataType.String,null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("OBJECT",table,ColumnReference.DataType.String,null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("TYPE",table,ColumnReference.DataType.String,null); //$NON-NLS-1$
		
		if (IAUtilities.hasContent(collectionId)) {
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String,Comparator.EQ,new Object[]{collectionId}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}
		if (IAUtilities.hasContent(resourceName)) {
			// The resource name is always converted by toLikeString and matched with LIKE,
			// whatever its form.
			result.appendCondition("OBJECT", table, ColumnReference.DataType.String,Comparator.LI,new Object[]{IAUtilities.toLikeString(resourceName)}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}
		if (IAUtilities.hasContent(type)) {
			String typeToSearch = type;
			// Same rule as getQuery: a trailing '*' gives LI with the converted pattern, otherwise
			// EQ with the raw value. Example: "TD*" gives LI, "TDQUEUE" gives EQ.
			if ('*' == typeToSearch.charAt(typeToSearch.length() - 1)) {
				result.appendCondition("TYPE", table, ColumnReference.DataType.String,Comparator.LI,new Object[]{IAUtilities.toLikeString(typeToSearch)}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
			} else {
				result.appendCondition("TYPE", table, ColumnReference.DataType.String,Comparator.EQ,new Object[]{typeToSearch}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
			}
		}
		if (regionName != null && regionName.length() > 0) {
			// The region, like the resource name, is always converted and matched with LI.
			result.appendCondition("APPLID", table, ColumnReference.DataType.String,Comparator.LI,new Object[]{IAUtilities.toLikeString(regionName)}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}

		Debug.exit(logger, FindTargetResourcesCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}
}
