/*
 * Keeps one shared registry of live connections, keyed by configuration ID, and tells registered
 * listeners when connections come and go. The connected and disconnected callbacks update the map
 * and then notify every listener in turn. getConnections first drops entries whose ID no longer
 * matches any collector connection profile, then returns what remains. Each disconnect variant
 * only queues work on the SWT display thread; that work removes the entry, performs the
 * disconnect, reports any ConnectionException to the status line, and notifies listeners whether
 * or not it failed.
 */
package com.ibm.cics.ia.runtime;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.ia.sm.comm.AtomConnectable;
import com.ibm.cics.ia.sm.comm.IAtomConnection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Display;

public class AtomController {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(AtomController.class.getPackage().getName());

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static AtomController instance = null;
	/**
	 * A second connection with the same configuration ID replaces the earlier entry.
	 */
	private HashMap<String, IConnection> connections = new HashMap<String, IConnection>();
	/**
	 * Notified in the order they were added.
	 */
	private List<IAtomControllerListener> listeners = new ArrayList<IAtomControllerListener>();

	private AtomController() {
		
	}

	public static AtomController getInstance() {
		if (instance == null) {
			instance = new AtomController();
		}
		return instance;
	}

	/**
	 * When the connectable has no connection, nothing is stored and no listener is called.
	 */
	public void connected(IConnectable c) {
		Debug.enter(logger, AtomController.class.getName(), "connected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ 
		IConnection connection = c.getConnection();
		if (connection != null) {
			String connectionID = connection.getConfiguration().getID();
			connections.put(connectionID, c.getConnection());

			for (IAtomControllerListener listener : listeners) {
				listener.connected(connection);
			}
		}
		
		Debug.exit(logger, AtomController.class.getName(), "connected");
	}
	
	/**
	 * Listeners are told of the disconnect even when the ID was never in the map.
	 */
	public void disconnected(IConnectable c) {	
		Debug.enter(logger, AtomController.class.getName(), "disconnected", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ 
		IConnection connection = c.getConnection();
		if (connection != null) {
			final String connectionID = connection.getConfiguration().getID();
			if (connections.containsKey(connectionID)) {
				connections.remove(connectionID);
			}
			for (IAtomControllerListener listener : listeners) {
				listener.disconnected(connection);
			}
		}
		Debug.exit(logger, AtomController.class.getName(), "disconnected");
	}
	
	/**
	 * Prunes stale entries in place, then returns the map's live values view, so later connects or
	 * disconnects change the returned collection.
	 */
	public Collection<IConnection> getConnections() {
		Debug.enter(logger, AtomController.class.getName(), "getConnections", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ 
		Set<Map.Entry<String, IConnection>> entrySet = connections.entrySet();
		
		// Drop connections whose profile no longer exists
		Iterator<Map.Entry<String, IConnection>> iter = entrySet.iterator();
		while (iter.hasNext()) {
			Map.Entry<String, IConnection> entry = iter.next();
			
			IConnection connection = entry.getValue();
			// The profile list is fetched again for each map entry.
			Collection<ConnectionProfile> connConfigurations = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getConnectionProfiles("com.ibm.cics.ia.collectorConnection"); //$NON-NLS-1$
					
			ConnectionConfiguration conf = connection.getConfiguration();
			boolean exists = false;
			Iterator<ConnectionProfile> profileIter = connConfigurations.iterator();
			while (profileIter.hasNext()) {
				ConnectionProfile profile = profileIter.next();
				// The loop keeps scanning after a match; exists only ever moves from false to
				// true.
				if (conf.getID().equals(profile.getId())) {
					exists = true;
				}
			}
			
			if (!exists) {
				// Removing through the iterator lets the map shrink during iteration without a
				// ConcurrentModificationException.
				iter.remove();
			}
		}
		Debug.exit(logger, AtomController.class.getName(), "getConnections");
		return connections.values();
	}

	/**
	 * Returns null for an ID that is not registered, including one pruned by getConnections.
	 */
	public IConnection getConnection(String connectionID) {
		return connections.get(connectionID);
	}

	/**
	 * Returns before any disconnect happens; the runnable runs later on the display thread, after
	 * this method has logged its exit.
	 */
	public void disconnect(final IAtomConnection connection) {	
		Debug.enter(logger, AtomController.class.getName(), "disconnect", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				Debug.enter(logger, "AtomController.disconnect.Runnable", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
				ConnectionConfiguration conf = connection.getConfiguration();
				// Without a configuration the map entry stays, but the disconnect is still
				// attempted and listeners are still notified.
				if (conf != null) {
					connections.remove(conf.getID());
				}
				try {
					// Points the shared AtomConnectable at this connection before disconnecting;
					// the same AtomConnectable is the one sent any resulting exception.
					AtomConnectable.getDefault().setConnection(connection);
					connection.disconnect();
				} catch (ConnectionException e) {
					String errorMessage = e.getMessage();
					AtomConnectable.getDefault().exception(e);
					ViewHelper.setDeferredStatusErrorMessage(errorMessage);
				} finally {
					// Runs in finally, so listeners hear of the disconnect even when it threw.
					for (IAtomControllerListener listener : listeners) {
						listener.disconnected(connection);
					}
				}
				Debug.exit(logger, "AtomController.disconnect.Runnable", "run");
			}
			
		});
		Debug.exit(logger, AtomController.class.getName(), "disconnect");
	}
	
	/**
	 * Same flow as the plain disconnect, but passes the response code and message on to the
	 * connection.
	 */
	public void disconnect(final IAtomConnection connection, final int respCode, final String respMessage) {	
		Debug.enter(logger, AtomController.class.getName(), "disconnect", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				Debug.enter(logger, "AtomController.disconnect.Runnable", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
				ConnectionConfiguration conf = connection.getConfiguration();
				if (conf != null) {
					connections.remove(conf.getID());
				}
				try {
					AtomConnectable.getDefault().setConnection(connection);
					connection.disconnect(respCode, respMessage);
				} catch (ConnectionException e) {
					String errorMessage = e.getMessage();
					AtomConnectable.getDefault().exception(e);
					ViewHelper.setDeferredStatusErrorMessage(errorMessage);
				} finally {
					for (IAtomControllerListener listener : listeners) {
						listener.disconnected(connection);
					}
				}
				Debug.exit(logger, "AtomController.disconnect.Runnable", "run");
			}
			
		});
		Debug.exit(logger, AtomController.class.getName(), "disconnect");
	}
	
	/**
	 * When ex is null it falls back to the plain disconnect, so respCode and respMessage are not
	 * passed on in that case.
	 */
	public void disconnect(final IAtomConnection connection, final Exception ex, final int respCode, final String respMessage) {	
		Debug.enter(logger, AtomController.class.getName(), "disconnect", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				Debug.enter(logger, "AtomController.disconnect.Runnable", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
				ConnectionConfiguration conf = connection.getConfiguration();
				if (conf != null) {
					connections.remove(conf.getID());
				}
				try {
					AtomConnectable.getDefault().setConnection(connection);
					if (ex != null) {
						connection.disconnect(ex, respCode, respMessage);
					} else {
						connection.disconnect();
					}
				} catch (ConnectionException e) {
					String errorMessage = e.getMessage();
					AtomConnectable.getDefault().exception(e);
					ViewHelper.setDeferredStatusErrorMessage(errorMessage);
				} finally {
					for (IAtomControllerListener listener : listeners) {
						listener.disconnected(connection);
					}
				}
				Debug.exit(logger, "AtomController.disconnect.Runnable", "run");
			}
			
		});
		Debug.exit(logger, AtomController.class.getName(), "disconnect");
	}
	
	/**
	 * Null is ignored, but duplicates are not checked, so adding a listener twice gets it notified
	 * twice.
	 */
	public void addAtomControllerListener(IAtomControllerListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}
	
	/**
	 * List.remove drops only the first matching registration.
	 */
	public void removeAtomControllerListener(IAtomControllerListener listener) {
		if (listener != null) {
			listeners.remove(listener);
		}
	}
}
