/*
 * Lists distinct pairings of application codes with resources from the application resources
 * table. getSelectionObject selects code, type and resource name, optionally filtered by one
 * resource and by the inherited collectionId. processRow reads those three columns by position and
 * turns them into an application and a resource. The two methods therefore rely on the same column
 * order.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.IAApplication;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class ResourceVisualizationByIACommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y22 (c) Copyright Acme Ltd. 2009, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	
	private final static Logger logger = Logger
			.getLogger(ResourceVisualizationByIACommand.class.getPackage().getName());
	
	/**
	 * Scope of the query. When null every pairing is listed; otherwise how it is matched depends
	 * on whether it is an application.
	 */
	private Resource resource;
	
	public ResourceVisualizationByIACommand(Resource r) {
		super();
		this.resource = r;
	}
	

	/**
	 * Positions 1 to 3 follow the select order: code, type, resource name. Each value is trimmed,
	 * so a null column raises NullPointerException.
	 */
	@Override
	public Object processRow(ResultSet rs) throws SQLException {
		final String METHODNAME = "processRow"; //$NON-NLS-1$
		Debug.enter(logger, ResourceVisualizationByIACommand.class.getName(), METHODNAME, "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		ResourceFactory factory = ResourceFactory.getSingleton();
		// The application is looked up by its trimmed code alone, with null passed as the second
		// factory argument.
		IAApplication app = factory.getIAApplication(rs.getString(1).trim(), null);
		// Type comes first and name second, the same argument order the connections commands use
		// for getResource.
		Resource res = factory.getResource(rs.getString(2).trim(), rs.getString(3).trim());

		Debug.exit(logger, ResourceVisualizationByIACommand.class.getName(), METHODNAME);
		// Two-element array holding the application and then the resource it uses.
		return new Resource [] {app , res };
	}

	@Override
	public SelectionObject getSelectionObject() {
		final String METHODNAME = "getSelectionObject"; //$NON-NLS-1$
		Debug.enter(logger, ResourceVisualizationByIACommand.class.getName(), METHODNAME, "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		String tableName = IAUtilities.getApplicationResourcesTableName();
		Selection sel = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		
		
		// DISTINCT keeps one row for each code, type and name combination.
		sel.getSelect().setDistinct(true);
	
		sel.getSelect().addSelectionColumn("APPLIC_CODE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		sel.getSelect().addSelectionColumn("APPLIC_TYPE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		sel.getSelect().addSelectionColumn("APPLIC_RESNAME", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);

	
		if (resource != null) {
			// An application scope matches its own code, listing every resource it holds.
			if (resource instanceof IAApplication) {
				sel.appendCondition("APPLIC_CODE", tableName, ColumnReference.DataType.String, Comparator.EQ,  //$NON-NLS-1$
						new Object [] { resource.getName() }, QueryElement.Predicate.AND, false);
			} else {
				// Any other resource must match both its type and its name, listing the
				// applications that include it.
				sel.appendCondition("APPLIC_TYPE", tableName, ColumnReference.DataType.String, Comparator.EQ,  //$NON-NLS-1$
						new Object [] { resource.getTypeName() }, QueryElement.Predicate.AND, false);
				sel.appendCondition("APPLIC_RESNAME", tableName, ColumnReference.DataType.String, Comparator.EQ,  //$NON-NLS-1$
						new Object [] { resource.getName() }, QueryElement.Predicate.AND, false);
			}
		}
		
		// Collection scoping is added only when the inherited collectionId has content.
		if (IAUtilities.hasContent(collectionId)) {
			sel.appendCondition ("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object [] { collectionId }, QueryElement.Predicate.AND, false);
		}
		
		Debug.exit(logger, ResourceVisualizationByIACommand.class.getName(), METHODNAME);

		return sel;
	}

}
