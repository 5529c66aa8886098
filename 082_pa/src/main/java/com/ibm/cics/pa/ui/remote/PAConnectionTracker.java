/*
 * Follows connection-service events for PA connectables and relays them to registered connection
 * and context listeners. One shared instance registers itself with the connection service when
 * getInstance first creates it, and stop discards it. On a connect, a background job scans the
 * schema's tables, records their names, and sets the era. The era is POST if CPA_MANIFEST is
 * present, otherwise PRE if the old summary table is present, otherwise ABSENT. The job then
 * notifies listeners on the display thread. Disconnect events reset the table list and notify
 * listeners.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.pa.comm.PAConnectable;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.handlers.PAContextListener;
import com.ibm.cics.pa.ui.views.Alerts;
import com.ibm.cics.pa.ui.views.PerformanceAlerts;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;

/**
 * A connection listener for DFC connections of the relevant category to deal
 * with PA data
 * 
 */
public class PAConnectionTracker extends ConnectionServiceListener {
	
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	final static Logger logger = Logger
			.getLogger(PAConnectionTracker.class.getPackage().getName());

	/**
	 * Created lazily by getInstance; stop sets it back to null, so a later getInstance builds and
	 * registers a new tracker.
	 */
	private static PAConnectionTracker instance;

	/**
	 * Hash sets, so registering the same listener twice keeps a single entry.
	 */
	Collection<PAConnectionListener> connectionListeners = new HashSet<PAConnectionListener>();
	Collection<PAContextListener> contextListeners = new HashSet<PAContextListener>();
	/**
	 * Replaced by the connectable of every event whose connectable is a PAConnectable, whatever
	 * the event type.
	 */
	IConnectable connectable = null;
	String currentSchema = null;
	/**
	 * The connect job resets this to ABSENT before its scan and raises it to PRE or POST only when
	 * a matching table is found.
	 */
	PAConnectionListener.Era era = PAConnectionListener.Era.ABSENT;
	
	/**
	 * Null until the first PA event; connected, disconnecting and disconnected events each replace
	 * it with a new empty list.
	 */
	protected  Collection<String> discoveredTables;
	
	private PAConnectionTracker() {
		ConnectionsPlugin.getDefault().getConnectionService()
				.addConnectionServiceListener(this);
	}

	/**
	 * @return instance of the tracker
	 */
	public static PAConnectionTracker getInstance() {
		if (instance == null)
			instance = new PAConnectionTracker();
		return instance;
	}

	/**
	 * Add a listener for connection events
	 * 
	 * @param listener
	 *            to be informed of events
	 */
	public void addPAConnectionTrackerListener(PAConnectionListener listener) {
		connectionListeners.add(listener);
		// A listener added while connected is told straight away with the current era. That era
		// may still be ABSENT if the connect job has not finished.
		if (isConnected())
			listener.connected(era);
	}

	/**
	 * Add a listener for context events
	 * 
	 * @param listener
	 *            to be informed of events
	 */
	public void addPAContextListener(PAContextListener listener) {
		contextListeners.add(listener);
	}

	/**
	 * Unregister a listener
	 * 
	 * @param listener
	 *            to be unregistered
	 */
	public void removePAConnectionTrackerListener(PAConnectionListener listener) {
		connectionListeners.remove(listener);
	}

	/**
	 * Unregister a listener
	 * 
	 * @param listener
	 *            to be unregistered
	 */
	public void removePAContextListener(PAContextListener listener) {
		contextListeners.remove(listener);
	}

	/**
	 * @return is a connection available
	 */
	public boolean isConnected() {
		// True only once a PA connectable has been seen and it reports itself connected.
		if (connectable != null && connectable.isConnected())
			return true;
		return false;
	}

	/**
	 * @return is the data after 3.2
	 */
	public boolean isPost32() {
		if (isConnected() && era == PAConnectionListener.Era.POST)
			return true;
		return false;
	}

	/*
	 * Find the connection metadata
	 */
	DatabaseMetaData seekConnectionMetaData() {
		Connection connection = null;
		try {
			// Metadata comes from the default host for the PA connection category. Each connection
			// warning is logged before the metadata is returned; any SQL or connection failure is
			// logged and yields null.
			connection = DB2Host.getDefault("com.ibm.cics.pa.connection").getDB2Connection(); //$NON-NLS-1$
			if (connection != null) {
				for (SQLWarning se = connection.getWarnings(); se != null; se = se
						.getNextWarning())
					Debug.warning(logger, getClass().getName(),
							"seekConnectionMetaData", presentSQLException(se)); //$NON-NLS-1$

				return connection.getMetaData();
			}
		} catch (SQLException e) {
			Debug.error(logger, getClass().getName(),
					"seekConnectionMetaData", e); //$NON-NLS-1$
		} catch (ConnectionException e) {
			Debug.error(logger, getClass().getName(), "seekConnectionMetaData", e); //$NON-NLS-1$
		}

		return null;
	}

	/**
	 * @return the connectable for this listener
	 */
	public IConnectable getConnectable() {
		return connectable;
	}

	/**
	 * @return the token for the conection
	 */
	public ConnectivityToken createToken() {
		// Returns null when there is no live connection; otherwise the token carries the
		// configuration's ID and name.
		if (connectable != null && connectable.isConnected()) {
			return new ConnectivityToken(
					connectable.getConnection().getConfiguration().getID(),
					connectable.getConnection().getConfiguration().getName());
		} else
			return null;
	}

	/**
	 * @param reference
	 *            connection ID to check, or null for any connection
	 * @return whether connected to the referenced connection
	 */
	public boolean isConnected(String reference) {
		// A null reference matches any live connection; otherwise the configuration ID must be
		// equal.
		if (isConnected()
				&& (reference == null || reference.equals(connectable
						.getConnection().getConfiguration().getID())))
			return true;

		return false;
	}

	/**
	 * A manifest was read
	 * 
	 * @param manifestRecord to pick up
	 */
	public void manifestRead(final ManifestRecord manifestRecord) {
		// Null or absent manifests are ignored; dispatch is queued on the display thread.
		if ( manifestRecord!=null && manifestRecord.isPresent()) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					for (PAContextListener listener : contextListeners) {
						// && binds tighter than ||, so a listener gets the record when it is an
						// Alerts view and the record is an alert, or when it is a
						// PerformanceAlerts view and the record is a performance alert.
						if ((listener instanceof Alerts) && manifestRecord.isAlert() 
								 || (listener instanceof PerformanceAlerts) && manifestRecord.isPerformanceAlert())
							listener.tableSelected(manifestRecord);
					}
				}
			});
		}
	}

	/**
	 * @return alert manifest
	 */
	public ManifestRecord getAlertManifest() {
		ManifestRecord manifest = null;
		// Both preferences default to true, so with neither set the first alias is used. The
		// second is used only when the first is false and the second true; with both false the
		// result is null.
		if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
				"com.ibm.cics.pa.ui.alert.table.ts", true, null)) //$NON-NLS-1$
			manifest = ManifestRecord.getAlias("HST0SAA"); //$NON-NLS-1$
		else if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
				"com.ibm.cics.pa.ui.alert.table.tg", true, null)) //$NON-NLS-1$
			manifest = ManifestRecord.getAlias("HSTG0SAA"); //$NON-NLS-1$
		
		return manifest;
	}

	/**
	 * @return alert manifest
	 */
	public ManifestRecord getPerformanceAlertManifest() {
		return ManifestRecord.getAlias("CMFALERT"); //$NON-NLS-1$
	}

	private String presentSQLException(SQLException sqle) {
		// For example, a warning with state 01000, message x and code 0 becomes "SQL Warning Sql
		// state : 01000 Message: x Error  : 0"; a missing state or message prints as null.
		return "SQL " + ((sqle instanceof SQLWarning) ? "Warning" : "Exception") + " Sql state : " + (sqle.getSQLState() != null ? sqle.getSQLState() : "null" ) + " Message: " + (sqle.getMessage() != null ? sqle.getMessage() : "null") + " Error  : " + sqle.getErrorCode(); //$//$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}

	@Override
	public void event(ConnectionServiceEvent event) {
		// Events for other connectable types are ignored entirely.
		if (event.getConnectable() instanceof PAConnectable) {
			connectable = event.getConnectable();
			if (event instanceof ConnectedEvent) {
				Debug.enter(logger, getClass().getName(), "connected", event.getConnectable()); //$NON-NLS-1$
				// A fresh list per connection keeps table names from an earlier connection out of
				// this one.
				discoveredTables = new ArrayList<String>();
				// The metadata scan runs as a background job, so the event thread is not held
				// while tables are listed; listeners hear of the connection only after the job
				// finishes.
				Job job = new Job("") { //$NON-NLS-1$
					protected IStatus run(IProgressMonitor monitor) {
						era = PAConnectionListener.Era.ABSENT;
						// This schema narrows getTables; under JDBC a null schema means no schema
						// filter.
						currentSchema = connectable.getConnection().getConfiguration().getExtendedAttribute("SCHEMA_NAME"); //$NON-NLS-1$
						DatabaseMetaData dbData = seekConnectionMetaData();
						String table;

						if (dbData != null) {
							try {
								// look for manifest
								ResultSet rs = null;
								try {
									rs = dbData.getTables(null,
											currentSchema, null,
											null);
									// Column 3 of a JDBC getTables row is TABLE_NAME. The loop
									// keeps going after the manifest is found, so every table in
									// the schema is recorded.
									while (!rs.isClosed() && rs.next()) {
										table = rs.getString(3);
										if (Utilities.hasContent(table))
											discoveredTables.add(table);
										
										if ("CPA_MANIFEST" //$NON-NLS-1$
												.equals(table)) {
											Debug.event(logger, getClass().getName(), "connected run", "We have found a Manifest table " + table); //$NON-NLS-1$ //$NON-NLS-2$
											era = PAConnectionListener.Era.POST;
											ViewHelper
													.setDeferredStatusInformationMessage(MessageFormat
															.format(Messages
																	.getString("Connected"), //$NON-NLS-1$
																	table));
										}
									}
								} finally {
									if (rs != null && !rs.isClosed())
										rs.close();
								}
							} catch (SQLException e) {
								// A failed first scan logs a warning and posts the no-manifest
								// error, then the pre-3.2 lookup below still runs.
								Debug.warning(logger, getClass().getName(),
										"SQLException", e); //$NON-NLS-1$
								ViewHelper
										.setDeferredStatusErrorMessage(Messages
												.getString("PAX0104W.Overview.NoManifest")); //$NON-NLS-1$
							}

							try {
								// look for a pre 3.2 summary table
								if (era == PAConnectionListener.Era.ABSENT) {
									ViewHelper
											.setDeferredStatusInformationMessage(Messages
													.getString("PAX0104W.Overview.NoManifest")); //$NON-NLS-1$
									ResultSet rs = null;
									try {
										rs = dbData
												.getTables(
														null,
														currentSchema,
														ManifestRecord.OLD_LOCAL_SUMMARY_TABLE,
														null);
										while (!rs.isClosed() && rs.next()) {
											table = rs
													.getString(3);
											if (Utilities.hasContent(table)) {
												Debug.event(logger, getClass().getName(), "connected run", "We have found a pre 32 Summary table " + table); //$NON-NLS-1$ //$NON-NLS-2$
												era = PAConnectionListener.Era.PRE;
												ViewHelper
														.setDeferredStatusInformationMessage(MessageFormat
																.format(Messages
																		.getString("Connected"), //$NON-NLS-1$
																		table));
											}
										}
									} finally {
										if (rs != null && !rs.isClosed())
											rs.close();
									}
								}

								// With neither table found, a severe log entry and an error status
								// tell the user that nothing can be analysed.
								if (era == PAConnectionListener.Era.ABSENT) {
									logger.logp(
											Level.SEVERE,
											getClass().getName(),
											"run", "No tables available for analysis. Check with DBAdm they exist"); //$NON-NLS-1$ //$NON-NLS-2$
									ViewHelper
											.setDeferredStatusErrorMessage(Messages
													.getString("PAX0104W.Overview.NoManifest")); //$NON-NLS-1$
								}
								// The metadata's connection is closed once both lookups have
								// completed.
								dbData.getConnection().close();

							} catch (SQLException e) {
								Debug.error(logger, getClass().getName(),
										"SQLException", e); //$NON-NLS-1$
								ViewHelper
										.setDeferredStatusErrorMessage(Messages
												.getString("PAX0104W.Overview.NoManifest")); //$NON-NLS-1$

							}
						}

						// notify listeners of the connection and its era
						Display.getDefault().asyncExec(new Runnable() {
							// Runs even when no metadata was obtained, in which case listeners
							// receive ABSENT.
							@Override
							public void run() {
								for (PAConnectionListener listener : connectionListeners) {
									listener.connected(era);
								}
							}
						});
						return Status.OK_STATUS;
					}
				};
				// Job.SHORT gives the scan priority over longer background jobs.
				job.setPriority(Job.SHORT);
				job.schedule();
				Debug.exit(logger, getClass().getName(), "connected"); //$NON-NLS-1$
			} else if (event instanceof DisconnectedEvent) {
				// Connection listeners are notified later on the display thread, while context
				// listeners are told at once on the calling thread.
				discoveredTables = new ArrayList<String>();
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						for (PAConnectionListener listener : connectionListeners) {
							listener.disconnected();
						}
					}
				});
				for (PAContextListener listener : contextListeners) {
					// inform contexts of the change in connections
					listener.disconnected();
				}
			} else if (event instanceof DisconnectingEvent) {
				discoveredTables = new ArrayList<String>();
				// Iterating over an array copy lets a listener unregister itself during
				// disconnecting without disturbing the loop.
				for (PAConnectionListener listener : connectionListeners
						.toArray(new PAConnectionListener[connectionListeners
								.size()])) {
					listener.disconnecting();
				}
			} else if (event instanceof DisconnectingEvent) {
				connectable = null;
			}
		}
	}

	/**
	 * @return list of discovered tables
	 */
	public Collection<String> getDiscoveredTables() {
		return discoveredTables;
	}

	/**
	 * stop the listener
	 */
	public void stop() {
		// Calls the superclass directly, so the logging in this class's makeStale override is
		// skipped; clearing instance lets getInstance build a new tracker.
		super.makeStale();
		instance = null;
	}

	@Override
	public synchronized void makeStale() {
		// Logs the event, then delegates to the superclass.
		Debug.event(logger, getClass().getName(), "makeStale"); //$NON-NLS-1$
		super.makeStale();
	}

}
