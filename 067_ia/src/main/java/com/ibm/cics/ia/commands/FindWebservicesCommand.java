/*
 * Queries the resources table for distinct OBJECT and TYPE pairs whose type is WEBSERVICE or
 * SERVICE, narrowed by the inherited collectionId, regionName and resourceName fields when they
 * have content. Each row becomes a Webservice or a Service object from the ResourceFactory
 * singleton, depending on its TYPE. The setters only replace a field when they are given content,
 * and getSelectionObject reads the fields when it is called, so criteria must be set before the
 * query is built. getResourceType and getResourceNameSize override hooks of
 * AbstractFindCICSObjectType.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Find the CICS web services. The query is restricted by the collection,
 * region and resource name criteria when they are given; otherwise every
 * webservice in the system is found. No ordering is provided, so the
 * database is free to use any order it likes.
 */

public class FindWebservicesCommand extends AbstractFindCICSObjectType{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	

	private static final  Logger logger = Logger.getLogger(FindWebservicesCommand.class.getPackage().getName());
	

	public  FindWebservicesCommand(){
	}

	/**
	 * Process the rows of the query 
	 */
	public Object processRow(ResultSet rs) throws SQLException {

		Debug.enter(logger, FindWebservicesCommand.class.getName(), "processRow",
				 new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		int columnIndex = 1;
		String webservID = null;
		String type = null;

		// Trimming lets a value padded with trailing blanks still equal "WEBSERVICE" below; a NULL
		// column would make trim throw.
		webservID = rs.getString(columnIndex++).trim();
		type  = rs.getString(columnIndex++).trim();
		// The query admits only WEBSERVICE and SERVICE, so every row that fails this test is
		// treated as a SERVICE; for example, TYPE "SERVICE" goes to getService.
		if (type.equals("WEBSERVICE")){	
			Debug.exit(logger, FindWebservicesCommand.class.getName(), "processRow");
			return ResourceFactory.getSingleton().getWebservice(webservID);
		}
			
		Debug.exit(logger, FindWebservicesCommand.class.getName(), "processRow");
		return ResourceFactory.getSingleton().getService(webservID); //SERVICE
		
	}

	@Override
	protected  String getResourceType( ){
		return "WEBSERVICE";
	}
	
	@Override
	protected int getResourceNameSize() {
		return 32;
	}

	public SelectionObject getSelectionObject(){
		Debug.enter(logger, FindWebservicesCommand.class.getName(), "getSelectionObject",
				 new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		String tableName =   IAUtilities.getResourcesTableName();
		Selection sel = PresentationFactory.getInstance().createSelectForTable(tableName,null);
		sel.getSelect().setDistinct(true);
		sel.getSelect().addSelectionColumn("OBJECT",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE);  
		sel.getSelect().addSelectionColumn("TYPE",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE); 
		// With no collection ID, rows from every collection are included.
		if (IAUtilities.hasContent(collectionId))
			sel.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {collectionId},QueryElement.Predicate.AND,false);
		
		sel.appendCondition("TYPE",tableName,ColumnReference.DataType.String, Comparator.IN, new Object[] {"WEBSERVICE","SERVICE"},QueryElement.Predicate.AND,false);	

		if (IAUtilities.hasContent(regionName)) {

			// isExactName chooses between an EQ match on APPLID and the LI comparator, so one
			// method accepts either a full region name or a pattern.
			if (IAUtilities.isExactName(regionName))
				sel.appendCondition("APPLID",tableName,ColumnReference.DataType.String, Comparator.EQ, new Object[] {regionName},QueryElement.Predicate.AND, false);
			else
				sel.appendCondition("APPLID",tableName,ColumnReference.DataType.String, Comparator.LI, new Object[] {regionName},QueryElement.Predicate.AND, false);
		}

		if  (IAUtilities.hasContent(resourceName))  {
			if (IAUtilities.isExactName(resourceName))  {
				// The OBJECT column is wrapped in UPPER before comparison, while resourceName is
				// passed as given, so only a name written in upper case can match a stored name in
				// either case.
				ColumnReference column = PresentationFactory.getInstance().createBasicColumn("OBJECT",tableName, ColumnReference.DataType.String);
				column.applyFunction(ColumnReference.Function.UPPER);
				ConstraintElement condition = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, new Object []  {resourceName}, false);
				sel.appendCondition(condition, QueryElement.Predicate.AND);
			}
			else  {
				// This is the same upper-cased column as the exact branch, compared with the LI
				// comparator instead of EQ.
				ColumnReference column = PresentationFactory.getInstance().createBasicColumn("OBJECT",tableName, ColumnReference.DataType.String);
				column.applyFunction(ColumnReference.Function.UPPER);
				ConstraintElement condition = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.LI, new Object []  {resourceName}, false);
				sel.appendCondition(condition, QueryElement.Predicate.AND);

			}

		}
		Debug.exit(logger, FindWebservicesCommand.class.getName(), "getSelectionObject");
		return sel;

	}

	/**
	 * @param aRegionName the regionName to set
	 */
	public void setCriteriaName(String aRegionName) {
		// Only overwrite the current value when a name has been given.
		if (IAUtilities.hasContent(aRegionName)) {
			// Passing null or an empty string keeps any earlier region filter in force, so this
			// setter cannot clear it.
			this.regionName = aRegionName;
		}
	}

	/**
	 * @param aResourceName the resourceName to set
	 */
	public void setResourceName(String aResourceName) {
		// Only overwrite the current value when a name has been given.
		if (IAUtilities.hasContent(aResourceName)) {
			// As with the region, an empty or null argument leaves the previous resource name
			// filter in place.
			this.resourceName = aResourceName;
		}
	}

	
}
