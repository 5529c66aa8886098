/*
 * Supplies the engine with what to run and how to turn rows into objects: the selection that
 * builds the SQL, the parameter values it is built with, and a per-row conversion.
 */
package com.ibm.cics.dbfunc.command;

import com.ibm.cics.dbfunc.model.SelectionObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public interface RowProcessor {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	SelectionObject getSelectionObject();

	Map<String, Object> getParameterMap();
	
	/**
	 * Called with the cursor on the current row; a null return leaves that row out of the results.
	 */
	Object processRow(ResultSet rs) throws SQLException;
}
