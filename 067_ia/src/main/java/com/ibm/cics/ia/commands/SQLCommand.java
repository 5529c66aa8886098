/*
 * Runs a query that subclasses describe in initializeSQLStatement() and hands each row to
 * processRow(), whose subclasses call add(). start() fetches the rows on a "JDBC Query" thread or
 * on the caller's thread, then sends any held items, calls completed() and closes the statement;
 * any exception instead goes to error() and sets ERROR. add() batches items for listeners and
 * pauses after each page, which ends the loop without cleanup so that resume() can continue the
 * same cursor.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.query.AndChainedExpression;
import com.ibm.cics.ia.query.ChainedExpression;
import com.ibm.cics.ia.query.FieldExpression;
import com.ibm.cics.ia.query.NodeExpression;
import com.ibm.cics.ia.query.SQLStatement;
import com.ibm.cics.ia.query.StringValue;
import com.ibm.cics.ia.runtime.ConnectionException;
import com.ibm.cics.ia.runtime.Host;
import com.ibm.cics.ia.runtime.RuntimePlugin;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public abstract class SQLCommand extends Command {
	
	public static final int ERROR = 2;
	public static final int PAUSED = 3;
	
	public static int SIGNAL_THREADHOLD = 100;
	
	protected ResultSet resultSet;
	
	private int numberInCache = 0;
	/**
	 * Listeners get itemsAdded() once this many items have built up; the static value is read when
	 * the command is created.
	 */
	private int signalSize = SIGNAL_THREADHOLD;
	
	private int numberInPage = 0;
	/**
	 * Read from the runtime plugin's PAGE_SIZE preference when the command is created.
	 */
	private int pageSize = RuntimePlugin.getDefault().getPluginPreferences().getInt("PAGE_SIZE");
	
	private List lastItemsAdded = new ArrayList(SQLCommand.SIGNAL_THREADHOLD);
	
	private List listeners = new ArrayList();
	private int[] keyColumnIndicies;
	/**
	 * Holds the trimmed group-by values of the last row read, in column order, for
	 * resetResultSet().
	 */
	private List lastKeyValues = new ArrayList();

	protected SQLStatement sqlStatement;

	protected Throwable error;
	public int getPageSize() {
		return pageSize;
	}
	private boolean async = true;

	private Thread t;

	public SQLCommand() {
		super();
	}

	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	/**
	 * The query runs only when no result set is held, so a resumed command keeps reading its open
	 * cursor.
	 */
	protected void ensureResultSetExists() throws SQLException, ConnectionException  {
		
		try {
			if (resultSet == null) {
				resultSet = Host.getDefault().runQuery(getSQLString());
			}
		} catch (SQLException e) {
			if (isResultSetClosed(e)) {
				resetResultSet();
				resultSet.next();
			} else {
				throw e;
			}
		}
		
	}

	/**
	 * Each row's keys are recorded before processRow(), so a restart after this row skips it.
	 */
	protected void executeSQL() throws SQLException, ConnectionException {

		boolean moreRows = true;
		while (moreRows) {
	
			try {
				moreRows = resultSet.next();
				if (moreRows) {	
					recordKeysForHighestRow(resultSet);
					processRow(resultSet);
				}
			}
			catch (SQLException e) {
				// cancel() closes the result set, so the next fetch fails; that failure must end
				// the loop and not rerun the query.
				if (status == CANCELLED) return;
				
				resetResultSet();
				moreRows = resultSet.next();
				if (moreRows) {
					processRow(resultSet);
					recordKeysForHighestRow(resultSet);
				}
			}
			
			if (status == PAUSED || status == CANCELLED) {
				return;			
			}
			
		}

	}


	/**
	 * Judges only the message text: split on '[', the message must give exactly five tokens, and
	 * the fourth and fifth must start with the two codes below; any other shape returns false.
	 */
	private boolean isResultSetClosed(SQLException e) {
		StringTokenizer tokenizer = new StringTokenizer(e.getMessage(), "[");
		if (tokenizer.countTokens() == 5) {
			tokenizer.nextToken();
			tokenizer.nextToken();
			tokenizer.nextToken();
			
			String firstErrorToken = tokenizer.nextToken();
			String secondErrorToken = tokenizer.nextToken();
			
			if(firstErrorToken.startsWith("10120") 
					&& secondErrorToken.startsWith("10898")) {
				return true;
			} else {
				return false;
			}
			
		} else {
			return false;//not what we expect
		}
	}

	/**
	 * Column positions are found once from the order of getGroupByColumns(), the same order
	 * resetResultSet() uses to pair each value with its column.
	 */
	private void recordKeysForHighestRow(ResultSet resultSet) throws SQLException {
		if (keyColumnIndicies == null) {
			keyColumnIndicies = new int[getSQLStatement().getGroupByColumns().size()];
			Iterator iter = getSQLStatement().getGroupByColumns().iterator();
			int i = 0;
			while (iter.hasNext()) {
				String keyColumn = (String) iter.next();
				int keyColumnIndex = resultSet.findColumn(keyColumn);
				keyColumnIndicies[i] = keyColumnIndex;
				i++;
			}
		}
		
		ArrayList currentKeyValues = new ArrayList(keyColumnIndicies.length);
		for (int i = 0; i < keyColumnIndicies.length; i++) {
			currentKeyValues.add(resultSet.getString(keyColumnIndicies[i]).trim());
		}
		lastKeyValues = currentKeyValues;		
	}

	/**
	 * Works on a copy so that the stored statement keeps its own filter and each later reset adds
	 * only one restart condition.
	 */
	private void resetResultSet() throws SQLException, ConnectionException {
		
		SQLStatement rawSQLStatement = getSQLStatement();
		SQLStatement copyOfSQLStatement = rawSQLStatement.copy();
	
		if (!lastKeyValues.isEmpty() && lastKeyValues.size() == rawSQLStatement.getGroupByColumns().size()) {//Otherwise start the same query again
			Iterator keyColumns = rawSQLStatement.getGroupByColumns().iterator();
			int i = 0;
			// Rows come ordered by the key columns, so the rows not yet processed are those whose key
			// sorts after the last one: a > x OR (a = x AND b > y) and so on.
			ChainedExpression laterKeys = new ChainedExpression() {
				public String getOperator() {
					return "OR";
				}
			};
			List sameKeySoFar = new ArrayList();
			// Example with group-by columns A and B and last values 10 and 7: the loop adds A >
			// 10, then A = 10 AND B > 7, joined by OR.
			while (keyColumns.hasNext()) {
				String keyColumn = (String) keyColumns.next();
				StringValue lastValue = new StringValue((String) lastKeyValues.get(i));
				AndChainedExpression laterKey = new AndChainedExpression();
				laterKey.getExpressions().addAll(sameKeySoFar);
				laterKey.addExpression(new FieldExpression(keyColumn, ">", lastValue));
				laterKeys.addExpression(laterKey);
				sameKeySoFar.add(new FieldExpression(keyColumn, "=", lastValue));
				i++;
			}
			// A copy with no filter gets an empty AND chain to hold the condition; any existing
			// filter must be a NodeExpression.
			if (copyOfSQLStatement.getExpression() == null) {
				copyOfSQLStatement.setExpression(new AndChainedExpression());
			}
			((NodeExpression) copyOfSQLStatement.getExpression()).addExpression(laterKeys);
		}
		
		resultSet = Host.getDefault().runQuery(copyOfSQLStatement.getSQLString());
	}

	public SQLStatement getSQLStatement() {
		if (sqlStatement == null) {
			sqlStatement = new SQLStatement();
			initializeSQLStatement(sqlStatement);
		}

		return sqlStatement;
	}

	protected abstract void initializeSQLStatement(SQLStatement sqlStatement);

	public void start() {

		if (status == COMPLETE) return;
		
		status = INPROGRESS;
		
		Runnable r = new Runnable() {

			public void run() {
				try {
					if (RuntimePlugin.getDefault().isCommandLoggingActive()) {
						RuntimePlugin.getDefault().logInformation(">" + getDescription());
					}
					ensureResultSetExists();				
					executeSQL();

					// A paused run keeps its result set open and sends no completion notice, so
					// resume() can continue it.
					if (status == PAUSED) {
						//If its paused don't cleanup
						return;
					}
					
					signalItemsAdded(true);
					
					Iterator iter = listeners.iterator();
					while (iter.hasNext()) {
						Listener l = (Listener) iter.next();
						l.completed();
					}

					status = COMPLETE;
					Host.getDefault().closeStatement(resultSet);				
				} catch (Exception e) {//We catch any for the threads - Otherwise errors can get lost		
					try {
						error = e;
						// Notifies from a copy of the listener list, so a listener that removes
						// itself in error() does not disturb the loop.
						ArrayList clonedList = new ArrayList(listeners);
						Iterator iter = clonedList.iterator();
						while (iter.hasNext()){
							Listener l = (Listener) iter.next();
							l.error(e);
						}
						RuntimePlugin.getDefault().logError("Unable to execute " + getSQLString(), e);
					} finally {
						status = ERROR;
					}
				}
				
			}

		};

		if (async) {
			t = new Thread(r);
			t.setName("JDBC Query");
			t.start();
		} else {
			r.run();
		}

	}

	/**
	 * Example with a pageSize of 50: the 50th add sends out the held batch, resets the page count
	 * and pauses, so executeSQL() stops after that row.
	 */
	protected void add(Object anObject) {
		getResults().add(anObject);
		numberInCache++;
		numberInPage++;
		lastItemsAdded.add(anObject);
		
		signalItemsAdded(false);
		
		if (numberInPage >= pageSize) {
			signalItemsAdded(true);//Send any that are held.
			numberInPage = 0;
			pause();
			return;
		}	
	}
	
	private void signalItemsAdded(boolean force) {
		if (force || numberInCache >= signalSize) {
			// Listeners receive lastItemsAdded itself; a new list then replaces it, so a listener
			// may keep the collection it was given.
			synchronized(SQLCommand.this) {
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					Listener l = (Listener) iter.next();
					l.itemsAdded(lastItemsAdded);
				}
				numberInCache = 0;
				lastItemsAdded = new ArrayList(signalSize);
			}			
		}
	}

	public final String getSQLString() {
		return getSQLStatement().getSQLString();
	}

	protected abstract void processRow(ResultSet resultSet) throws SQLException;
	
	public void setError(Throwable e) {
		error = e;
		status = ERROR;
	}

	public Throwable getError() {
		return error;
	}

	public void pause() {
		Iterator iter = listeners.iterator();
		status = PAUSED;
		while (iter.hasNext()) {
			Listener l = (Listener) iter.next();
			l.paused();
		}
	}

	/**
	 * If the worker thread is still alive, only the status is set back. Otherwise start() runs
	 * again, and because resultSet is still held, reading goes on from the current row.
	 */
	public void resume() {
		//Is the thread still running but paused?
		if (t != null && t.isAlive()) {
			status = INPROGRESS;
		} else {
			start();
		}
		
	}


	public void cancel() {
		super.cancel();
		// Closing the cursor makes a running fetch fail, and clearing the field makes a later
		// start() run the query again.
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException e) {
				//ok
			}
		}
		resultSet = null;
	}

	public void setAsync(boolean isAsync) {
		this.async = isAsync;
	}
	
	public void reset(){
		// Returns to NEW so that a completed command can be started again.
		this.status = -1;
	}

	public interface Listener {
		public void itemsAdded(Collection theItems);

		public void error(Throwable th);

		public void completed();

		public void paused();
	}
}
