/*
 * Runs a data-selection query through the inherited SQLCommand machinery and turns each result-set
 * row into an Object array shaped by the connectivity token's column definitions. The constructor
 * adds a ":schema" parameter from the default connection host when the caller gave none. On the
 * first row, processRow passes the query's column names and table to the token. It then reads
 * every column with a getter chosen by its defined type. customiseEngine sets up the inherited
 * engine's count notification and, if requested, its page size.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command to execute PA Data Selection statements.
 * 
 */
public class DatabaseCommand extends SQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private final static Logger logger = Logger.getLogger(DatabaseCommand.class.getPackage().getName());

	/**
	 * True until the first row is processed, so token.update runs at most once for each command
	 * instance; it is never set back to true.
	 */
	private boolean buck = true;
	/**
	 * Applied by customiseEngine only when greater than zero; zero or a negative value leaves the
	 * engine's own page size unchanged.
	 */
	private int overridePageSize;

	private Selection selectionObject;
	private ConnectivityToken token;
	private Map<String, Object> parameterMap;

	/**
	 * Construct a DatabaseCommand.
	 * 
	 * @param selectionObject
	 *            the object to select data
	 * @param token
	 *            to obtain the connection to use, and build the result
	 * @param parameterMap
	 *            query parameters
	 * @param pageSize
	 *            to process at a time.
	 */
	public DatabaseCommand(Selection selectionObject, ConnectivityToken token,
			Map<String, Object> parameterMap, int pageSize) {
		this.connectionCategory = "com.ibm.cics.pa.connection"; //$NON-NLS-1$
		this.selectionObject = selectionObject;
		this.token = token;

		// The caller's map is changed in place, and an explicit ":schema" entry wins over the
		// default host's schema; a null map throws NullPointerException here.
		if (!parameterMap.containsKey(":schema")){
			parameterMap.put(":schema", DB2Host.getDefault("com.ibm.cics.pa.connection").getSchema()); //$NON-NLS-1$
		}
		this.parameterMap = parameterMap;
		overridePageSize = pageSize;
	}

	public SelectionObject getSelectionObject() {
		return selectionObject;
	}

	public Map<String, Object> getParameterMap() {
		return parameterMap;
	}

	public Object processRow(ResultSet resultSet) throws SQLException {
		// A closed result set yields an empty String rather than an Object array, so callers can
		// receive either type.
		if (resultSet.isClosed()){
			Debug.warning(logger, getClass().getName(), "processRow", "result set is closed, possible disconnection"); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}

		// Runs before the array is sized, so the headers and definitions used below describe this
		// query's columns.
		if (buck) {
			token.update(getColumnNames(), selectionObject.getSelect()
					.getTable());
			buck = false;
		}

		// JDBC columns are 1-based, so slot i holds column i + 1.
		Object[] res = new Object[token.getHeaders().length];
		for (int i = 0; i < token.getColumnDefinitions().length; i++) {
			// A column the token could not map is read raw; if that read fails, the failure is
			// logged as severe and the slot stays null.
			if (ColumnDefinition.UNKNOWN.equals(token.getColumnDefinitions()[i])) {
				Debug.warning(logger, getClass().getName(), "processRow", //$NON-NLS-1$
						"Unknown header: " + token.getHeaders()[i]); //$NON-NLS-1$
				try {
					res[i] = resultSet.getObject(i + 1);
				} catch (SQLException e) {
					logger.logp(Level.SEVERE, getClass().getName(), "processRow", //$NON-NLS-1$
							MessagePackage.presentSQLException(e));
				}
			} else {
				try {
					Object obj = ""; //$NON-NLS-1$

					// Time, Timestamp and Date columns use typed getters so the value keeps its
					// SQL type before assignAppropriateNonCSVBasedObject converts it; a null
					// definition takes the raw getObject value unconverted.
					if (token.getColumnDefinitions()[i] != null) {
						if (token.getColumnDefinitions()[i].getType()==ColumnReference.DataType.Time)
							obj = resultSet.getTime(i + 1);
						else
							if (token.getColumnDefinitions()[i].getType()==ColumnReference.DataType.Timestamp)
								obj = resultSet.getTimestamp(i + 1);
							else
								if (token.getColumnDefinitions()[i].getType()==ColumnReference.DataType.Date)
									obj = resultSet.getDate(i + 1);
								else
									obj = resultSet.getObject(i+ 1);

						res[i] = DataTypeUtilities
								.assignAppropriateNonCSVBasedObject(
										obj,
										token.getColumnDefinitions()[i].getType());
					} else {
						res[i] = resultSet.getObject(i + 1);
					}
				} catch (ArrayIndexOutOfBoundsException e) {
					Debug.error(logger, getClass().getName(), "processRow", e); //$NON-NLS-1$
				} catch (SQLException e) {
					Debug.error(logger, getClass().getName(), "processRow", e); //$NON-NLS-1$
				}
			}
		}

		// When the token has no headers, the result is null instead of an empty array.
		return (res.length > 0) ? res : null;
	}

	protected void customiseEngine() {
		// Count notification is always turned on for this command's engine.
		motor.setNotifyOnCount(true);
		if (overridePageSize > 0){
			motor.setPageSize(overridePageSize);
		}
	}

	public void setSelectionObject(Selection selectionObject) {
		this.selectionObject = selectionObject;
	}

}
