package com.ibm.cics.dbfunc.command;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DBFuncPlugin;
import com.ibm.cics.dbfunc.command.EngineShell.EngineListener;
import com.ibm.cics.dbfunc.command.EngineShell.EngineStatus;
import com.ibm.cics.dbfunc.model.SelectionObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * SQLCommand is a supporting command superclass for any command that requires a reference to a specific SQL Statement. <p>It will store the
 * SQL exposed within an {@link Engine} instance, and provide access to a facility to instantiate and control said instance.</p>
 */
public abstract class SQLCommand extends Command implements RowProcessor {

	/** Class CopyRight **/
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22,5655-Y23 (c) Copyright IBM Corp. 2010, 2012 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** Logger for this command's package **/
	protected Logger logger = Logger.getLogger(this.getClass().getPackage().getName());

	/** ERROR state flag value definition **/
	public static final int ERROR = 2;
	/** PAUSED state flag value definition **/
	public static final int PAUSED = 3;

	/** Notification Threshold on the message Queue **/
	public static int SIGNAL_THRESHOLD = 100;

	/** JDBC ResultSet **/
	protected ResultSet resultSet;


	/**
	 * API connection category that executes this Command
	 */
	protected String connectionCategory;

	/**
	 * Result Paging Size to be provided by the command's {@link Engine}
	 */
	private int pageSize = new InstanceScope().getNode(DBFuncPlugin.getDefault().getBundle().getSymbolicName()).getInt("PAGE_SIZE", 10000); //$NON-NLS-1$

	/**
	 * The engine requires a listener to be registered in order to access the results, and to detect completion
	 */
	private EngineShell.EngineListener myListener = new EngineShell.EngineListener() {

		// Engine status changes are mirrored into this command's status code as they arrive, so
		// status() stays current even if nobody polls it.
		public void statusUpdate(EngineStatus status) {
			updateStatus(status);
		}

		public void dataAvailable(Collection<Object> result) {
			// no-op
		}

		public void notifyResultCount(int resultCount) {
			// no-op
		}
	};

	/**
	 * Listeners to be registered with the engine
	 */
	private List<EngineListener> listeners = new ArrayList<EngineListener>();

	/**
	 * Processing Engine that will be delegated responsibility for connecting/executing the SQL
	 * @see Engine
	 */
	protected Engine motor = null;

	/**
	 * Last Exception reported by the engine
	 */
	protected Throwable error;

	/**
	 * Runtime setting indicator
	 */
	private boolean async = true;

	/**
	 * Accessor for {@link #listeners}
	 * @param aListener the EngineListener to add to our listeners collection
	 */
	public void addListener(EngineShell.EngineListener aListener) {
		listeners.add(aListener);
	}

	/**
	 * Remove an EngineListener {@link #listeners}
	 * @param aListener the EngineListener to remove from our listeners collection
	 */
	public void removeListener(EngineShell.EngineListener aListener) {
		listeners.remove(aListener);
	}

	/**
	 * Accessor for {@link #listeners}
	 * @see #listeners
	 * @return the listeners
	 */
	public List<EngineShell.EngineListener> getListeners() {
		return listeners;
	}

	/**
	 * Not generally called as we specify our engine to process SQL unaltered
	 * @see RowProcessor#processRow(ResultSet)
	 */
	public abstract Object processRow(ResultSet resultSet) throws SQLException;

	/**
	 * Obtain the parameters that were/are to be bound to our Statement. <p>Subclasses are expected to override this method with an
	 * appropriate population of values</p>
	 * @see com.ibm.cics.dbfunc.command.RowProcessor#getParameterMap()
	 */
	public Map<String, Object> getParameterMap() {
		Debug.event(logger, this.getClass().getName(), "getParameterMap"); //$NON-NLS-1$
		return new HashMap<String, Object>();
	}

	/**
	 * Subclasses *must* have an appropriate SelectionObject defined with reference to their underlying database
	 */
	public abstract SelectionObject getSelectionObject();

	/**
	 * Commence our query processing by instantiating an Engine if necessary, then providing command-specific customisation where
	 * required, and making a start request on the underlying engine.
	 */
	public void start() {
		Debug.enter(logger, this.getClass().getName(), "start"); //$NON-NLS-1$
		// The engine is created once and reused, so external listeners added after the first
		// start() never reach it.
		if (motor == null)
			motor = initialiseEngine();
		// Customisation runs on every start(), not just when the engine is first created, so
		// overrides must tolerate being applied repeatedly to the same engine.
		customiseEngine();
		motor.start();
		Debug.exit(logger, this.getClass().getName(), "start"); //$NON-NLS-1$
	}

	/**
	 * Pause processing on our engine
	 */
	public void pause() {
		Debug.event(logger, this.getClass().getName(), "pause"); //$NON-NLS-1$
		if (motor != null)
			motor.pause();
	}

	/**
	 * Resume processing on our engine
	 */
	public void resume() {
		Debug.event(logger, this.getClass().getName(), "resume"); //$NON-NLS-1$
		if (motor != null)
			motor.resume();
	}

	/**
	 * Reset processing on our engine
	 */
	public void reset() {
		Debug.event(logger, this.getClass().getName(), "reset"); //$NON-NLS-1$
		if (motor != null)
			motor.reset();
	}

	/**
	 * @see com.ibm.cics.dbfunc.command.Command#cancel()
	 */
	public void cancel() {
		Debug.event(logger, this.getClass().getName(), "cancel"); //$NON-NLS-1$
		// The superclass is cancelled before the engine is, so the command's own cancellation
		// happens even if the engine cancel throws.
		super.cancel();
		if (motor != null)
			motor.cancel();
	}

	/**
	 * @see com.ibm.cics.dbfunc.command.RowProcessor#getResults()
	 */
	public List getResults() {
		Debug.enter(logger, this.getClass().getName(), "getResults"); //$NON-NLS-1$
		List results = null;
		// Results are only handed out once the engine is Complete or Paused; in any other state,
		// or with no engine yet, this returns null.
		if (motor != null)
			if (motor.getStatus() == EngineShell.EngineStatus.Complete
					|| motor.getStatus() == EngineShell.EngineStatus.Paused)
				results = (List) motor.getAllResults();
		Debug.exit(logger, this.getClass().getName(), "getResults"); //$NON-NLS-1$
		return results;
	}

	/**
	 * Inheritors must be prepared to override this method to specify their own appropriate customisation
	 */
	protected void customiseEngine() {

	}

	/**
	 * @return a created and correctly populated {@link Engine} that will be "in charge" of executing the SQL request <p> This method
	 *         will only be called by the {@link #start()} method when no previous engine exists.
	 */
	private Engine initialiseEngine() {
		Debug.enter(logger, this.getClass().getName(), "initialiseEngine"); //$NON-NLS-1$
		Engine engine = getEngine();
		// Generic processing is turned off so the engine runs the SQL unaltered, which is why
		// processRow is not normally called.
		engine.setGenericProcessing(false);
		// The async flag is read only here, so setAsync() has no effect once the engine exists.
		engine.setAsynchronous(async);
		engine.setPageSize(pageSize);
		engine.setNotifyOnCount(false);
		// The internal listener must be in the list before the copy loop below, otherwise status
		// updates would never reach this command.
		verifyLocalListener();
		// provide engine with external listeners
		for (EngineListener listener : listeners)
			engine.addListener(listener);

		Debug.exit(logger, this.getClass().getName(), "initialiseEngine"); //$NON-NLS-1$
		return engine;
	}

	/**
	 * @return a newly created {@link Engine} to process this command's SQL
	 * @see Engine
	 */
	protected Engine getEngine() {
		Debug.event(logger, this.getClass().getName(), "getEngine", connectionCategory); //$NON-NLS-1$
		// A null category is only logged as a warning; the engine is still constructed with it.
		if (connectionCategory == null)
			Debug.warning(logger, this.getClass().getName(), "getEngine", connectionCategory); //$NON-NLS-1$
		return new Engine(connectionCategory, this);
	}

	/**
	 * Ensure that we have added our myListener to the set of listeners that are being provided to the Engine {@link #motor}
	 */
	protected void verifyLocalListener() {
		// The contains check stops the internal listener being added twice.
		if (!listeners.contains(myListener))
			listeners.add(myListener);
	}

	/**
	 * @param isAsync whether the engine runs asynchronously
	 */
	public void setAsync(boolean isAsync) {
		this.async = isAsync;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param e exception to record
	 */
	public void setError(Throwable e) {
		Debug.event(logger, this.getClass().getName(), "setError", e); //$NON-NLS-1$
		error = e;
		status = SQLCommand.ERROR;
	}

	/**
	 * @return the error Exception which caused the ERROR state
	 */
	public Throwable getError() {
		// A locally recorded error takes precedence; the engine's last exception is fetched only
		// when none has been set.
		if (error == null && motor != null)
			error = motor.getLastException();
		return error;
	}

	/**
	 * @return the sql
	 */
	public final String getSQLString() {
		return getSelectionObject().getSQLString(this.getParameterMap(), false);
	}

	public int status() {
		if (motor != null && error == null) {
			updateStatus(motor.getStatus());
			// The engine state and last exception are read only while no error is held, so an
			// error recorded through setError() is kept.
			error = motor.getLastException();
		}
		return super.status();
	}

	/**
	 * Map the engine state onto this command's status code
	 * @param status the engine status
	 */
	private void updateStatus(EngineStatus status) {
		// Both Paused and PageLimitReached map to PAUSED, and Initial and Resetting both map to
		// -1, so callers cannot tell those pairs apart.
		switch (status) {
		case Initial:
			this.status = -1;
			break;
		case Running:
			this.status = 0;
			break;
		case Paused:
			this.status = SQLCommand.PAUSED;
			break;
		case Complete:
			this.status = 1;
			break;
		case PageLimitReached:
			this.status = SQLCommand.PAUSED;
			break;
		case Cancelled:
			this.status = 4;
			break;
		case Error:
			this.status = SQLCommand.ERROR;
			break;
		case Resetting:
			this.status = -1;
			break;
		}

	}

	/**
	 * Throws NullPointerException if called before start() has created the engine.
	 */
	public String[] getColumnNames() {
		return motor.getColumnNames();
	}
}
