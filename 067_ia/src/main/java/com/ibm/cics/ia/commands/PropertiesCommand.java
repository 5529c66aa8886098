/*
 * Builds a database selection that fetches the property row of one resource, and turns each
 * returned row into a map of column name to trimmed text. getSelectionObject picks the property
 * table, the key column and the property ID list from the resource's type name, then filters on
 * the resource name and, when present, the collection ID. It stores the ID list in columns, which
 * processRow later uses to decide how many result columns to read. getSelectionObject must
 * therefore run before processRow.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.ExitPropertySource;
import com.ibm.cics.ia.model.FilePropertySource;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.RegionPropertySource;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.TDQueuePropertySource;
import com.ibm.cics.ia.model.TSQueuePropertySource;
import com.ibm.cics.ia.model.TransactionPropertySource;
import com.ibm.cics.ia.model.WebservicePropertySource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Command used to get the properties for a particular resource. 
 */
public class PropertiesCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(PropertiesCommand.class.getPackage().getName());

	private Resource resource;
	/**
	 * Property IDs for the current resource type; set by getSelectionObject and only its length is
	 * used by processRow.
	 */
	private String [] columns;
	
	/**
	 * 
	 * @param resource the resource for which we want properties
	 */
	public PropertiesCommand(Resource resource) {
		this.resource = resource;
		setAsync(false);
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, PropertiesCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$  //$NON-NLS-2$
		// Keys come from the result set metadata, not from the columns array, so the map reflects
		// the names the query actually returned.
		Map properties = new HashMap();
		// Reads columns.length values by position starting at 1, so the result set must have at
		// least that many columns.
		for (int i=1; i<=columns.length; i++) {
			String value = resultSet.getString(i);
			// A null column becomes "", and padded values are trimmed, so "PGM1    " is stored as
			// "PGM1".
			value = value != null ? value.trim() : "";
			properties.put(resultSet.getMetaData().getColumnName(i), value);
		}
		Debug.exit(logger, PropertiesCommand.class.getName(), "processRow");
		return properties;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, PropertiesCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$  //$NON-NLS-2$
		
		String tableName = null;
		String fieldName = null;
		
		// Type names are matched exactly and case-sensitively; the first match sets the table, the
		// ID list and the key column used in the name condition below.
		if (resource.getTypeName().equals("PROGRAM")) {
			tableName = IAUtilities.getProgramPropertyTableName();
			columns = Program.getPropertyIDs();
			fieldName = "PROGRAM_NAME";
		} else if (resource.getTypeName().equals("TRANSID")) {
			tableName = IAUtilities.getTransactionPropertyTableName();
			columns = TransactionPropertySource.getPropertyIDs();
			fieldName = "TRANSID";
		} else if (resource.getTypeName().equals("WEBSERVICE")) {
			tableName = IAUtilities.getWebservicePropertyTableName();
			columns = WebservicePropertySource.getPropertyIDs();
			fieldName = "NAME";
		} else if (resource.getTypeName().equals("SERVICE")) {
			tableName = IAUtilities.getWebservicePropertyTableName();			
			columns = WebservicePropertySource.getPropertyIDs();
			fieldName = "NAME";
		} else if (resource.getTypeName().equals("FILE")) {
			tableName = IAUtilities.getFilePropertyTableName();			
			columns = FilePropertySource.getPropertyIDs();
			fieldName = "FILE_NAME";
		} else if (resource.getTypeName().equals("TDQUEUE")) {
			tableName = IAUtilities.getTDQueuePropertyTableName();			
			fieldName = "TDQUEUE_NAME";
			columns = TDQueuePropertySource.getPropertyIDs();
		} else if (resource.getTypeName().equals("TSQUEUE")) {
			tableName = IAUtilities.getTSQueuePropertyTableName();			
			fieldName = "TSQUEUE_NAME";
			columns = TSQueuePropertySource.getPropertyIDs();
		} else if (resource.getTypeName().equals("TSQUEUE SHARED")) {
			tableName = IAUtilities.getTSQueuePropertyTableName();			
			fieldName = "TSQUEUE_NAME";
			columns = TSQueuePropertySource.getPropertyIDs();
		} else if (resource.getTypeName().equals("TSQUEUE AUX")) {
			tableName = IAUtilities.getTSQueuePropertyTableName();			
			fieldName = "TSQUEUE_NAME";
			columns = TSQueuePropertySource.getPropertyIDs();
		} else if (resource.getTypeName().equals("EXIT")) {
			tableName = IAUtilities.getExitPropertyTableName();			
			fieldName = "EXIT_PROGRAM";
			columns = ExitPropertySource.getPropertyIDs();
		} else if (resource.getTypeName().equals("APPLID")) {
			tableName = IAUtilities.getRegionInfoName();			
			fieldName = "APPLID";
			columns = RegionPropertySource.getPropertyIDs();
		}
		// A type name that matches no branch leaves tableName and fieldName null here.
		Selection result = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		// The resource name must equal the key column's value; the condition is joined with AND.
		result.appendCondition(fieldName, tableName, ColumnReference.DataType.String, 
				Comparator.EQ, new Object[]{resource.getName()}, QueryElement.Predicate.AND, false);
		// Only a non-empty collectionId, inherited from the base command, narrows the rows to one
		// collection, ANDed with the name condition.
		if(IAUtilities.hasContent(collectionId)){
			result.appendCondition("COLLECTION_ID",
					tableName, ColumnReference.DataType.String, 
					Comparator.EQ, new Object[]{collectionId}, QueryElement.Predicate.AND, false);
		}
		
		// Only PROGRAM lists its property columns explicitly; the other types add no selection
		// columns here.
		if (resource.getTypeName().equals("PROGRAM")) {
			for (String column : columns) {
				result.getSelect().addSelectionColumn(column, tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);				
			}
		}
		Debug.exit(logger, PropertiesCommand.class.getName(), "getSelectionObject");
		return result;
	}

}
