/*
 * Tracks which performance-analysis table is selected on the "com.ibm.cics.pa.connection"
 * connection, and the column layout of that table. As a connection listener it reacts to connect:
 * in the POST era it reads CPA_MANIFEST to find the summary table and then opens the last or
 * default manifest record; in the PRE era it opens a fixed local summary table instead. Each path
 * starts an Engine query for one row and builds headers, column definitions and a structure key
 * from the result set metadata. When a query completes, registered PAContextListeners get
 * tableSelected on the SWT display thread. A most-recent-first list of table aliases is kept and
 * saved to plugin preferences.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.command.Engine;
import com.ibm.cics.dbfunc.command.EngineShell;
import com.ibm.cics.dbfunc.command.RowProcessor;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.handlers.PAContextListener;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.PerformanceAlerts;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;

public class PAContextTracker implements PAConnectionListener {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 "
			+ "(c) Copyright Example Vendor 2010, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Vendor.";
	
	static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");
	
	private static PAContextTracker instance = null;
	
	private String currentSchema = null;
	/**
	 * Column labels for the current table, parallel by index to columnDefinitions; an empty array
	 * means the tracker is not initialised.
	 */
	String[] headers = null;
	ColumnDefinition[] columnDefinitions;
	
	DataProviderKey structureKey = null;
	boolean isDBSource = true;
	ManifestRecord record = null;
	String perfSummTableName = null;
	/**
	 * Listeners told about table selection and disconnection; being a set, adding the same
	 * listener twice registers it once.
	 */
	Collection<PAContextListener> listeners = new HashSet<PAContextListener>();
	private LinkedList<String> recordHistory = null;

	/**
	 * Registering with the connection tracker here means the first getInstance call subscribes the
	 * singleton to connect and disconnect events.
	 */
	private PAContextTracker() {
		PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
	}
	
	public static PAContextTracker getInstance() {
		if (instance==null) {
			instance = new PAContextTracker();
		}
		return instance;
	}
	
	/**
	 * Prefixes the schema and a dot when currentSchema has content, so schema S and table T give
	 * "S.T"; with no schema it is just the table name, and with no record it is null.
	 */
	public String getFullTableReference() {
		if  (record != null) {
			return (Utilities.hasContent(currentSchema) ? currentSchema
					+ "." + record.getName() : (record != null ? record
					.getName()
					: null));
		}
		return null;
	}
	
	public String getShortTableReference() {
		if  (record != null) {
			return (record.getName());
		}
		return null;
	}
	
	/**
	 * Queries every CPA_MANIFEST row, then picks and opens a record once the query finishes; on a
	 * general failure it falls back to the local summary table.
	 */
	private void readManifestTable() {
		Debug.enter(logger, getClass().getName(), "readManifestTable");
		
		final SelectionObject selection = PresentationFactory.getInstance().createSelectAllForTable("CPA_MANIFEST", ":schema");
		
		final Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {
			@Override
			public SelectionObject getSelectionObject() {
				return selection;
			}

			@Override
			public Map<String, Object> getParameterMap() {
				return new HashMap<String, Object>();
			}

			@Override
			public Object processRow(ResultSet resultSet) throws SQLException {
				ManifestRecord record = null;
				try {
					synchronized (resultSet) {
						record = ManifestRecord.createManifestRecord(resultSet);
					}
					if (record != null) {
						// The record with alias CMFPSUM names the performance summary table, which
						// is stored under the "lastperf" preference so
						// getPerformanceTableReference can find it after a restart.
						if (record.getAlias().equals("CMFPSUM")) {
							PAContextTracker.this.perfSummTableName = record.getName();
							Activator.getDefault().getPluginInstancePreferences().put("lastperf", PAContextTracker.this.perfSummTableName);
						}
					}
				} catch (SQLException sqle) {
					// A privilege failure disconnects the PA connection and shows PAX0106E; any
					// SQLException is logged and the row yields whatever record was built before
					// the failure.
					if (DBUtilities.isUserIDInvalidPrivelege(sqle)) {
						try {
							ConnectionsPlugin.getDefault()
									.getConnectionService().disconnect(
											"com.ibm.cics.pa.connection");
						} catch (ConnectionException e1) {
							Debug.error(logger, getClass().getName(), "readManifestTable", e1);
						}
						ViewHelper.setDeferredStatusErrorMessage(Messages
								.getString("PAX0106E.Manifest_privileges")); //PAX0106E
					}
					Debug.error(logger, getClass().getName(), "readManifestTable", sqle);
					
				}
				return record;
			}
		});
		engine.addListener(new EngineShell.EngineListener() {

			@Override
			public void statusUpdate(EngineShell.EngineStatus es) {
				switch (es) {
				case Error:
					engine.removeListener(this);
					Exception e = engine.getLastException();
					// Missing privileges end the session; any other error shows PAX0105W and
					// retries against the local summary table.
					if (e instanceof SQLException && DBUtilities.isUserIDInvalidPrivelege((SQLException)e)) {
						try {
							ConnectionsPlugin.getDefault()
									.getConnectionService().disconnect(
											"com.ibm.cics.pa.connection");
						} catch (ConnectionException e1) {
							Debug.error(logger, getClass().getName(), "readManifestTable", e1);
						}
						ViewHelper.setDeferredStatusErrorMessage(Messages
								.getString("PAX0106E.Manifest_privileges")); //PAX0106E
					} else {
						ViewHelper.setDeferredStatusErrorMessage(Messages
								.getString("PAX0105W.Overview.NoSummary")); //PAX0105W
						readPre32Table(ManifestRecord.OLD_LOCAL_SUMMARY_TABLE);
					}
					
					break;
				case Complete:
				// Paused is handled like Complete: the rows read so far are enough to choose the
				// last-used or default record, and initialiseTables then checks related tables.
				case Paused:
					engine.removeListener(this);
					ManifestRecord record =  ManifestRecord.getLastOrDefault();
					if (record!=null) {
						readRecordFromManifest(record);
					}
					initialiseTables();
					break;
				case Cancelled:
					engine.removeListener(this);
					break;
				}
			}

			@Override
			public void notifyResultCount(
					int count) {
			}

			@Override
			public void dataAvailable(
					Collection<Object> items) {
			}
			
		});
		// The engine only starts when the connection is up; otherwise the listener never fires and
		// no record is chosen.
		engine.setPageSize(1000);
		engine.setNotifyOnCount(false);
		if (PAConnectionTracker.getInstance().isConnected()) {
			engine.start();
		}
		
		// These fields are cleared right after the query is started, so isInitialised is false
		// until a row processor assigns headers.
		structureKey = DataProviderKey.NONE;
		headers = new String[0];
		columnDefinitions = new ColumnDefinition[0];
		Debug.exit(logger, getClass().getName(), "readManifestTable");
	}
	
	/**
	 * Opens the fixed local summary table: the old manifest record becomes current before the
	 * query, because processRow labels the columns with that record's alias.
	 */
	void readPre32Table(final String table) {
		Debug.enter(logger, getClass().getName(), "readPre32Table");

		perfSummTableName = ManifestRecord.old().getName();
		Activator.getDefault().getPluginInstancePreferences().put("lastperf", perfSummTableName);
		setCurrentManifest(ManifestRecord.old());
		final Selection selection = PresentationFactory.getInstance().createSelectAllForTable(table, ":schema");
		// Only the first row is fetched; the result set is needed only for its column metadata.
		selection.firstRowOnly();	//#get one out
		
		final Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {
			@Override
			public SelectionObject getSelectionObject() {
				return selection;
			}

			@Override
			public Map<String, Object> getParameterMap() {
				return new HashMap<String, Object>();
			}

			@Override
			public Object processRow(ResultSet resultSet) {
				try {
					ResultSetMetaData rsmd = resultSet.getMetaData();
					List<String> cols = new ArrayList<String>();
					for (int i=1; i<=rsmd.getColumnCount(); i++) {
						cols.add(rsmd.getColumnName(i));
					}
					
					headers = cols.toArray(new String[cols.size()]);
					if (structureKey == null || structureKey.equals(DataProviderKey.NONE)) {
						// The key is only chosen here when none is set. It is matched on the first
						// four column names, so the table must have at least four columns.
						structureKey = DataProviderKey.matchOn(new String[] {headers[0], headers[1], headers[2], headers[3]}, isDBSource);
					}
					columnDefinitions = new ColumnDefinition[headers.length];
					for (int i=0; i<headers.length; i++){
					 	ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(headers[i]);
						if (defn != null) {
							columnDefinitions[i] = defn;
							// Known columns are shown by their definition's label for the current
							// alias; unknown ones keep the raw database name and map to UNKNOWN.
							headers[i] = defn.getLabel(record.getAlias());
						} else {
							columnDefinitions[i] = ColumnDefinition.UNKNOWN;
						}
					}
				} catch (SQLException e) {
					Debug.error(logger, getClass().getName(), "readPre32Table processRow", e);
					
				}
				return null;
			}
		});
		engine.setPageSize(1000);
		engine.addListener(new EngineShell.EngineListener() {

			@Override
			public void statusUpdate(EngineShell.EngineStatus es) {
				switch (es) {
				case Error:
					engine.removeListener(this);
					ViewHelper.setDeferredStatusErrorMessage(Messages
							.getString("PAX0105W.Overview.NoSummary")); //PAX0105W
					break;
				case Complete:
					engine.removeListener(this);
					
					record = ManifestRecord.old();
					
					QueryCache.getInstance();

					// Listeners are called through asyncExec, so they run on the display thread
					// and not on the engine's thread.
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							for (PAContextListener listener : listeners) {
								listener.tableSelected(record);
							}
						}
					});	
					break;
				case Cancelled:
					engine.removeListener(this);
					ViewHelper.setDeferredStatusInformationMessage(Messages.getString("Overview.Cancelled"));
					break;
				}
			}

			@Override
			public void notifyResultCount(
					int count) {
			}

			@Override
			public void dataAvailable(
					Collection<Object> items) {
			}
		});
		engine.setNotifyOnCount(false);
		if (PAConnectionTracker.getInstance().isConnected()) {
			engine.start();
		}
		
		structureKey = DataProviderKey.NONE;
		headers = new String[0];
		columnDefinitions = new ColumnDefinition[0];
		Debug.exit(logger, getClass().getName(), "readPre32Table");
	}
	
	/**
	 * Records the alias in the history, makes the record current, waits for the table to be
	 * present, and then reads one row to build the column metadata.
	 */
	public void readRecordFromManifest(final ManifestRecord manifestRecord) {
		Debug.enter(logger, getClass().getName(), "readRecordFromManifest");
		
		managePersist(manifestRecord);

		// The record is made current before the query because processRow calls record.getAlias()
		// to pick the labels.
		setCurrentManifest(manifestRecord);
		
		int ctr=0;
		// Polls isPresent up to 20 times at 250 ms each, so it waits about five seconds at most;
		// if the table still is not present, no query runs and only the reset below happens.
		while (!manifestRecord.isPresent() && ctr<20) {
			try {
				Thread.yield();
				Thread.sleep(250);
				ctr++;
			} catch (InterruptedException e){
				Debug.error(logger, PerformanceAlerts.class.getName(), "initialise", e);
			}
		}
		
		if (manifestRecord.isPresent()) {
		
			final Selection selection = PresentationFactory.getInstance().createSelectAllForTable(manifestRecord.getName(), ":schema");
			selection.firstRowOnly();	//#get one out
			
			final Engine engine = new Engine("com.ibm.cics.pa.connection", new RowProcessor() {
				@Override
				public SelectionObject getSelectionObject() {
					return selection;
				}

				@Override
				public Map<String, Object> getParameterMap() {
					return new HashMap<String, Object>();
				}

				@Override
				public Object processRow(ResultSet resultSet) {
					try {
						ResultSetMetaData rsmd = resultSet.getMetaData();
						List<String> cols = new ArrayList<String>();
						List<Integer> colst = new ArrayList<Integer>();
						for (int i=1; i<=rsmd.getColumnCount(); i++) {
							cols.add(rsmd.getColumnName(i));
							colst.add(rsmd.getColumnType(i));
						}
						// Column JDBC types are kept by index so DataTypeUtilities.compare can
						// check each known column against its definition.
						Integer[]types=colst.toArray(new Integer[colst.size()]);
						headers = cols.toArray(new String[cols.size()]);
						
						synchronized (headers) {
							// Here the structure key comes from the manifest record itself, not
							// from matching column names as in readPre32Table.
							structureKey =manifestRecord.getKey();
							
							columnDefinitions = new ColumnDefinition[headers.length];
							for (int i=0; i<headers.length; i++){
							 	ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(headers[i]);
								if (defn != null) {
									columnDefinitions[i] = defn;
									headers[i] = defn.getLabel(record.getAlias());
									DataTypeUtilities.compare(types[i], columnDefinitions[i]);
								} else {
									logger.log(Level.WARNING, getClass().getName(), "readRecordFromManifest missing header " + headers[i]);
									columnDefinitions[i] = ColumnDefinition.UNKNOWN;
								}
							}
						}
					} catch (SQLException e) {
						Debug.error(logger, getClass().getName(), "readRecordFromManifest processRow", e);			
					}
					return null;
				}
			});
			engine.setPageSize(1000);
			engine.addListener(new EngineShell.EngineListener() {
	
				@Override
				public void statusUpdate(EngineShell.EngineStatus es) {
					switch (es) {
					// Error has no break, so it clears the record and then runs the Complete
					// branch, which notifies listeners with a null record.
					case Error:
						record = null;
					case Complete:
						engine.removeListener(this);	
						
						Display.getDefault().asyncExec(new Runnable() {
	
							@Override
							public void run() {
								for (PAContextListener listener : listeners) {
									listener.tableSelected(record);
								}
							}
						});
						break;
					case Cancelled:
						engine.removeListener(this);
						break;
					default:
					}
				}
	
				@Override
				public void notifyResultCount(
						int count) {
					Debug.warning(logger, getClass().getName(), "notifyResultCount", selection, count);
					
				}
	
				@Override
				public void dataAvailable(
						Collection<Object> items) {
					// An empty batch still has column names from the engine, so they are checked
					// and any column with no known definition is logged as a warning.
					if (items.isEmpty()) {
						for (String column : engine.getColumnNames()) {
							ColumnDefinition col = ColumnDefinition.getByDBColumnRef(column);
							if (col==null || col==ColumnDefinition.UNKNOWN) {
								Debug.warning(logger, getClass().getName(), "dataAvailable missing", "ColumnDefinition." + column + '=' + column);
							}
						}
					}
				}
			});
			engine.setNotifyOnCount(false);
			if (PAConnectionTracker.getInstance().isConnected()) {
				engine.start();
			}
		}
			
		structureKey = DataProviderKey.NONE;
		headers = new String[0];
		columnDefinitions = new ColumnDefinition[0];
		Debug.exit(logger, getClass().getName(), "accessMetaData1");
	}

	public String[] getHeaders() {
		return headers;
	}


	public DataProviderKey getStructureKey() {
		return structureKey;
	}
	
	public ColumnDefinition[] getColumnDefinitions() {
		return columnDefinitions;
	}
	
	public boolean isDBSource() {
		return isDBSource;
	}
	
	public void addPAContextListenerListener(PAContextListener listener) {
		listeners.add(listener);
	}
	
	public void removePAContextListenerListener(PAContextListener listener) {
		listeners.remove(listener);
	}
	
	/**
	 * True only when headers is non-null and has at least one entry, which a completed row
	 * processor sets.
	 */
	public boolean isInitialised() {
		if  (getHeaders()!=null && getHeaders().length > 0) {
			return true;
		}
		return false;
	}
	
	public ManifestRecord getCurrentManifest() {
		return record;
	}
	
	private void setCurrentManifest(ManifestRecord newRecord) {
		record = newRecord;
	}

	/**
	 * Return the name of the Performance Summary Table, old way via manifest or the local table for older releases
	 */
	public String getPerformanceTableReference() {
		if (perfSummTableName == null) {
			perfSummTableName = Platform.getPreferencesService().getString( Activator.getDefault().getBundle().getSymbolicName(), "lastperf", ManifestRecord.OLD_LOCAL_SUMMARY_TABLE, null);
		}
		return perfSummTableName;
	}

	/**
	 * Calls isPresent on the alert and performance alert manifests and on up to five history
	 * entries after the first, then runs the shared lookup. With a history of eight aliases,
	 * indices 1 to 5 are checked and index 0, the current table, is skipped.
	 */
	void initialiseTables() {
		for (ManifestRecord record : new ManifestRecord[] {PAConnectionTracker.getInstance().getAlertManifest(),
				PAConnectionTracker.getInstance().getPerformanceAlertManifest()}) {
			if (record != null) {
				record.isPresent();
			}
		}
		LinkedList<String> history = getRecordHistory();
		for (int i = 1; i < history.size() && i < 6; i++) {
			ManifestRecord record = ManifestRecord.getAlias(history.get(i));
			if (record != null) {
				record.isPresent();
			}
		}
		
		// initialise lookup
		ManifestRecord.lookThemAllUp();
	}
	
	/**
	 * Moves the alias to the front, dropping its earlier position so it is never listed twice, and
	 * saves the first five aliases comma-separated. For a history of A,B,C, choosing B gives B,A,C
	 * and saves "B,A,C".
	 */
	private void managePersist(ManifestRecord manifestRecord) {
		getRecordHistory().remove(manifestRecord.getAlias());
		getRecordHistory().addFirst(manifestRecord.getAlias());
		StringBuffer alias = new StringBuffer("");
		for (int i = 0; i < getRecordHistory().size() && i < 5; i++) {
			if (i > 0) {
				alias.append(',');
			}
			alias.append(getRecordHistory().get(i));
		}
		Activator.getDefault().getPluginInstancePreferences().put("TABLE_HISTORY",alias.toString());
	}
	
	/**
	 * Built lazily from the "TABLE_HISTORY" preference, and only while connected; when called
	 * while disconnected it caches an empty list until disconnected() clears it. Aliases that
	 * ManifestRecord.getAlias cannot resolve are dropped.
	 */
	public LinkedList<String> getRecordHistory() {
		if (recordHistory==null) {
			recordHistory = new LinkedList<String>();
			if (PAConnectionTracker.getInstance().isConnected()) {
				String aliases = Platform.getPreferencesService().getString(
						Activator.getDefault().getBundle().getSymbolicName(),
						"TABLE_HISTORY", "", null);
				if (aliases != null) {
					StringTokenizer tokenizer = new StringTokenizer(aliases,
							",");
					while (tokenizer.hasMoreElements()) {
						ManifestRecord historyRecord = ManifestRecord.getAlias((String) tokenizer.nextElement());
						if (historyRecord != null) {
							recordHistory.addLast(historyRecord.getAlias());
						}
					}
				}
			}
		}
		return recordHistory;
		
	}
	
	@Override
	public void connected(Era era) {
		// The manifest list is reset before either read, so records from an earlier connection are
		// not reused; eras other than POST and PRE start no read.
		ManifestRecord.resetList();
		
		if (era == Era.POST) {
			readManifestTable();
		} else if (era == Era.PRE) {
			readPre32Table(ManifestRecord.OLD_LOCAL_SUMMARY_TABLE);
		}
	}
	
	public void disconnecting() {
	}
	
	/**
	 * Listeners are told first, and then the history is dropped so the next connection reloads it
	 * from preferences.
	 */
	public void disconnected() {
		
		for (PAContextListener listener : listeners) {
			listener.disconnected();
		}
		
		recordHistory = null;
	}
	
	/**
	 * Reads the "MODE_OVERVIEW" preference, which is false when unset.
	 */
	public static boolean inOverviewMode() {
    	return Platform.getPreferencesService().getBoolean(
    			Activator.getDefault().getBundle().getSymbolicName(),
				"MODE_OVERVIEW",false,null);
    }

	/**
	 * Treats any current record that is not a performance summary, a performance list or an
	 * application summary as a statistics table; with no record the result is false.
	 */
	public boolean isStatsManifest() {
		if (record != null && !record.isPerformanceSummaryRecord() && !record.isPerformanceList() && !record.isApplicationSummaryRecord()) {
			return true;
		}
		return false;
	}
}
