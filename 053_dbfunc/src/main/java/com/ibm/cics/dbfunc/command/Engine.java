/*
 * Runs a query, or a stored procedure, built from a RowProcessor's selection against the DB2Host
 * of one connection category, turns each row into an object and hands those objects to listeners
 * in batches. start() runs the work on a worker thread or on the caller's thread. The run
 * optionally issues a count query, opens the result set or calls the procedure, records the column
 * names, then loops over rows through doProcessing and add. Each object goes into a master list
 * and a batch cache, and the cache is delivered once it reaches the signal threshold or a result
 * set ends. A pause leaves the result set open so the next run continues from the same row, while
 * completion, cancel or error closes it, and reset() drops results and cached state.
 */
package com.ibm.cics.dbfunc.command;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.DBFuncPlugin;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.Messages;
import com.ibm.cics.dbfunc.internal.model.SelectionImpl;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ClauseGroup;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.dbfunc.model.Values;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.InstanceScope;

public class Engine implements EngineShell {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22,5655-Y23 (c) Copyright Example Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	protected Logger logger = Logger.getLogger(this.getClass().getPackage().getName());
	
	/* private members */	
	private boolean async = true;
	/**
	 * When true, start() runs a separate count query before the main one and reports it through
	 * notifyResultCount, but only while queryResultCount is still -1.
	 */
	private boolean notifyCount = false;
	/**
	 * When true, each row becomes an Object[] of column values via genericProcessRow instead of
	 * going to the RowProcessor.
	 */
	private boolean genericProcessing = false;
	/**
	 * Objects per page, read from this plugin's instance preferences under PAGE_SIZE with a
	 * default of 10000; reaching it pauses the run.
	 */
	private int pageSize = new InstanceScope().getNode(DBFuncPlugin.getDefault().getBundle().getSymbolicName()).getInt("PAGE_SIZE", 10000); //$NON-NLS-1$
	/**
	 * Objects added since the last page boundary; set back to 0 at each page boundary and by
	 * reset().
	 */
	private int currentPageCount = 0;
	/**
	 * Batch size for dataAvailable calls, from the SIGNAL_THRESHOLD preference with a default of
	 * 100; also the initial capacity of each new batch list.
	 */
	private int	signalThreshold = new InstanceScope().getNode(DBFuncPlugin.getDefault().getBundle().getSymbolicName()).getInt("SIGNAL_THRESHOLD", 100); //$NON-NLS-1$
	private RowProcessor originalCaller = null;
	/**
	 * Fetched from the RowProcessor on first use and kept until reset(), so every re-run or
	 * recovery builds SQL from the same selection.
	 */
	private SelectionObject cachedSelectionObject = null;
	/**
	 * Worker thread of the latest asynchronous start; resume() checks whether it is still alive.
	 */
	private Thread t;
	private EngineStatus status = EngineStatus.Initial;
	private Exception lastException = null;
	
	private List<EngineListener> listeners = new ArrayList<EngineListener>();
	/**
	 * -1 until a count query succeeds; reset() does not clear it.
	 */
	private int queryResultCount = -1;
	/**
	 * Result set being read; kept open across a pause so the next run continues from its cursor.
	 */
	private ResultSet resultSet = null;
	
	/**
	 * JDBC row number (1-based) of the last row processed, 0 before any; used to reposition a
	 * re-run query with absolute().
	 */
	private int resultSetCursor = 0; 
	/**
	 * True when the driver returned a scrollable result set; only then can a failed read be
	 * recovered by re-running the query and repositioning.
	 */
	private boolean scrollableRS = false;
	
	/**
	 * Set only by callStoredProcedure; when non-null, processResultSet asks it for further result
	 * sets after each one is drained.
	 */
	private CallableStatement callable = null;
	
	private String[] columnNames = null;
	
	//This list is the "master" list of objects
	private List<Object> allResultObjects = new ArrayList<Object>();
	//This list shrinks and expands as objects are created and flushed from the engine
	private List<Object> processedObjectCache = new ArrayList<Object>(signalThreshold);
	
	/**
	 * Connection category whose DB2Host runs every query of this engine; fixed at construction.
	 */
	private String initialCategory;
		
	public Engine(String connectionCategory, RowProcessor irp) {
		
		Debug.enter(logger, this.getClass().getName(), "Engine", connectionCategory, irp); //$NON-NLS-1$
		originalCaller = irp;
		// A null category falls back to whichever category is active when the engine is built, not
		// when it runs.
		initialCategory = (connectionCategory != null) ? connectionCategory : ConnectionsPlugin.getDefault().getActiveConnectionCategoryService().getActiveConnectionCategory();
		
		Debug.exit(logger, this.getClass().getName(), "Engine"); //$NON-NLS-1$
	}
	
	public void start() {
		Debug.enter(logger, this.getClass().getName(), "start"); //$NON-NLS-1$

		// The run shared by the asynchronous and synchronous paths; it reads and writes the
		// engine's fields directly.
		Runnable r = new Runnable () {
			@SuppressWarnings("synthetic-access")
			public void run() {
				Debug.enter(logger, this.getClass().getName(), "run"); //$NON-NLS-1$

				try {
					
					setStatus(EngineStatus.Running);
					
					// A plain query goes through the optional count and getResultSet; a stored
					// procedure is called only when no result set is open, so after a pause its
					// open result set continues.
					if (!isStoredProcedure()) {
	
						// The count runs only while no count is known, so a resumed run skips it;
						// a failed count leaves -1 and is tried again on the next start.
						if (queryResultCount < 0) {
							if (notifyCount) {
								getResultCount();
								confirmResultCount();
							}
						}
						
						// getResultSet opens a new result set only when none is open, so after a
						// pause this continues the existing cursor and the SQL built here is not
						// run.
						String sql = getSQLString(false);				
	
						getResultSet(sql);
					} else if (resultSet == null)
						callStoredProcedure();
					
					
					if (resultSet != null) {
						// Column names are taken from the open result set before any row is read,
						// so getColumnNames matches the current metadata.
						setColumnNames(resultSet);
						
						processResultSet();
					}				
				} catch (Exception e) {
					
					lastException = e;
					
					try {
						// A missing stored procedure is not logged as an error, but every failure
						// still sets Error and is kept for getLastException.
						if (!(e instanceof SQLException && DBUtilities.isStoredProcedureAbsent((SQLException)e))) {
							if (DBFuncPlugin.getDefault() != null)
								DBFuncPlugin.getDefault().logError("Unable to execute " + getSQLString(false), e); //$NON-NLS-1$
						}
					} finally {
						setStatus(EngineStatus.Error);
					}
				} finally {
					// Only a run that ended still Running becomes Complete; Paused, Cancelled and
					// Error are left as they are.
					if (status == EngineStatus.Running) 
						setStatus(EngineStatus.Complete);
					// A paused run keeps its result set open so the next start continues where it
					// stopped; any other ending closes and drops it, so the next start re-runs the
					// query.
					if (status != EngineStatus.Paused)
						try {
							if (resultSet != null)
								resultSet.close();
							resultSet = null;
						}
						catch (SQLException e) {
							// ignoring this exception.
						}
				}
				
				Debug.exit(logger, this.getClass().getName(), "run"); //$NON-NLS-1$

			}
		};
		
		// With async false the whole run, including every listener callback, happens on the
		// caller's thread before start returns.
		if (async) {
			// a finished thread cannot be started again, so create a new one
			if (t == null || !t.isAlive()) {
				t = new Thread(r);
			}
			
			t.setName("JDBC Query"); //$NON-NLS-1$
			t.start();
		}
		else {
			//run on this thread
			r.run();
		}
		
		Debug.exit(logger, this.getClass().getName(), "start"); //$NON-NLS-1$
	}
	
	private SelectionObject getSelectionObject() {
		if (cachedSelectionObject == null) {
			cachedSelectionObject = originalCaller.getSelectionObject();
		}
		
		return cachedSelectionObject;
	}
	
	/**
	 * forCount selects the count form of the SQL, used by getResultCount, instead of the row
	 * query.
	 */
	private String getSQLString(boolean forCount) {
		//Use specified parameter map, and validate it
		Map<String, Object> parameterMap = validateMinimumParameterMap(originalCaller.getParameterMap());
		
		return getSelectionObject().getSQLString(parameterMap, forCount);
	}
	
	/**
	 * Adds :schema from the category's DB2Host when the caller did not supply it, writing into the
	 * map it was given; a null map is replaced by a new map holding only the schema.
	 */
	private Map<String, Object> validateMinimumParameterMap(Map<String, Object> parameterMap) {
		Debug.enter(logger, this.getClass().getName(), "validateMinimumParameterMap", parameterMap); //$NON-NLS-1$
		
		if (parameterMap == null) {
			parameterMap = new HashMap<String, Object>();
		}		
		
		if (!parameterMap.containsKey(":schema")) { //$NON-NLS-1$
			parameterMap.put(":schema", DB2Host.getDefault(initialCategory).getSchema()); //$NON-NLS-1$
		}
		
		Debug.exit(logger, this.getClass().getName(), "validateMinimumParameterMap"); //$NON-NLS-1$

		return parameterMap;
	}

	/**
	 * Sets the status only; the row loop notices after the current row and returns, the finally
	 * block then closes the result set, and the status stays Cancelled. A read failure while
	 * Cancelled is swallowed.
	 */
	public void cancel() {
		Debug.event(logger, this.getClass().getName(), "cancel"); //$NON-NLS-1$
		setStatus(EngineStatus.Cancelled);
	}

	/**
	 * Sets the status only; the row loop stops after the current row and the result set stays open
	 * for the next run.
	 */
	public void pause() {
		Debug.event(logger, this.getClass().getName(), "pause"); //$NON-NLS-1$
		setStatus(EngineStatus.Paused);
	}
	
	/**
	 * Synchronized on the same monitor as the delivery block in signalItemsAdded, so a batch
	 * delivery and the cache swap here do not interleave. queryResultCount, columnNames and
	 * lastException survive a reset.
	 */
	public synchronized void reset() {
		Debug.event(logger, this.getClass().getName(), "reset"); //$NON-NLS-1$
		setStatus(EngineStatus.Resetting);
		allResultObjects = new ArrayList<Object>();
		processedObjectCache = new ArrayList<Object>(signalThreshold);
		currentPageCount = 0;
		resultSetCursor = 0;
		cachedSelectionObject = null;
		callable = null;
		try {
			if (resultSet != null)
				resultSet.close();
		}
		catch (SQLException e) {
			// ignoring, since a reset can occur from any state
		}
		resultSet = null;
		setStatus(EngineStatus.Initial);
	}
	
	
	/**
	 * When the worker is still alive only the status changes to Running; otherwise start()
	 * launches a run, which picks up any result set a pause left open.
	 */
	public void resume() {
		Debug.event(logger, this.getClass().getName(), "resume"); //$NON-NLS-1$
		if (t != null && t.isAlive())
			setStatus(EngineStatus.Running);
		else
			start();
	}

	public EngineStatus getStatus() {
		return status;
	}
	
	public int getPageSize() {
		return pageSize;
	}
	
	public void setPageSize(int pageSize) {
		Debug.event(logger, this.getClass().getName(), "setPageSize", pageSize); //$NON-NLS-1$
		this.pageSize = pageSize;
	}
	
	public int getSignalThreshold() {
		return signalThreshold;
	}
	
	public void setSignalThreshold(int signalThreshold) {
		this.signalThreshold = signalThreshold;
	}
	
	public void addListener(EngineListener el) {
		listeners.add(el);
	}	
	
	public void removeListener(EngineListener el) {
		listeners.remove(el);
	}
	
	/**
	 * Drains the rows of the current result set, then for stored procedures moves through any
	 * further result sets; returns early when paused or cancelled.
	 */
	private void processResultSet() throws SQLException, ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "processResultSet"); //$NON-NLS-1$
		
		// moreRows goes false once a result set is exhausted; resetCursor remembers the row at
		// which the last recovery was tried.
		boolean moreRows = true;
		int resetCursor = -1;
		boolean resultSetsAvailable = true;
				
		//loop through result sets as long as there are more available.
		while (resultSetsAvailable) {
			//loop through rows as long as there are more to process
			while (moreRows) {
					try {
						moreRows = resultSet.next();
						// When the set is exhausted, a forced signal delivers the partial batch,
						// even an empty one.
						if (moreRows) {
							doProcessing(resultSet);
						}
						else {
							//signal final set
							signalItemsAdded(true);
						}
					}
					catch (SQLException e) {
						// A forward-only result set, or a second failure at the same row as the
						// previous recovery, ends the run with a final signal and rethrows.
						// Otherwise the query is re-run and positioned: a failure after row 250
						// sets resetCursor to 250 and reading resumes at 251, but a further
						// failure before another row is processed finds 250 == 250 and gives up.
						if (status == EngineStatus.Cancelled) {
							return;
						}
						else if (!scrollableRS || resultSetCursor == resetCursor) {
							moreRows = false;
							signalItemsAdded(true);
							throw e;
						}
						else {
							resetCursor = resultSetCursor;
							resetResultSet();
						}
					}
				
				// Checked after every row, so pause() or cancel() from another thread, or the page
				// limit in add(), stops the loop; returning here skips the more-results step, so a
				// paused procedure resumes on the same result set.
				if (status == EngineStatus.Paused || status == EngineStatus.Cancelled)
					return;				
			}
			
			//check for additional ResultSets
			if (callable != null) {
				// Under JDBC, getMoreResults closes the current result set and reports whether
				// another one follows.
				resultSetsAvailable = callable.getMoreResults();
				if (resultSetsAvailable) {
					//switch to the next result set and process its rows
					resultSet = callable.getResultSet();
					moreRows = true;
				}
			} else
				//This is not a stored procedure, so break out of loop
				resultSetsAvailable = false;
		}
		
		Debug.exit(logger, this.getClass().getName(), "processResultSet"); //$NON-NLS-1$
	}
	
	/**
	 * Keeps non-null results only, and records the row number even for rows that produced nothing,
	 * so a recovery repositions past them.
	 */
	private void doProcessing(ResultSet rs) throws SQLException {
		Object processed = null;
		
		if (genericProcessing) {
			processed = genericProcessRow(resultSet);
		}
		else {
			processed = originalCaller.processRow(resultSet);
		}
		
		if (processed != null) {
			add(processed);
		}
		
		resultSetCursor = rs.getRow();
		
	}
	
	/**
	 * With the defaults, every 100th object triggers a batch of 100; at object 10000 that batch
	 * goes out, then the forced signal sends the now-empty cache, the page count returns to 0 and
	 * the run pauses.
	 */
	private void add(Object processed) {
		allResultObjects.add(processed);
		
		processedObjectCache.add(processed);

		currentPageCount++;

		/* Signal the listeners that we have an item to process */
		signalItemsAdded(false);

		if (currentPageCount >= pageSize) {
			//issue last signal
			signalItemsAdded(true);
			
			currentPageCount = 0;
			pause();
		}
	}
	
	/**
	 * Opens the row query only when no result set is open, then notes whether the set is
	 * scrollable. A closed-result-set error on a scrollable set is recovered by re-running and
	 * repositioning; any other SQL error propagates.
	 */
	private void getResultSet(String sql) throws SQLException, ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "getResultSet"); //$NON-NLS-1$
		try {			
			if (resultSet == null) {
				resultSet = DB2Host.getDefault(initialCategory).runQuery(sql);
			}
	
			if (resultSet != null) {
				// resultSet.getType() returns one of 3 types:
				//   1003 ResultSet.TYPE_FORWARD_ONLY
				//   1004 ResultSet.TYPE_SCROLL_INSENSITIVE
				//   1005 ResultSet.TYPE_SCROLL_SENSITIVE
				scrollableRS = (resultSet.getType() != ResultSet.TYPE_FORWARD_ONLY);
			}
		} catch (SQLException e) {
			if (!DBUtilities.isResultSetClosed(e))
				throw e;
			
			if (!scrollableRS)
				throw e;
			else
				resetResultSet();
		
		} catch (ConnectionException ce) {
			throw ce;
		}	
		
		Debug.exit(logger, this.getClass().getName(), "getResultSet"); //$NON-NLS-1$
	}
	
	/**
	 * Re-runs the row query or stored procedure and moves the new cursor to resultSetCursor, so
	 * the next next() returns the row after the last one processed; a cursor of 0 leaves it before
	 * the first row.
	 */
	private void resetResultSet() throws SQLException, ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "resetResultSet"); //$NON-NLS-1$
		
		if (!isStoredProcedure()) {
			String sql = getSQLString(false);
			resultSet = DB2Host.getDefault(initialCategory).runQuery(sql);
		}
		else
			callStoredProcedure();
		
		resultSet.absolute(resultSetCursor);
	
		Debug.exit(logger, this.getClass().getName(), "resetResultSet"); //$NON-NLS-1$
	}
	
	/**
	 * Binds parameters by position: input clauses first, numbered from 1, then output columns
	 * continuing the count; two inputs and three outputs use positions 1-2 for inputs and 3-5 for
	 * outputs.
	 */
	protected void callStoredProcedure() throws SQLException, ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "callStoredProcedure"); //$NON-NLS-1$

		// Use specified parameter map, and validate it
		Map<String, Object> parameterMap = validateMinimumParameterMap(originalCaller.getParameterMap());

		StoredProcedure sp = (StoredProcedure) getSelectionObject().getSelection();
		String callSP = sp.getSQLString(parameterMap, false);
		callable = DB2Host.getDefault(initialCategory).callStoredProcedure(callSP);
		
		
		int currentParameter = 1;
		
		//Process the INPUT parameters
		@SuppressWarnings("unchecked")
		List<ConstraintElement> inputParms = ((ClauseGroup) sp.getCondition()).getClauses();

		for (ConstraintElement current : inputParms) {
			// Each input clause binds its first value, typed by its first column: Integer values
			// are parsed from strings, so a non-numeric value throws NumberFormatException, and
			// every other type is sent as a string.
			Clause x = (Clause) current;

			@SuppressWarnings("unchecked")
			List<Values> values = x.getValues();
			ColumnReference.DataType type = x.getColumns().get(0).getType();

			switch (type) {
			case Integer:
				Integer intValue = Integer.parseInt((String)values.get(0).getValue());
				callable.setInt(currentParameter, intValue);
				break;
			default:
				String strValue = (String)values.get(0).getValue();
				callable.setString(currentParameter, strValue);
				break;
			}
			currentParameter++;
		}
		
		//Process the OUTPUT parameters
		List<ColumnReference> outputParms = sp.getSelect().getColumns();
		HashMap<Integer, ColumnReference> outputParamIndexToName = new HashMap<Integer, ColumnReference>();
		
		for(ColumnReference current: outputParms) {
			ColumnReference.DataType type = current.getType();
			// Integer outputs register as INTEGER; all other types register as VARCHAR.
			int sqlType = Types.VARCHAR;
			switch(type)
			{
			case Integer:
				sqlType = Types.INTEGER;
				break;
			case String:
				sqlType = Types.VARCHAR;
				break;
			default:
				sqlType = Types.VARCHAR;
				break;
			}
			callable.registerOutParameter(currentParameter, sqlType);
			outputParamIndexToName.put(currentParameter++, current);
		}
		
		boolean resultSetsAvailable = false;
		
		//If there are results, then execute should return true; 
		//otherwise, returns false.  Output parameters might also be available
		//from the callable object.
		try {
			resultSetsAvailable = callable.execute();

			// Output values are read right after execute and stored on the selection by column
			// name, but only when it is a SelectionImpl.
			if (sp instanceof SelectionImpl) {
				SelectionImpl selectionImpl = (SelectionImpl) sp;
				Iterator<Integer> iter = outputParamIndexToName.keySet().iterator();
				while (iter.hasNext()) {
					Integer index = iter.next();

					selectionImpl.addOutputParameterAndValue(
							outputParamIndexToName.get(index).getColumnName(),
							callable.getObject(index));
				}
			}
		} catch (SQLException sqle) {
			throw new DBUtilities.ReadableDB2SQLException(sqle);
		}
		
		// Without a result set only a warning is logged and the resultSet field is not assigned,
		// so run() skips row processing when it was null.
		if (resultSetsAvailable) {
			resultSet = callable.getResultSet();
		} else {
			DBFuncPlugin.getDefault().logMessage(MessageFormat.format(Messages.getString("StoredProcedure.error.noResultSetReturned"), sp.getStoredProcName()), IStatus.WARNING, null);  //$NON-NLS-1$
		}
		
		Debug.exit(logger, this.getClass().getName(), "callStoredProcedure"); //$NON-NLS-1$
	}
	
	/**
	 * Each status change is pushed to every listener on the calling thread, which may be the
	 * worker thread.
	 */
	private void setStatus(EngineStatus es) {
		Debug.event(logger, this.getClass().getName(), "setStatus", status); //$NON-NLS-1$
		status = es;
		updateListeners(status);
	}
	
	private void updateListeners(EngineStatus es) {
		if (this.listeners != null) {
			// Iterates a snapshot array, so a listener can add or remove listeners inside its
			// callback.
			for (EngineListener next : listeners.toArray(new EngineListener[listeners.size()])) {
				next.statusUpdate(es);
			}
		}
	}
	
	private void confirmResultCount() {
		if (this.listeners != null) {
			for (EngineListener next : listeners.toArray(new EngineListener[listeners.size()])) {
				next.notifyResultCount(queryResultCount);
			}
		}
	}
	
	/**
	 * force delivers the batch whatever its size. Listeners receive the batch list itself, and a
	 * new list then replaces it rather than clearing it, so a listener can keep the list it got.
	 */
	private void signalItemsAdded(boolean force) {
		Debug.enter(logger, this.getClass().getName(), "signalItemsAdded"); //$NON-NLS-1$

		// Only signal the listeners if we have at least the threshold number
		// of objects OR this is the last set
		if (force || processedObjectCache.size() >= signalThreshold) {
			synchronized (this) {
				Iterator<EngineListener> iter = listeners.iterator();

				while (iter.hasNext()) {
					iter.next().dataAvailable(processedObjectCache);
				}

				// Reset the cache
				processedObjectCache = new ArrayList<Object>(signalThreshold);
			}
		}

		Debug.exit(logger, this.getClass().getName(), "signalItemsAdded"); //$NON-NLS-1$
	}

	/**
	 * Runs the query needed to get an overall result count for the Selection 
	 * returned by the RowProcessor (the originalCaller) and stores it in
	 * queryResultCount.
	 * 
	 * This call is synchronous.
	 * 
	 * @throws ConnectionException
	 */
	private void getResultCount() throws ConnectionException {
		// Holds the first column of the last row returned; stays -1 when the query returns no rows
		// or fails with an SQL error, which is logged rather than thrown, and then
		// queryResultCount keeps its old value.
		int count = -1;

		ResultSet countSet = null;
		String sql = getSQLString(true);

		try {
			countSet = DB2Host.getDefault(initialCategory).runQuery(sql);
			
			while (countSet.next()) {
				count = countSet.getInt(1);
			}
		}
		catch (SQLException sqle) {
			DBFuncPlugin.getDefault().logError("Unable to execute " + sql , sqle); //$NON-NLS-1$
		}
		catch (ConnectionException ce) {
			throw ce;
		}
		finally {
			if (countSet != null) {
				try {
					countSet.close();
				} catch (SQLException e) {
					// ignore this exception
				}
			}
		}
		if (count != -1) {
			queryResultCount = count;
		}
	}
	
	private boolean isStoredProcedure() {
		// Decided from the cached selection, so the answer does not change until reset().
		return getSelectionObject().getSelection().getSelect().isStoredProcedure();
	}
	
	
	/* Used for simple use cases */
	private Object[] genericProcessRow(ResultSet rs) {
		if (columnNames == null) {
			setColumnNames(rs);
		}
		
		// One Object[] per row in column order, sized from columnNames, which run() sets from the
		// open result set; a column whose read fails stays null.
		Object[] resultObjects = new Object[columnNames.length];
		
		for (int i = 0; i < resultObjects.length; i++) {
			try {
				resultObjects[i] = rs.getObject(i + 1);
			} catch (SQLException e) {
				// leave the column value as null
			}
		}
		
		return resultObjects;
	}
	
	/**
	 * Replaces columnNames from the result set's metadata, whose columns are 1-based; on an SQL
	 * error the array may be left unchanged or partly filled with nulls.
	 */
	private void setColumnNames(ResultSet rs) {
		try {
			ResultSetMetaData meta = rs.getMetaData();
			int columnCount = meta.getColumnCount();
			columnNames = new String[columnCount];
			for (int i = 0; i < columnCount; i++) {
				columnNames[i] = meta.getColumnName(i + 1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isGenericProcessing() {
		return genericProcessing;
	}

	public void setGenericProcessing(boolean genericProcessing) {
		Debug.event(logger, this.getClass().getName(), "setGenericProcessing", genericProcessing); //$NON-NLS-1$

		this.genericProcessing = genericProcessing;
	}
	
	/**
	 * Returns the live master list, not a copy; it grows as the run adds rows and is replaced, not
	 * cleared, by reset().
	 */
	public Collection<Object> getAllResults() {
		Debug.event(logger, this.getClass().getName(), "getAllResults"); //$NON-NLS-1$
		return allResultObjects;
	}

	public boolean isAsynchronous() {
		return async;
	}

	public void setAsynchronous(boolean async) {
		Debug.event(logger, this.getClass().getName(), "setAsynchronous", async); //$NON-NLS-1$

		this.async = async;
	}

	public boolean isNotifyOnCount() {
		return notifyCount;
	}

	public void setNotifyOnCount(boolean notifyOnCount) {
		this.notifyCount = notifyOnCount;
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	/**
	 * The exception that set Error in the latest failed run; reset() does not clear it.
	 */
	public Exception getLastException() {
		return lastException;
	}
}
