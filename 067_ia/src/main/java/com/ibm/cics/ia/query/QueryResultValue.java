package com.ibm.cics.ia.query;

import com.ibm.cics.ia.runtime.IAPlugin;

import org.eclipse.core.runtime.Preferences;

/**
 * Intention is that the full query for a query results is set as a value, thus pushing
 * some of the query work down into the DB. To do this, the queries must be translated to 
 * use only a single data object in the DB. 
 */
public class QueryResultValue extends Value {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";
	
	private static final long serialVersionUID=3451501871074530863L;
	
	private String value;
	
	public QueryResultValue() {
	}

	@Override
	public String getWhereClause(FieldExpression aFieldExpression) {
		// Null until setQuery has run.
		return value;
	}

	public void setQuery(Query inRegionTS0AQuery) {
		Preferences prefs = IAPlugin.getDefault().getPluginPreferences();

		Expression expression = inRegionTS0AQuery.getExpression();
		
		/* 
		 * Assumes all resources come from the CICS data table
		 */
		
		StringBuffer buffer=new StringBuffer();
		// No columns are written between SELECT and FROM, so the text depends on whatever the
		// caller adds around it.
		buffer.append("(SELECT ");
		buffer.append(" FROM ");
		buffer.append(prefs.getString("SCHEMA_NAME"));
		buffer.append(".");
		buffer.append("CIU");
		buffer.append("_CICS_DATA ");
		buffer.append("WHERE ");
		// The inner query's expression must be set; a null expression throws here.
		buffer.append(expression.getWhereClause());
		buffer.append(")");
		
		value=buffer.toString();
	}

	@Override
	public String toUserString() {
		return "NOT IMPLEMENETED"; //$NON-NLS-1$ 
	}

}
