/*
 * Builds a distinct query over the resources table that lists the OBJECT names of one resource
 * type, narrowed by optional collection, region (APPLID) and resource-name filters. Subclasses
 * supply the type through getResourceType. Callers set the region and name through setCriteriaName
 * and setResourceName before calling getSelectionObject, which reads both fields. Every filter is
 * joined with AND.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

public abstract class AbstractFindCICSObjectType
	extends IASQLCommand {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
	
  private static final Logger logger = Logger.getLogger(AbstractFindCICSObjectType.class.getPackage().getName());
	/**
	 * Both filters start empty, so getSelectionObject skips the APPLID and name conditions until a
	 * setter stores a value with content.
	 */
	protected String regionName = "";
	protected String resourceName = "";
	
	public AbstractFindCICSObjectType() {
		super();
	}
	
	@Override
	public SelectionObject getSelectionObject() {
    Debug.enter(logger, AbstractFindCICSObjectType.class.getName(),"getSelectionObject", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		String tableName = IAUtilities.getResourcesTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable( tableName, null );
		// DISTINCT makes each OBJECT name appear once, even when several matching rows share it.
		result.getSelect().setDistinct( true );
		result.getSelect().addSelectionColumn("OBJECT", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE );
		
		// collectionId is inherited. With no content, the query spans every collection.
		if( IAUtilities.hasContent(collectionId) ) {
			result.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, QueryElement.Predicate.AND, false );
		}
		
		// The type condition is always added, so results never mix resource types.
		result.appendCondition("TYPE", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { getResourceType() }, QueryElement.Predicate.AND, false );
		
		if (IAUtilities.hasContent(regionName)) {
			// A region name judged exact is matched with EQ. Anything else goes through the LI
			// comparator as a pattern.
			if( IAUtilities.isExactName(regionName) ) { // Check to see if the string is an exact CICS resource name rather than containing wildcards
				result.appendCondition("APPLID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { regionName }, QueryElement.Predicate.AND, false );
			}
			else {
				result.appendCondition("APPLID", tableName, ColumnReference.DataType.String, Comparator.LI, new Object[] { regionName }, QueryElement.Predicate.AND, false );
			}
		}
		
		// The name filter applies the same exact-or-pattern choice to OBJECT and is ANDed with the
		// region filter, so a row must pass both.
		if (IAUtilities.hasContent(resourceName)) {
			if( IAUtilities.isExactName(resourceName) ) { // Check to see if the string is an exact CICS resource name rather than containing wildcards
				result.appendCondition("OBJECT", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resourceName }, QueryElement.Predicate.AND, false );
			}
			else {
				result.appendCondition("OBJECT", tableName, ColumnReference.DataType.String, Comparator.LI, new Object[] { resourceName }, QueryElement.Predicate.AND, false );
			}
		}
		Debug.exit(logger, AbstractFindCICSObjectType.class.getName(),"getSelectionObject");
		return result;
	}
	
	/**
	 * Input without content is ignored rather than stored, so an earlier region stays in force and
	 * the field cannot be cleared back to empty through this setter.
	 */
	public void setCriteriaName( String aRegionName ) {
    Debug.enter(logger, AbstractFindCICSObjectType.class.getName(),"setCriteriaName", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		if( IAUtilities.hasContent(aRegionName)) {
			regionName = aRegionName;
		}
    Debug.exit(logger, AbstractFindCICSObjectType.class.getName(),"setCriteriaName");
	}
	
	/**
	 * As with the region, a value without content leaves the previous resource name in place.
	 */
	public void setResourceName( String aResourceName ) {
    Debug.enter(logger, AbstractFindCICSObjectType.class.getName(),"setResourceName", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		if( IAUtilities.hasContent(aResourceName)) {
			resourceName = aResourceName;
		}
    Debug.exit(logger, AbstractFindCICSObjectType.class.getName(),"setResourceName");
	}
	
	protected abstract String getResourceType();
	protected abstract int getResourceNameSize();
}
