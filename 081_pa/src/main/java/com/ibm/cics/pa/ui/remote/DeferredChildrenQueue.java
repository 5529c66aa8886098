/*
 * Loads the children of a remote tree node by running an SQL query and turning each result row
 * into a child element. A caller asks the singleton for a node's children; if the connection can
 * be made, the query for the node's next column is run, and each row becomes a child. Rows at the
 * deepest level become records that carry every column. The children go into the caller's map and
 * to the collector, and the node is then marked as populated. The static connection helper blocks
 * the calling thread while it polls a listener until the connect attempt reports its outcome.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener;
import com.ibm.cics.pa.comm.Host;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.CSVDataType;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

public class DeferredChildrenQueue{

	/**
	 * Single shared instance; the instance methods synchronize on it, so only one fetch runs at a
	 * time.
	 */
	private static DeferredChildrenQueue queue = new DeferredChildrenQueue();

	protected final static Logger logger = Logger
			.getLogger("com.ibm.cics.pa.ui");
	
	/**
	 * Read once, when the singleton is built, from the MAX_PAGE_SIZE preference, and used as the
	 * row limit for every query; under JDBC a value of 0 means no limit.
	 */
	private int FETCH_SIZE = Activator.getDefault().getPluginPreferences().getInt("MAX_PAGE_SIZE");
	
	private DeferredChildrenQueue() {
	}

	public static DeferredChildrenQueue getInstance() {
		return queue;
	}

	/**
	 * When the provider reports no connection, no query runs and only the monitor is ended, so the
	 * collector gets no children and no done call.
	 */
	public synchronized void fetchDeferredChildren(HierarchicalRemoteElement source, Map<Object, TreeElement> children,
			final IElementCollector collector, IProgressMonitor monitor) {

		RemoteConnectionProvider provider = (RemoteConnectionProvider) source.getSourceProvider();
		if (provider.resetConnected()) {
			retrieveData(new QueueElement(source, children, collector, monitor));
		} else
			monitor.done();
	}

	private synchronized void retrieveData(QueueElement element) {
		// A root node asks for the first column (getNext(null)); any other node asks for the
		// column that follows its own.
		ColumnDefinition defn= element.source.isRoot() ?
				element.source.getStructureKey().getNext(null) :
				element.source.getStructureKey().getNext(element.source.getColumn());
		
		Connection conn = null;
		Statement statement = null;
		ResultSet rs = null;
		Object[] results;
		List<Object[]> dataRows = new ArrayList<Object[]>();

		try {
			conn = Host.getDefault().getSQLConnection();
		} catch (ConnectionException e1) {
			logger.logp(Level.SEVERE, DeferredChildrenQueue.class.getName(),
					"retrieveData", e1.getMessage());
		}
		
		// ref is the depth of the new children. getAll is true when they sit at the last column
		// index: with 4 column definitions, a source at ref 2 gives ref 3, 3 >= 3, so leaf records
		// are built; a source at ref 1 gives 2 < 3, so plain tree nodes are built.
		int ref = element.source.getColumnRef() + 1;
		boolean getAll = ref >= element.source.getStructureKey().getColumnDefinitions().length - 1;
		String query = element.source.getQuery(defn, getAll);
		try {
			// If no connection was obtained, the method returns without touching the collector or
			// the populated flag.
			if (conn == null || conn.isClosed())
				return;
			
			synchronized	(conn) {
				// The check is made again once the connection lock is held, in case another holder
				// closed it meanwhile.
				if (conn == null || conn.isClosed())
					return;

				if (query == null)
					return;
				String columnRef = defn.getSourceAwareColumnRef();
				ColumnDefinition[] definitions = element.source.getSourceProvider().getColumnDefinitions();

				Debug.event(logger, DeferredChildrenQueue.class.getName(),
						"retrieveData", query);
				statement = conn.createStatement();
				
				statement.setMaxRows(FETCH_SIZE);
				rs = statement.executeQuery(query);

				while(rs.next()){
					Object val = rs.getObject(columnRef);
					// Timestamps are turned into formatted strings only when the data does not
					// come from a database source.
					if (val instanceof Timestamp && !Host.getDefault().isDBSource())
						val = CSVDataType.formaterDate.format(val);
					
					HierarchicalRemoteElement newbie = null;
					if (getAll) {
						results = new Object[definitions.length];
						for (int i = 0; i < definitions.length; i++) {
							// A column that could not be resolved gets -1 as its value so that the
							// row keeps its full width.
							if (definitions[i].equals(ColumnDefinition.UNKNOWN)){
								logger.logp(Level.SEVERE, DeferredChildrenQueue.class.getName(),
										"retrieveData", "Unresolved input header " + element.source.getHeaders()[i]);
								results[i] = -1;
							} else if (definitions[i].getSourceAwareColumnRef().equals(columnRef)) {
								results[i] = val;
							} else {
								results[i] = rs.getObject(definitions[i].getSourceAwareColumnRef());
							}
						}

						newbie = new RemoteUniqueRecord(defn, val, ref, results);
						dataRows.add(results);
					} else {
						newbie = new HierarchicalRemoteElement(defn, val, ref);							
					}

					// Children are keyed by column value; a repeated value replaces the earlier
					// map entry, but the collector still receives both elements.
					element.children.put(val, newbie);
					newbie.setParent(element.source);
					if (element.collector != null)
						element.collector.add(newbie,element.monitor);
				}

				// done and treePopulated are reached only after every row has been read without an
				// exception.
				if (element.collector != null)
					element.collector.done();
				
				element.source.treePopulated = true;
			}
		}catch (SQLException e) {
			// Walks the chained SQL exceptions so that every linked error is logged, not just the
			// first.
			SQLException se = e;
			while (se != null) {
				logger.logp(Level.SEVERE, DeferredChildrenQueue.class.getName(),
						"retrieveData", MessagePackage.presentSQLException(se));
				se = se.getNextException();
			}
		}		catch(Exception e) {
			logger.logp(Level.SEVERE, DeferredChildrenQueue.class.getName(),
					"retrieveData", e.getMessage());
		} finally {
			// Result set, statement and connection are each closed in their own try, so a failure
			// closing one still lets the others close.
			try {
			      if (rs != null && !rs.isClosed())
			        rs.close();
			    } catch (Exception e1) {
			      Debug.error(logger, this.getClass().getName(), "retrieveData" + query, e1);
			    }
			  try {
			      if (statement != null && !statement.isClosed())
			        statement.close();
			    } catch (Exception e1) {
			      Debug.error(logger, this.getClass().getName(), "retrieveData" + query, e1);
			    }
			  try {
			      if (conn != null && !conn.isClosed())
			        conn.close();
			    } catch (SQLException e1) {
			      Debug.error(logger, this.getClass().getName(), "retrieveData" + query, e1);
			    }
		}


	}
	
	/**
	 * Static and synchronized, so only one connect attempt waits at a time. Returns true if the
	 * connection is already current or if a connected event for this provider's name arrives; a
	 * disconnect or exception event ends the wait with false.
	 */
	public static synchronized boolean resetConnected(final RemoteConnectionProvider source) {
		// One-element arrays let the anonymous listener change flags that this method reads.
		final boolean[] notCompleted = new boolean[] {true};
		final boolean[] readyToRetrieve = new boolean[1];

		IResourceManagerListener listener = new IResourceManagerListener() {

			public void connected(IConnectable cpsm) {
				if (cpsm.getConnection() != null &&
						source.getConnectionName().equals(cpsm.getConnection().getConfiguration().getName())) {
					notCompleted[0] = false;
					readyToRetrieve[0] =  true;
				}
			}

			public void connecting(IConnectable cpsm) {
			}

			public void disconnected(IConnectable cpsm) {
				// A disconnect or exception with no connection object also ends the wait, because
				// the name cannot be checked.
				if (cpsm.getConnection() == null || source.getConnectionName().equals(cpsm.getConnection().getConfiguration().getName()))
					notCompleted[0] = false;
			}

			public boolean disconnecting(IConnectable cpsm) {
				return false;
			}

			public void exception(IConnectable cpsm, final Exception ex) {
				if (cpsm.getConnection() == null || source.getConnectionName().equals(cpsm.getConnection().getConfiguration().getName()))
					notCompleted[0] = false;
			}
		
		};

		
		if (!source.isCurrentConnection()) {
			notCompleted[0]=true;
			UIPlugin.getDefault().addResourceManagerListener("com.ibm.cics.pa.connection", listener);
			source.connect();

			// Poll until the listener reports the outcome of the connection attempt
			while (notCompleted[0]) {
				try {
					Thread.currentThread().yield();
					Thread.currentThread().sleep(300);
				} catch (InterruptedException e) {
				}
			}

			UIPlugin.getDefault().removeResourceManagerListener("com.ibm.cics.pa.connection", listener);
		}else {
			notCompleted[0] = false;
			readyToRetrieve[0] = true;
		}
		return readyToRetrieve[0];
	}
	/**
	 * Holds one fetch request: the parent node, the map that receives the children, and the
	 * collector and monitor that report them.
	 */
	private class QueueElement {
		private HierarchicalRemoteElement source;
		private Map<Object, TreeElement> children;
		private IElementCollector collector;
		private IProgressMonitor monitor;

		protected QueueElement(HierarchicalRemoteElement source,
				Map<Object, TreeElement> children, IElementCollector collector,IProgressMonitor monitor) {
			this.source = source;
			this.children = children;
			this.collector = collector;
			this.monitor = monitor;
		}
	}

	

}
