/*
 * Finds distinct web service and service names in the resources table, limited to the objects
 * returned by an ApplicationSubQuery built from the resource type and the inherited criteria. The
 * collection and resource-name filters are added only when those fields have content. processRow
 * maps each row to a Webservice when TYPE is WEBSERVICE and to a Service otherwise.
 * getResourceType both answers the base class and seeds the sub-query, so changing it changes
 * which application objects qualify.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Service;
import com.ibm.cics.ia.model.Webservice;
import com.ibm.cics.ia.query.ApplicationSubQuery;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindWebservicesForApplicationCommand extends AbstractFindCICSObjectsForApplication {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final  Logger logger = Logger.getLogger(FindWebservicesForApplicationCommand.class.getPackage().getName());

	@Override
	protected  String getResourceType() {
		return "WEBSERVICE";
	}
	
	@Override
	protected int getResourceNameSize() {
		return 32;
	}
	
	
	
	public Object processRow(ResultSet rs) throws SQLException {
		Debug.enter(logger, FindWebservicesForApplicationCommand.class.getName(), "processRow",
				 new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		int columnIndex = 1;
		String webservID = null;
		String type = null;

		// Both columns are trimmed before use, so a NULL value in either one throws
		// NullPointerException.
		webservID = rs.getString(columnIndex++).trim();
		type = rs.getString(columnIndex++).trim();
		if (type.equals("WEBSERVICE")) {
			Webservice webservice =  ResourceFactory.getSingleton().getWebservice(webservID);		
			Debug.exit(logger, FindWebservicesForApplicationCommand.class.getName(), "processRow");
			return webservice;
		}
		// The TYPE filter admits only WEBSERVICE and SERVICE, so any row that reaches this point
		// is a SERVICE.
		Service service =  ResourceFactory.getSingleton().getService(webservID);
		Debug.exit(logger, FindWebservicesForApplicationCommand.class.getName(), "processRow");
		return service;
	}

	public SelectionObject getSelectionObject(){
		Debug.enter(logger, FindWebservicesForApplicationCommand.class.getName(), "getSelectionObject",
				 new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		//No region condition here; the application criteria are applied through the sub-query.
		String tableName =   IAUtilities.getResourcesTableName();
		Selection sel = PresentationFactory.getInstance().createSelectForTable(tableName,null);
		sel.getSelect().setDistinct(true);
		sel.getSelect().addSelectionColumn("OBJECT",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE);  
		sel.getSelect().addSelectionColumn("TYPE",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE); 
		if (IAUtilities.hasContent(collectionId))
			sel.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {collectionId},QueryElement.Predicate.AND,false);
		
		sel.appendCondition("TYPE",tableName,ColumnReference.DataType.String, Comparator.IN, new Object[] {"WEBSERVICE","SERVICE"},QueryElement.Predicate.AND, false);	
		// The sub-query's selection is nested as the IN operand, so the database applies the
		// application criteria and the outer query only keeps matching OBJECT names.
		sel.appendCondition("OBJECT",tableName,ColumnReference.DataType.String, Comparator.IN, 
				new Object[] {
				new ApplicationSubQuery(getResourceType(),criteria).getPresentation().getSelection()
		}  ,QueryElement.Predicate.AND, false);


		// Unlike the plain webservice finder, OBJECT is compared here without UPPER, so the name
		// must match the stored case exactly, or match it through the LI pattern.
		if  (IAUtilities.hasContent(resourceName) && resourceName.length() > 0)  {
			if (IAUtilities.isExactName(resourceName))
				sel.appendCondition("OBJECT",tableName,ColumnReference.DataType.String, Comparator.EQ, new Object[] {resourceName},QueryElement.Predicate.AND, false);
			else
				sel.appendCondition("OBJECT",tableName,ColumnReference.DataType.String, Comparator.LI, new Object[] {resourceName},QueryElement.Predicate.AND, false);

		}
		Debug.exit(logger, FindWebservicesForApplicationCommand.class.getName(), "getSelectionObject");
		return sel;
	}
	
	


}
