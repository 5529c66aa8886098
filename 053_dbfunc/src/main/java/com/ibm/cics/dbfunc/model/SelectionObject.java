package com.ibm.cics.dbfunc.model;

import java.util.Collection;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Any object that can render SQL, be persisted to a DOM document and report its target tables.
 */
public interface SelectionObject extends QueryElement {

	@SuppressWarnings("hiding")
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft " +
		"5655-Y22," +
		"5655-Y23 " +
		"(c) Copyright Examplesoft Corp. 2010 All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Examplesoft Corp.";

	/**
	 * Returns the SQL statement which the QueryObject represents.
	 * @param fields the values used in the statement
	 * @param addCarriageReturns whether line breaks are added to the statement
	 * @return a String representation of the SQL statement the object is representing.
	 */
	public abstract String getSQLString(Map<String,Object> fields, boolean addCarriageReturns);
	
	/**
	 * @return the list of tables targeted by this SelectionObject
	 */
	public abstract Collection<String> getTargetTables();


	/**
	 * @return a list of column references that all need to accept a value
	 */
	public Map<ColumnReference,String> getInputColumns();

	/**
	 * @param doc the document to write this object into
	 */
	public void persist(Document doc);

	/**
	 * @return the 'selection' object which is the SQL statement, this SelectionObject represents
	 */
	public Selection getSelection();

	/**
	 * Replaces any tables with the alias
	 * @param map of table to alias
	 */
	public void applyTableMapping(Map<String, String> map);
}
