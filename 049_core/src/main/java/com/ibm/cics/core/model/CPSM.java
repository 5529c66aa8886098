/*
 * Wraps a system-manager connection and turns its record responses into model objects: CICSplexes,
 * regions, definitions and resources. It also runs create, update, install, perform, add, remove
 * and delete requests against the server, and answers permission checks. Each call that fetches or
 * changes records runs inside a synchronized block on the connection, so such calls from several
 * threads take turns. Outcomes go through setException into one shared lastException, and
 * registered IConnectableListener2 listeners are notified when the recorded failure changes.
 * ResourcesModel instances handed out by getModel are kept in a list, and after a successful
 * change the models whose resource table name matches are told through a small visitor.
 * setConnection must run before the server-facing methods are used.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectableListener2;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.model.internal.CICSplex;
import com.ibm.cics.core.model.internal.CICSplexDefinition;
import com.ibm.cics.core.model.internal.ManagedRegion;
import com.ibm.cics.core.model.internal.Region;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectContainer;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.IResourceDescriptionDefinition;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.AbstractCICSAction;
import com.ibm.cics.sm.comm.AbstractSystemManagerConnectionDecorator;
import com.ibm.cics.sm.comm.CSDRepository;
import com.ibm.cics.sm.comm.DREPRepository;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSGetAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.ISystemManagerConnection2;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.sm.comm.SortOrder;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.TypeNotFoundException;
import com.ibm.cics.sm.comm.context.OrderedContext;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.ListenerList;

/**
 * The object that stands for one connected system manager. It acts as the ICPSM entry point and
 * also as a core object whose type, attribute values and object reference are all null.
 */
public class CPSM extends AbstractConnectable implements ICPSM, ICoreObject {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Holds the connection supplied through setConnection, possibly wrapped in
	 * SystemManagerConnection2Decorator. Besides carrying requests, this object is the monitor
	 * that serializes server calls. It stays null until setConnection receives a system-manager
	 * connection.
	 */
	private ISystemManagerConnection2 connection;

	/**
	 * Holds the IConnectableListener2 instances that fireException tells about failures.
	 * addListener and removeListener ignore null.
	 */
	private final ListenerList listeners = new ListenerList();

	/**
	 * Caches the name of the first CICSplex found by getDefaultContext. Once set, it is reused by
	 * get and checkUpdate whenever they need a default scope.
	 */
	private String defaultContext;

	/**
	 * Holds the models created by getModel so that later changes can be pushed into them. The
	 * copy-on-write list allows setConnection and accept to iterate while other threads add or
	 * remove models.
	 */
	private final CopyOnWriteArrayList<ResourcesModel> models = new CopyOnWriteArrayList<ResourcesModel>();

	/**
	 * Holds the last failure kept by setException; null means the last recorded outcome was
	 * success. discard(String) reads it, and so do the remove overloads that update models.
	 */
	private Exception lastException;

	private final Logger logger = Logger.getLogger("com.ibm.cics.core.model");

	@Override
	public ICPSM getCPSM() {
		return this;
	}

	/**
	 * Supports no adapters: every requested class yields null.
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		return null;
	}

	/**
	 * Shared debug tracer used by the region-group add and by the decorator, in place of the
	 * static Debug calls used elsewhere.
	 */
	private static final com.ibm.cics.common.util.Debug debug = new com.ibm.cics.common.util.Debug(CPSM.class);

	/**
	 * Replaces the connection and disposes every kept model, because their data came from the old
	 * connection. A connection that already implements ISystemManagerConnection2 is used as is. A
	 * plain ISystemManagerConnection is wrapped so that getRepositories still works. Any other
	 * type leaves the field unchanged.
	 */
	public void setConnection(IConnection connection) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "setConnection", connection); //$NON-NLS-1$
		super.setConnection(connection);
		for (ResourcesModel model : models) {
			model.dispose();
		}
		if (connection instanceof ISystemManagerConnection2) {
			this.connection = (ISystemManagerConnection2) connection;
		} else if (connection instanceof ISystemManagerConnection) {
			this.connection = new SystemManagerConnection2Decorator((ISystemManagerConnection) connection);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "setConnection", connection); //$NON-NLS-1$
	}

	/**
	 * Returns the server APPLID of the connection, or an empty string if there is no connection.
	 */
	public String getName() {
		return connection != null ? connection.getServerApplID() : "";
	}

	/**
	 * Lists CICSplexes by reading the CICSplex table in the CMAS-wide context. The method returns
	 * an empty array when not connected or when any exception occurs. Failures are recorded
	 * through setException rather than thrown, so callers only see an empty result.
	 */
	public ICICSplex[] getCICSplexes() {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getCICSplexes", this); //$NON-NLS-1$
		ICICSplex[] cicsPlexes = new ICICSplex[0];
		try {
			if (isConnected()) {
				// The connection state is checked before taking the lock. The lock keeps the
				// record count and the records from one response consistent with any concurrent
				// request.
				synchronized (connection) {
					SMConnectionResponse response = connection.getResources(CICSplexType.getInstance().getResourceTableName(), getDefaultCMASContext());
					cicsPlexes = new ICICSplex[response.getRecordCount()];
					for (int i = 0; i < response.getRecordCount(); i++) {
						// Each CICSplex gets its own fresh CMAS context object, because
						// getDefaultCMASContext builds a new Context on every call.
						cicsPlexes[i] = new CICSplex(this, getDefaultCMASContext(), response.getRecord(i));
					}
					setException(null);
				}
			}
		} catch (Exception ex) {
			setException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getCICSplexes", Arrays.asList(cicsPlexes)); //$NON-NLS-1$
		return cicsPlexes;
	}

	/**
	 * Works like getCICSplexes, but reads the CICSplex definition table and builds
	 * CICSplexDefinition objects. Only ConnectionException is caught and recorded here; any other
	 * exception reaches the caller.
	 */
	public ICICSplexDefinition[] getCICSplexDefinitions() {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getCICSplexDefinitions", this); //$NON-NLS-1$
		ICICSplexDefinition[] definitions = new ICICSplexDefinition[0];
		try {
			if (isConnected()) {
				synchronized (connection) {
					SMConnectionResponse response = connection.getResources(CICSplexDefinitionType.getInstance().getResourceTableName(), getDefaultCMASContext());
					definitions = new ICICSplexDefinition[response.getRecordCount()];
					for (int i = 0; i < response.getRecordCount(); i++) {
						definitions[i] = new CICSplexDefinition(this, response.getRecord(i));
					}
					setException(null);
				}
			}
		} catch (ConnectionException ex) {
			setException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getCICSplexDefinitions", definitions); //$NON-NLS-1$
		return definitions;
	}

	/**
	 * Reads managed regions scoped to the given plex's name, and links each region to that plex
	 * and context. The result is empty when not connected or when a ConnectionException is
	 * recorded.
	 */
	public IManagedRegion[] getManagedRegions(ICICSplex plex) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getManagedRegions", this, plex); //$NON-NLS-1$
		ManagedRegion[] regions = new ManagedRegion[0];
		try {
			if (isConnected()) {
				synchronized (connection) {
					// Connection state is checked again after the lock is acquired, because the
					// connection may drop while this thread waits for another request to finish.
					if (isConnected()) {
						IContext context = new Context(plex.getName());
						SMConnectionResponse response = connection.getResources(ManagedRegionType.getInstance().getResourceTableName(), context);
						regions = new ManagedRegion[response.getRecordCount()];
						for (int i = 0; i < response.getRecordCount(); i++) {
							regions[i] = new ManagedRegion(this, context, plex, response.getRecord(i));
						}
						setException(null);
					}
				}
			}
		} catch (ConnectionException ex) {
			setException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getManagedRegions", regions); //$NON-NLS-1$
		return regions;
	}

	/**
	 * Builds a RegionsModel for the given context without contacting the server. The same string
	 * is passed as both context arguments, and the last argument is null.
	 */
	public RegionsModel getRegions(String context) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getRegions", this, context); //$NON-NLS-1$
		RegionsModel model = new RegionsModel(this, context, context, null);
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getRegions", model); //$NON-NLS-1$
		return model;
	}

	/**
	 * Runs a raw get on a resource table and returns the response unconverted. The result is null
	 * when there is no connection or it is not connected. An unknown table becomes
	 * UnsupportedTypeException without recording a failure; a ConnectionException is recorded and
	 * wrapped.
	 */
	public SMConnectionResponse get(String resourceName, IContext context) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "get", this, resourceName, context); //$NON-NLS-1$
		SMConnectionResponse response = null;
		try {
			// A missing context, or one whose name is null, is replaced by a scoped context on the
			// default CICSplex, with the scope equal to the context. Example: if the first plex is
			// named P, the request runs with context P and scope P. This may trigger a CICSplex
			// lookup and can throw when none exists.
			if (context == null || context.getContext() == null) {
				final String defaultContext = getDefaultContext();
				context = new IScopedContext() {

					public String getContext() {
						return defaultContext;
					}

					public String getScope() {
						return getContext();
					}

				};
			}
			if (connection != null) {
				synchronized (connection) {
					if (connection != null && isConnected()) {
						response = connection.get(resourceName, context);
					}
					setException(null);
				}
			}
		} catch (TypeNotFoundException e) {
			setException(null);
			ICICSType<?> type = CICSTypesRegistry.findForResourceTableName(resourceName);
			throw new UnsupportedTypeException(resourceName, type);
		} catch (ConnectionException ex) {
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "get", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * The CMAS-wide context is a Context with a null name. It is protected so that a subclass can
	 * scope plex-level queries differently.
	 */
	protected IContext getDefaultCMASContext() {
		return new Context(null);
	}

	/**
	 * Lazily picks the first CICSplex returned as the default context. getCICSplexes swallows
	 * errors and returns an empty array, so a connection failure here also surfaces as the "no
	 * CICSplexes" exception.
	 */
	protected String getDefaultContext() throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getDefaultContext", this, defaultContext); //$NON-NLS-1$
		if (defaultContext == null) {
			ICICSplex[] cicsPlexes = getCICSplexes();
			if (cicsPlexes.length == 0) {
				throw new CICSSystemManagerException("Couldn't determine default context because no CICSplexes were found");
			}
			defaultContext = cicsPlexes[0].getName();
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getDefaultContext", defaultContext); //$NON-NLS-1$
		return defaultContext;
	}

	/**
	 * Fetches records using the returned stub.
	 * 
	 * @param request
	 *            the response for which to fetch records
	 * @param position
	 *            the position at which to start returning records
	 * @param count
	 *            the number of records to fetch
	 * @return the fetched records
	 */
	public SMConnectionResponse fetch(SMConnectionResponse request, int position, int count) throws ConnectionException {
		// Continues a paged result by passing the response's stub to doFetch. ConnectionException
		// is propagated unwrapped.
		return doFetch(request.getStub(), position, count);
	}

	/**
	 * Takes the lock on the connection without a null check, so setConnection must have supplied a
	 * connection. When not connected, the lock is still taken, success is recorded and null is
	 * returned. A ConnectionException is recorded and then rethrown.
	 */
	private SMConnectionResponse doFetch(String stub, int position, int count) throws ConnectionException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "fetch", this, stub, position, count); //$NON-NLS-1$
		SMConnectionResponse response = null;
		try {
			synchronized (connection) {
				if (isConnected()) {
					response = connection.fetch(stub, position, count);
				}
				setException(null);
			}
		} catch (ConnectionException ex) {
			setException(ex);
			throw ex;
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "fetch", response); //$NON-NLS-1$
		return response;
	}

	/**
	 * Fetches records using the returned stub.
	 * 
	 * @param stub
	 *            the stub for which to fetch records
	 * @param position
	 *            the position at which to start returning records
	 * @param count
	 *            the number of records to fetch
	 * @return the fetched records
	 * @throws CICSSystemManagerException
	 *             if fetch fails
	 */
	public SMConnectionResponse fetch(String stub, int position, int count) throws CICSSystemManagerException {
		try {
			// Same fetch as the response-based overload, but failures are wrapped in
			// CICSSystemManagerException.
			return doFetch(stub, position, count);
		} catch (ConnectionException e) {
			throw new CICSSystemManagerException(e);
		}
	}

	/**
	 * Discards a stub.
	 * 
	 * @param stub
	 *            the stub to discard
	 */
	public void discard(String stub) {
		// Releases a server-side stub on a best-effort basis. While any failure is recorded, the
		// call is skipped entirely and only traced. A null stub is ignored. Errors are logged and
		// recorded, never thrown.
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "discard", this, stub); //$NON-NLS-1$
		if (lastException != null) {
			com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "discard", this, lastException); //$NON-NLS-1$
			return;
		}
		if (stub == null) {
			return;
		}
		try {
			if (isConnected()) {
				synchronized (connection) {
					if (isConnected()) {
						connection.discard(stub);
					}
					setException(null);
				}
			}
		} catch (ConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "discard", stub, ex); //$NON-NLS-1$
			setException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "discard"); //$NON-NLS-1$
	}

	/**
	 * Discards a stub.
	 * 
	 * @param stub
	 *            the stub to discard
	 * @throws CICSSystemManagerException
	 *             if not connected or the discard fails
	 */
	public void discard2(String stub) throws CICSSystemManagerException {
		// Unlike discard, this reports failures to the caller. Not being connected is itself an
		// error, and a server failure is recorded and wrapped. The connection is re-checked under
		// the lock, so a drop while waiting skips the request but still records success.
		if (isConnected()) {
			synchronized (connection) {
				if (isConnected()) {
					try {
						connection.discard(stub);
					} catch (ConnectionException ex) {
						setException(ex);
						throw new CICSSystemManagerException(ex);
					}
				}
				setException(null);
			}
		} else {
			CICSSystemManagerException ex = new CICSSystemManagerException("Not connected");
			setException(ex);
			throw ex;
		}
	}

	@Override
	public String toString() {
		// With no connection the host is empty, giving "CPSM[host=]".
		String host = connection != null ? connection.getHost() : "";
		return new StringBuilder("CPSM")
			.append("[") //$NON-NLS-1$
			.append("host=").append(host) //$NON-NLS-1$
			.append("]").toString();
	}

	/**
	 * Add a listener to this SM connection
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListener(IConnectableListener2 listener) {
		com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "addListener", this, listener); //$NON-NLS-1$
		if (listener != null) {
			listeners.add(listener);
		}
	}

	/**
	 * Remove a listener from this SM connection
	 * 
	 * @param listener
	 *            the listener
	 */
	public void removeListener(IConnectableListener2 listener) {
		com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "removeListener", this, listener); //$NON-NLS-1$
		if (listener != null) {
			listeners.remove(listener);
		}
	}

	// Records the current failure and notifies listeners whenever it changes
	private void setException(Exception ex) {
		// Only some failures are kept. A SystemManagerConnectionException whose response code is
		// not 200 is kept itself. In every other case the exception's cause is kept instead. If
		// there is no cause, the method returns at once, leaving lastException and listeners
		// untouched. Example: an exception with response code 200 wrapping an I/O error records
		// the I/O error.
		Exception newException = null;
		if (ex != null) {
			if (ex instanceof SystemManagerConnectionException) {
				if (((SystemManagerConnectionException) ex).getResponseCode() != 200) {
					newException = ex;
				}
			}
			if (newException == null) {
				newException = (Exception) ex.getCause();
			}
			if (newException == null) {
				return;
			}
		}
		Exception previousException = lastException;
		lastException = newException;
		// Listeners hear of every new failure and of the change back to success. A success that
		// follows another success sends nothing. The same failure recorded twice is sent twice.
		if (previousException != null || newException != null) {
			fireException(newException);
		}
	}

	private void fireException(Exception ex) {
		// getListeners returns an array snapshot, so listeners added or removed during
		// notification do not disturb the loop. A null exception tells listeners that the failure
		// has cleared.
		for (Object listener : listeners.getListeners()) {
			IConnectableListener2 l = (IConnectableListener2) listener;
			com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "fireException", this, l, ex); //$NON-NLS-1$
			l.exception(this, ex);
		}
	}

	public boolean isReadOnly() {
		// Read-only mode comes from the JVM system property named here; Boolean.getBoolean yields
		// true only when its value is "true", ignoring case.
		return Boolean.getBoolean("com.ibm.cics.cpsm.readonly");
	}

	/**
	 * Asks the server which actions the type allows in the default context, and treats any action
	 * string containing "update" as permission. The result is false when not connected, or when no
	 * default context can be found; that failure is only logged.
	 */
	public boolean checkUpdate(ICICSType<?> type) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "checkUpdate", this, type); //$NON-NLS-1$
		boolean update = false;
		if (isConnected()) {
			String resourceType = type.getResourceTableName();
			IContext context = null;
			try {
				final String defaultContext = getDefaultContext();
				context = new IContext() {
					public String getContext() {
						return defaultContext;
					}
				};
				String actions = connection.getActions(resourceType, context);
				update = actions.indexOf("update") != -1;
			} catch (CICSSystemManagerException e) {
				com.ibm.cics.common.util.Debug.warning(logger, "checkUpdate", "Failed to get default context", e);
			}

		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "checkUpdate", Boolean.valueOf(update)); //$NON-NLS-1$
		return update;
	}

	@Deprecated
	public boolean checkPermission(String action, ICICSObject object) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "checkPermission", this, action, object); //$NON-NLS-1$
		boolean permitted = false;
		if (isConnected()) {
			ICICSOperation o;
			if (action.equals("create")) {
				o = ICICSOperation.CREATE;
			} else if (action.equals("read")) {
				o = ICICSOperation.GET;
			} else if (action.equals("update")) {
				o = ICICSOperation.UPDATE;
			} else if (action.equals("delete")) {
				o = ICICSOperation.DELETE;
			} else if (action.equals("perform")) {
				o = ICICSOperation.PERFORM;
			} else if (action.equals("install")) {
				o = com.ibm.cics.sm.comm.SystemManagerActions.Install;
			} else if (action.equals("remove")) {
				o = com.ibm.cics.sm.comm.SystemManagerActions.Remove;
			} else {
				throw new IllegalArgumentException("action: " + action);
			}
			permitted = checkPermission(o, object);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "checkPermission", Boolean.valueOf(permitted)); //$NON-NLS-1$
		return permitted;
	}

	/**
	 * The object must be an ICoreObject, because its primary-key adapter supplies the context for
	 * the server check. For resources acted on by an ICICSAction, the resource's release must also
	 * fall inside the action's release range.
	 */
	public boolean checkPermission(ICICSOperation operation, ICICSObject object) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "checkPermission", this, operation, object); //$NON-NLS-1$
		boolean permitted = false;
		if (isConnected()) {
			ICICSType<?> type = object.getObjectType();
			IContext context = (IContext) (((ICoreObject) object).getAdapter(IPrimaryKey.class));
			permitted = checkPermission(operation, type, context);

			// actions on resources are also limited to the CICS release range of the action
			if (operation instanceof com.ibm.cics.sm.comm.ICICSAction && object instanceof ICICSResource) {
				permitted = permitted && checkPermissionCICSRelease((com.ibm.cics.sm.comm.ICICSAction) operation, (ICICSResource) object);
			}
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "checkPermission", Boolean.valueOf(permitted)); //$NON-NLS-1$
		return permitted;
	}

	/**
	 * Compares the resource's release against the action's optional bounds using CICSRelease
	 * ordering. Example: an action valid from release A to release C permits a resource at release
	 * B when A <= B <= C. A missing bound is not checked. A release name that valueOf rejects
	 * leaves the action allowed.
	 */
	private boolean checkPermissionCICSRelease(com.ibm.cics.sm.comm.ICICSAction action, ICICSResource cicsResource) {
		boolean permitted = true;
		try {
	
			// The release string is lower-cased before lookup, so the enum constant names are
			// expected in lower case.
			CICSRelease resourceOriginRelease = CICSRelease.valueOf(cicsResource.getCICSRelease().toLowerCase());

			//Only the bounds the action actually declares are checked
			if (action.getValidFrom() != null) {
				permitted = permitted && (action.getValidFrom().compareTo(resourceOriginRelease) <= 0);
			}
			// The upper bound is only tested when the lower bound has already passed.
			if (permitted && action.getValidTo() != null) {
				permitted = permitted && (action.getValidTo().compareTo(resourceOriginRelease) >= 0);
			}
		} catch (IllegalArgumentException ex) {
			//An unknown CICS release does not restrict the action
			permitted = true;
		}
		return permitted;
	}

	public boolean checkPermission(ICICSOperation operation, ICICSType<?> type) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "checkPermission", this, operation, type); //$NON-NLS-1$
		// Checks the operation across any context, using IContext.ANY_CONTEXT.
		boolean permitted = checkPermission(operation, type, IContext.ANY_CONTEXT);
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "checkPermission", Boolean.valueOf(permitted)); //$NON-NLS-1$
		return permitted;
	}

	public boolean checkPermission(ICICSOperation operation, ICICSType<?> type, IContext context) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "checkPermission", this, operation, type, context); //$NON-NLS-1$
		// Permission is decided in three short-circuiting stages: model-version support,
		// sort-attribute support for ordered contexts, then the server's own check for the table
		// and context. Not being connected makes the first stage false, so the server is never
		// asked.
		boolean permitted = checkOperationForModelVersion(operation, type);
		if (permitted && isConnected() && context instanceof OrderedContext) {
			permitted = checkSortAttributes(operation, type, (OrderedContext)context);
		}
		if (permitted && isConnected()) {
			String resourceType = type.getResourceTableName();
			permitted = this.connection.checkOperation(resourceType, context, operation);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "checkPermission", Boolean.valueOf(permitted)); //$NON-NLS-1$
		return permitted;
	}

	/**
	 * Rejects a sort whose attribute became valid in a release later than the connection's version
	 * string. Example: sorting on an attribute that appeared after the connected release returns
	 * false. Sorts on older attributes pass.
	 */
	private boolean checkSortAttributes(ICICSOperation operation, ICICSType<?> type, OrderedContext context) {
		for (SortOrder sortOrder : context.getSortOrders()) {
			ICICSAttribute<?> attribute = type.findAttributeByCicsName(sortOrder.getAttribute());
			String version = this.connection.getVersion();
			if (attribute.getValidFrom() != null && attribute.getValidFrom().laterThan(version)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * If the connection implements IModelVersionChecker, its answer is final. Otherwise only get
	 * actions on definition types are screened, by the valid-from release of the attribute they
	 * read; every other operation passes. The result is false when not connected.
	 */
	private boolean checkOperationForModelVersion(ICICSOperation operation, ICICSType<?> type) {
		boolean result = true;
		if (isConnected()) {
			if (this.connection instanceof IModelVersionChecker) {
				return ((IModelVersionChecker) this.connection).checkOperationForModelVersion(operation, type);
			} else if (operation instanceof ICICSGetAction && type.isDefinition()) {
				ICICSGetAction action = (ICICSGetAction) operation;
				String attributeName = action.getAttributeName();
				ICICSAttribute<?> attribute = type.findAttributeByCicsName(attributeName);
				String version = this.connection.getVersion();
				if (attribute.getValidFrom() != null && attribute.getValidFrom().laterThan(version)) {
					result = false;
				}
			}
		} else {
			result = false;
		}
		return result;
	}

	public boolean checkUpdate(ICICSObject object) {
		// Equivalent to checkPermission with UPDATE, including the release-range test for
		// resources.
		return checkPermission(ICICSOperation.UPDATE, object);
	}

	public ISystemGroupRoot getSystemGroupRoot() {
		// Builds a new root object on each call. It forwards its name, CICSplexes and plex
		// definitions to this instance, so they are re-queried every time. Its type, reference and
		// attribute values are null, and asking for its container throws.
		return new ISystemGroupRoot() {

			public ICICSObjectReference<?> getCICSObjectReference() {
				return null;
			}

			public ICPSM getCPSM() {
				return CPSM.this;
			}

			public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
				return null;
			}

			public String getName() {
				return CPSM.this.connection != null ? CPSM.this.connection.getServerApplID() : "";
			}

			public ICICSplexDefinition[] getPlexDefinitions() {
				return CPSM.this.getCICSplexDefinitions();
			}

			@Deprecated
			public ICICSType<?> getCICSType() {
				return null;
			}

			public ICICSType<?> getObjectType() {
				return getCICSType();
			}

			public ICICSplex[] getCICSplexes() {
				return CPSM.this.getCICSplexes();
			}

			public <T> T getAttributeValue(IAttribute<T> attribute) {
				return null;
			}

			public ICICSObjectContainer<? extends ICICSObject> getCICSContainer() {
				throw new UnsupportedOperationException();
			}

		};
	}

	/**
	 * Non-throwing form of getDefinitions2. On any exception, it records the failure and returns
	 * an empty array. The array's runtime component type is the implementation class, so callers
	 * can cast it to that array type.
	 */
	public ICICSObject[] getDefinitions(ICICSType<?> resourceType, IContext context) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getDefinitions", this, resourceType, context); //$NON-NLS-1$
		ICICSObject[] definitions = null;
		try {
			definitions = getDefinitions2(resourceType, context);
		} catch (Exception ex) {
			setException(ex);
			definitions = (ICICSObject[]) Array.newInstance(resourceType.getImplementationType(), 0);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getDefinitions", definitions); //$NON-NLS-1$
		return definitions;
	}

	/**
	 * Reads every record of the type's table in the given context and converts each through
	 * CICSCore.create. The result is empty when not connected. An unknown table clears the
	 * recorded failure and throws UnsupportedTypeException. A ConnectionException is wrapped
	 * without being recorded here. A SecurityException becomes an unchecked RuntimeException.
	 */
	public ICICSObject[] getDefinitions2(ICICSType<?> resourceType, IContext context) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getDefinitions2", this, resourceType, context); //$NON-NLS-1$
		@SuppressWarnings("unchecked")
		Class<? extends ICICSObject> implementationType = resourceType.getImplementationType();
		ICICSObject[] definitions = (ICICSObject[]) Array.newInstance(resourceType.getImplementationType(), 0);
		try {
			if (isConnected()) {
				synchronized (connection) {
					SMConnectionResponse response = connection.getResources(resourceType.getResourceTableName(), context);
					// The array is allocated with the implementation class as component type, so
					// storing the created objects cannot fail and the result can be cast to that
					// array type.
					definitions = (ICICSObject[]) Array.newInstance(implementationType, response.getRecordCount());
					for (int i = 0; i < response.getRecordCount(); i++) {
						definitions[i] = CICSCore.create(this, response.getRecord(i), resourceType);
					}
					setException(null);
				}
			}
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (TypeNotFoundException e) {
			setException(null);
			throw new UnsupportedTypeException(resourceType.getResourceTableName(), resourceType);
		} catch (ConnectionException e) {
			throw new CICSSystemManagerException(e);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getDefinitions2", definitions); //$NON-NLS-1$
		return definitions;
	}

	public Class<? extends IConnection> getConnectionType() {
		// Declares the plain ISystemManagerConnection type, so connections without the version-2
		// interface are accepted; setConnection wraps those.
		return ISystemManagerConnection.class;
	}

	/**
	 * Creates a resources model for the given type and context and keeps it so that later changes are passed on to it.
	 * 
	 * @param resourceType
	 *            the type of resource
	 * @param context
	 *            the context to use
	 * @return the new model
	 */
	public ResourcesModel getModel(ICICSType<?> resourceType, IContext context) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "getModel", this, resourceType, context); //$NON-NLS-1$
		// Each call creates and registers a new model, even for a type and context already
		// requested, so duplicates receive updates independently.
		ResourcesModel model = new ResourcesModel(this, (ICICSType<? extends ICICSObject>) resourceType, context);
		boolean added = models.add(model);
		com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "getModel", Integer.valueOf(models.size()), Boolean.valueOf(added)); //$NON-NLS-1$
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "getModel", model); //$NON-NLS-1$
		return model;
	}

	/**
	 * Only removes the model from the notification list; it does not call dispose on it. Removing
	 * a model that is not in the list is harmless, and the trace shows false.
	 */
	public void disposeModel(ResourcesModel resourcesModel) {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "disposeModel", this, resourcesModel.getResourceName(), resourcesModel); //$NON-NLS-1$
		boolean removed = models.remove(resourcesModel);
		com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "disposeModel", Integer.valueOf(models.size()), Boolean.valueOf(removed)); //$NON-NLS-1$
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "disposeModel"); //$NON-NLS-1$
	}

	@Deprecated
	public ICICSType<?> getCICSType() {
		return null;
	}

	public ICICSType<?> getObjectType() {
		// Returns null, the same as the deprecated getCICSType.
		return getCICSType();
	}

	/**
	 * Creates a resource from the builder's record and returns an editable view of the created
	 * object. Nothing is done, and null is returned, when not connected. An SMUpdateException is
	 * rethrown as is. Other connection exceptions are wrapped without being recorded. Any other
	 * failure is logged as severe, recorded and wrapped.
	 */
	public IMutableCoreObject create(IContext context, IDefinitionBuilder builder) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "create", this, context, builder); //$NON-NLS-1$
		IMutableCoreObject mutableDefinition = null;
		try {
			if (isConnected()) {
				String typeName = builder.getResourceName();
				SMConnectionRecord record = builder.getRecord();
				com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "create", typeName, context); //$NON-NLS-1$
				SMConnectionResponse response;
				synchronized (connection) {
					response = connection.create(typeName, context, record);
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "create", response); //$NON-NLS-1$
				}
				// A successful create must echo the new record back. With a total of zero, the
				// ConnectionException thrown here reaches the generic catch, so it is logged,
				// recorded and wrapped.
				if (response.getRecordTotal() < 1) {
					throw new ConnectionException("Create succeeded, but no record was returned"); //$NON-NLS-1$
				}
				// The first returned record is converted twice: once here for the models, and once
				// in getMutableObject for the caller. The models and the caller therefore hold
				// separate objects.
				final ICICSObject cicsObject = CICSCore.create(this, response.getRecord(0), builder.getObjectType());
				com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "create", response, cicsObject); //$NON-NLS-1$
				addToModels(cicsObject, typeName);
				mutableDefinition = getMutableObject(response, context, builder.getObjectType());
				setException(null);
			}
		} catch (SMUpdateException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "create", context, builder, ex); //$NON-NLS-1$
			throw ex;
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "create", context, builder, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "create", mutableDefinition); //$NON-NLS-1$
		return mutableDefinition;
	}

	private void addToModels(final ICICSObject cicsObject, String typeName) {

		// The models to tell are chosen by the created object's own resource table name.
		String resourceType = cicsObject.getObjectType().getResourceTableName();
		IResourcesModelVisitor visitor = new IResourcesModelVisitor() {

			public void visit(ResourcesModel resourcesModel) {
				resourcesModel.added(cicsObject);
			}

		};
		accept(visitor, resourceType);
	}

	/**
	 * Installs a definition, identified by its primary key, onto the target scope. It returns the
	 * object built from the first record of the response, or null when not connected. A
	 * ConnectionException clears the recorded failure before being wrapped. Any other failure is
	 * logged, recorded and wrapped. Kept models are not told.
	 */
	public IDefinition install(IDefinition cicsDefinition, IScopedContext target) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "install", this, cicsDefinition, target); //$NON-NLS-1$
		IDefinition installedDefinition = null;
		try {
			if (isConnected()) {
				synchronized (connection) {
					ICICSType<? extends IDefinition> definitionType = cicsDefinition.getObjectType();
					String resourceType = definitionType.getResourceTableName();
					IPrimaryKey primaryKey = getPrimaryKeyFor(cicsDefinition);
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "install", resourceType, primaryKey, target); //$NON-NLS-1$
					SMConnectionResponse response = connection.install(resourceType, primaryKey, target);
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "install", response); //$NON-NLS-1$
					installedDefinition = (IDefinition) CICSCore.create(this, response.getRecord(0), cicsDefinition.getObjectType());
				}
			}
		} catch (ConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "install", cicsDefinition, target, ex); //$NON-NLS-1$
			setException(null);
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "install", installedDefinition); //$NON-NLS-1$
		return installedDefinition;
	}

	/**
	 * @see com.ibm.cics.core.model.ICPSM#get2(com.ibm.cics.model.ICICSType, com.ibm.cics.sm.comm.IPrimaryKey)
	 * 
	 */
	public ICICSObject get2(ICICSType<?> cicsType, IPrimaryKey key) throws CICSSystemManagerException {
		// Turns "not found" into null. get reports a record count other than one as an exception
		// whose message is that count. "0" therefore means no match and yields null, while "2"
		// (two matches) is still thrown.
		try {
			return get(cicsType, key);
		} catch (CICSSystemManagerException ex) {
			if ("0".equals(ex.getMessage())) {
				return null;
			}
			throw ex;
		}
	}

	/**
	 * @see com.ibm.cics.core.model.ICPSM#get(com.ibm.cics.model.ICICSType, com.ibm.cics.sm.comm.IPrimaryKey)
	 * 
	 */
	public ICICSObject get(ICICSType<?> resourceType, IPrimaryKey primaryKey) throws CICSSystemManagerException {
		// Looks up one object by primary key and requires exactly one record back. A connection
		// exception is wrapped without being recorded; other failures are logged, recorded and
		// wrapped.
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "get", this, resourceType, primaryKey); //$NON-NLS-1$
		SMConnectionResponse response = null;
		try {
			if (isConnected()) {
				synchronized (connection) {
					String tableName = resourceType.getResourceTableName();
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "get", tableName, primaryKey); //$NON-NLS-1$
					response = connection.getResources(tableName, primaryKey);
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "get", response); //$NON-NLS-1$
					setException(null);
				}
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "get", resourceType, primaryKey, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		// Only a single match is converted. Zero or several matches fall through to the
		// count-message exception that get2 relies on.
		if (response != null && response.getRecordCount() == 1) {
			ICICSObject cicsObject = CICSCore.create(this, response.getRecord(0), resourceType);
			com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "get", cicsObject); //$NON-NLS-1$
			return cicsObject;
		}
		// If the call was skipped because there was no connection, response is still null here and
		// a not-connected CICSSystemManagerException is thrown instead of a record count.
		if (response == null) {
			throw new CICSSystemManagerException("Not connected");
		}
		throw new CICSSystemManagerException(String.valueOf(response.getRecordCount()));
	}

	/**
	 * Sends the object's record to the server using its primary key as the context. The returned
	 * first record is then pushed to models of the same table as an update. The result is a fresh
	 * editable view, or null when not connected. Every failure, including a missing record, is
	 * recorded and wrapped.
	 */
	public IMutableCoreObject update(IMutableCoreObject mutableCICSObject) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "update", this, mutableCICSObject); //$NON-NLS-1$
		IMutableCoreObject updatedMutableDefinition = null;
		try {
			if (isConnected()) {
				ICICSType<? extends ICICSObject> objectType = ((ICICSObject) mutableCICSObject).getObjectType();
				String typeName = objectType.getResourceTableName();
				IContext context = getPrimaryKeyFor(mutableCICSObject);
				SMConnectionRecord record = mutableCICSObject.getRecord();
				SMConnectionResponse response;
				synchronized (connection) {
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "update", typeName, context, record); //$NON-NLS-1$
					response = connection.update(typeName, context, record);
				}
				// The response's first record is converted here for the models, and again in
				// getMutableObject for the caller.
				final ICICSObject cicsObject = CICSCore.create(this, response.getRecord(0), objectType);
				com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "perform", response, cicsObject); //$NON-NLS-1$
				IResourcesModelVisitor visitor = new IResourcesModelVisitor() {

					public void visit(ResourcesModel resourcesModel) {
						resourcesModel.updated(cicsObject);
					}

				};
				accept(visitor, typeName);
				updatedMutableDefinition = getMutableObject(response, context, objectType);
				setException(null);
			}
		} catch (Exception ex) {
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "update", updatedMutableDefinition); //$NON-NLS-1$
		return updatedMutableDefinition;
	}

	private IPrimaryKey getPrimaryKeyFor(IDefinition cicsDefintion) {
		// Definitions expose their primary key only through the ICoreObject adapter, so the
		// definition must be a core object.
		return (IPrimaryKey) ((ICoreObject) cicsDefintion).getAdapter(IPrimaryKey.class);
	}

	private IContext getPrimaryKeyFor(IMutableCoreObject mutableCICSObject) {
		// The primary key is used as the request context for update.
		return (IContext) mutableCICSObject.getAdapter(IPrimaryKey.class);
	}

	/**
	 * The array must be non-empty: the first object's type is used for all of them, and their
	 * primary keys are combined into one compound filtered context. This sends a single request
	 * for the whole selection.
	 */
	public void perform(ICICSObject[] cicsObjects, ICICSAction cicsAction) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "perform", this, cicsObjects, cicsAction); //$NON-NLS-1$
		ICICSType<? extends ICICSObject> objectType = cicsObjects[0].getObjectType();
		IContext context = getCompoundFilteredContextFor(cicsObjects);
		perform(context, objectType, cicsAction);
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "perform"); //$NON-NLS-1$
	}

	/**
	 * Runs an action on the resources matched by the context. Only the first returned record is
	 * used to update models of that table. Destructive actions then also remove it, and dump-code
	 * add actions add it. An empty response is only traced. Connection exceptions are wrapped
	 * without being recorded; other failures are also recorded.
	 */
	public void perform(IContext context, ICICSType<?> objectType, ICICSAction cicsAction) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "perform", this, context, cicsAction, objectType); //$NON-NLS-1$
		String resourceType = objectType.getResourceTableName();
		try {
			com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "perform", resourceType, context, cicsAction); //$NON-NLS-1$
			if (isConnected()) {
				SMConnectionResponse response = null;
				synchronized (connection) {
					response = connection.perform(resourceType, context, cicsAction);
				}
				if (response.getRecordCount() > 0) {
					final ICICSObject cicsObject = CICSCore.create(this, response.getRecord(0), objectType);
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "perform", response, cicsObject); //$NON-NLS-1$
					accept(new IResourcesModelVisitor() {

						public void visit(ResourcesModel resourcesModel) {
							resourcesModel.updated(cicsObject);
						}

					}, resourceType);
					// The update is always applied before any removal or addition. For example, a
					// Delete first refreshes the object in the models and then removes it.
					if (isDestructive(cicsAction)) {
						removeFromModels(cicsObject, resourceType);
					}
					if (isConstructive(cicsAction)) {
						addToModels(cicsObject, resourceType);
					}
				} else {
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "perform", "Zero record count returned from perform"); //$NON-NLS-1$
				}
				setException(null);
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "perform", resourceType, context, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "perform"); //$NON-NLS-1$
	}

	private boolean isDestructive(ICICSAction cicsAction) {
		// Compares by identity against the four shared action constants, so only those instances
		// count as destructive.
		if (cicsAction == com.ibm.cics.sm.comm.SystemManagerActions.PurgeTask || cicsAction == com.ibm.cics.sm.comm.SystemManagerActions.ForcePurgeTask || cicsAction == com.ibm.cics.sm.comm.SystemManagerActions.KillTask || cicsAction == com.ibm.cics.sm.comm.SystemManagerActions.Delete) {
			return true;
		}
		return false;
	}

	private boolean isConstructive(ICICSAction cicsAction) {
		// Matched by class rather than identity, because the add actions carry their own
		// parameters and are built per request.
		if (cicsAction instanceof com.ibm.cics.sm.comm.SystemManagerActions.SystemDumpCodeAddAction || cicsAction instanceof com.ibm.cics.sm.comm.SystemManagerActions.TranDumpCodeAddAction) {
			return true;
		}
		return false;
	}

	private void accept(IResourcesModelVisitor visitor, String resourceType) {
		// The loop runs over a snapshot array, so models registered or disposed during the loop do
		// not change which models receive this visit.
		for (Object object : models.toArray()) {
			ResourcesModel model = (ResourcesModel) object;
			// The match is by exact resource table name. A model for another table is never
			// visited, even for a related type.
			if (model.getResourceName().equals(resourceType)) {
				visitor.visit(model);
			}
		}
	}

	private interface IResourcesModelVisitor {
		void visit(ResourcesModel resourcesModel);
	}

	/**
	 * Combines the primary keys of several objects into one context. The parent context, and so
	 * the context name, comes from the first entry, so all entries are expected to share it. An
	 * empty array fails in the constructor.
	 */
	public class CompoundFilteredContext implements ICompoundFilteredContext {

		private final IContext parentContext;
		private final IFilteredContext[] contexts;

		public CompoundFilteredContext(IFilteredContext[] filteredContexts) {
			this.parentContext = filteredContexts[0].getParentContext();
			this.contexts = filteredContexts;
		}

		public String getContext() {
			return this.parentContext.getContext();
		}

		public IContext getParentContext() {
			return this.parentContext;
		}

		public Iterator<IFilteredContext> iterator() {
			// Iterates the entries in the order given, in a list backed by the array.
			return Arrays.asList(this.contexts).iterator();
		}

	}

	private ICompoundFilteredContext getCompoundFilteredContextFor(ICICSObject[] cicsObjects) {
		IFilteredContext[] filteredContexts = new IFilteredContext[cicsObjects.length];

		for (int i = 0; i < cicsObjects.length; i++) {
			ICoreObject coreObject = (ICoreObject) cicsObjects[i];
			IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
			// Each object's primary key serves directly as its filtered context. The objects must
			// be core objects with a primary-key adapter.
			filteredContexts[i] = primaryKey;
		}

		return new CompoundFilteredContext(filteredContexts);
	}

	/**
	 * Asks the server to add the definition, identified by its primary key, to the group,
	 * identified by its primary key, under the definition's table. Kept models are not told.
	 * Nothing happens when not connected.
	 */
	public void add(IResourceGroupDefinition group, ICICSDefinition definition) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, getClass().getName(), "add", this, group, definition); //$NON-NLS-1$
		try {
			if (isConnected()) {
				synchronized (connection) {
					String resourceType = definition.getObjectType().getResourceTableName();
					IPrimaryKey definitionContext = (IPrimaryKey) (((ICoreObject) definition).getAdapter(IPrimaryKey.class));
					IPrimaryKey groupContext = (IPrimaryKey) (((ICoreObject) group).getAdapter(IPrimaryKey.class));
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "add", resourceType, definitionContext, groupContext); //$NON-NLS-1$
					SMConnectionResponse response = connection.add(resourceType, definitionContext, groupContext);
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "add", response); //$NON-NLS-1$
					setException(null);
				}
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, getClass().getName(), "add", definition, group, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, getClass().getName(), "add"); //$NON-NLS-1$
	}

	/**
	 * The description is linked by performing an add-to-description action on the group, naming
	 * the description as the target. The request is therefore addressed to the group's table, not
	 * the description's.
	 */
	public void add(IResourceDescriptionDefinition description, IResourceGroupDefinition group) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, getClass().getName(), "add", this, description, group); //$NON-NLS-1$
		try {
			if (isConnected()) {
				synchronized (connection) {
					String groupType = group.getObjectType().getResourceTableName();
					IPrimaryKey groupContext = (IPrimaryKey) (((ICoreObject) group).getAdapter(IPrimaryKey.class));
					SystemManagerActions.AddToResourceDescriptionAction action = new SystemManagerActions.AddToResourceDescriptionAction();
					action.setTargetResourceDescription(description.getName());
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "add", groupType, groupContext, action); //$NON-NLS-1$
					SMConnectionResponse response = connection.perform(groupType, groupContext, action);
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "add", response); //$NON-NLS-1$
					setException(null);
				}
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, getClass().getName(), "add", description, group, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, getClass().getName(), "add"); //$NON-NLS-1$
	}

	/**
	 * The region definition joins the group through an ADDTOGRP action, with a TOGROUP parameter
	 * holding the group's name, performed on the region's own record.
	 */
	public void add(ICICSRegionGroupDefinition regionGroup, ICICSRegionDefinition region) throws CICSSystemManagerException {
		debug.enter("add", this, regionGroup, region);
		try {
			if (isConnected()) {
				synchronized (connection) {
					String resourceType = region.getObjectType().getResourceTableName();
					IPrimaryKey definitionContext = (IPrimaryKey) (((ICoreObject) region).getAdapter(IPrimaryKey.class));
					// The empty body creates an anonymous subclass of AbstractCICSAction, built
					// with just this action name and its single parameter pair.
					ICICSAction addToGroupAction = new AbstractCICSAction("ADDTOGRP", new String[][] { { "TOGROUP", regionGroup.getName() } }) {};
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "add", resourceType, definitionContext, addToGroupAction); //$NON-NLS-1$
					SMConnectionResponse response = connection.perform(resourceType, definitionContext, addToGroupAction);
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "add", response); //$NON-NLS-1$
					setException(null);
				}
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, getClass().getName(), "add", regionGroup, region, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		debug.exit("add"); //$NON-NLS-1$
	}

	public void remove(ICSDListDefinition list, ICSDGroupDefinition group) throws CICSSystemManagerException {
		// After the server call, models of the group's table drop the group, but only if no
		// failure is recorded. When not connected, the call is skipped and the models are still
		// told if no earlier failure remains recorded.
		remove((IDefinition) list, (IDefinition) group);
		if (lastException == null) {
			removeFromModels(group);
		}
	}

	public void remove(IResourceDescriptionDefinition list, IResourceGroupDefinition group) throws CICSSystemManagerException {
		// Same as the list overload: the group, the inner item, is dropped from matching models
		// when no failure is recorded.
		remove((IDefinition) list, (IDefinition) group);
		if (lastException == null) {
			removeFromModels(group);
		}
	}

	public void remove(IResourceGroupDefinition group, ICICSDefinition definition) throws CICSSystemManagerException {
		// Here the definition is the item removed, so it is the object dropped from models of its
		// own table.
		remove((IDefinition) group, (IDefinition) definition);
		if (lastException == null) {
			removeFromModels(definition);
		}
	}

	public void remove(ICICSRegionGroupDefinition regionGroup, ICICSRegionDefinition region) throws CICSSystemManagerException {
		// Region membership changes reach the server only; kept models are not told.
		remove((IDefinition) regionGroup, (IDefinition) region);
	}

	public void remove(ICICSRegionGroupDefinition parentRegionGroup, ICICSRegionGroupDefinition regionGroup) throws CICSSystemManagerException {
		remove((IDefinition) parentRegionGroup, (IDefinition) regionGroup);
	}

	/**
	 * The request is addressed to the inner item's table and carries both primary keys: the inner
	 * item's key and the container's key. Connection exceptions are wrapped without being
	 * recorded; other failures are logged, recorded and wrapped.
	 */
	private void remove(IDefinition container, IDefinition containee) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, getClass().getName(), "remove", this, container, containee); //$NON-NLS-1$
		try {
			if (isConnected()) {
				synchronized (connection) {
					String resourceType = containee.getObjectType().getResourceTableName();
					IPrimaryKey definitionContext = (IPrimaryKey) (((ICoreObject) containee).getAdapter(IPrimaryKey.class));
					IPrimaryKey groupContext = (IPrimaryKey) (((ICoreObject) container).getAdapter(IPrimaryKey.class));
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "remove", resourceType, definitionContext, groupContext); //$NON-NLS-1$
					SMConnectionResponse response = connection.remove(resourceType, definitionContext, groupContext);
					com.ibm.cics.common.util.Debug.event(logger, getClass().getName(), "remove", response); //$NON-NLS-1$
					setException(null);
				}
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, getClass().getName(), "remove", containee, container, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, getClass().getName(), "remove"); //$NON-NLS-1$
	}

	/**
	 * The array must be non-empty; its first element's type and primary key drive the delete.
	 */
	public void discardResource(ICICSResource[] resources) throws CICSSystemManagerException {
		// only the first resource is discarded
		discard(resources[0]);
	}

	/**
	 * The object must be a core object so that its primary key can be fetched through the adapter.
	 */
	public void discard(ICICSObject object) throws CICSSystemManagerException {
		ICoreObject coreObject = (ICoreObject) object;
		ICICSType<?> type = object.getObjectType();
		IPrimaryKey reference = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
		discard(type, reference);
	}

	/**
	 * Deletes the record matched by the key and then drops that key from models of the table. The
	 * models are told after the lock is released. Nothing happens when not connected.
	 */
	public void discard(ICICSType<?> resourceType, IPrimaryKey context) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "discard", this, context); //$NON-NLS-1$
		try {
			if (isConnected()) {
				SMConnectionResponse response;
				synchronized (connection) {
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "discard", context); //$NON-NLS-1$
					response = connection.delete(resourceType.getResourceTableName(), context);
				}
				com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "discard", response); //$NON-NLS-1$
				removeFromModels(context, resourceType.getResourceTableName());
				setException(null);
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "discard", context, ex); //$NON-NLS-1$
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "discard"); //$NON-NLS-1$
	}

	private void removeFromModels(final IDefinition definition) {
		// Models are matched by the definition's own table name.
		String resourceType = definition.getObjectType().getResourceTableName();
		removeFromModels(definition, resourceType);
	}

	private void removeFromModels(final IPrimaryKey key, String typeName) {
		// Asks each matching model to drop whatever entry has this key.
		IResourcesModelVisitor visitor = new IResourcesModelVisitor() {

			public void visit(ResourcesModel resourcesModel) {
				resourcesModel.removed(key);
			}

		};
		accept(visitor, typeName);
	}

	private void removeFromModels(final ICICSObject cicsObject, String typeName) {
		// Asks each matching model to drop this object.
		IResourcesModelVisitor visitor = new IResourcesModelVisitor() {

			public void visit(ResourcesModel resourcesModel) {
				resourcesModel.removed(cicsObject);
			}

		};
		accept(visitor, typeName);
	}

	/**
	 * Deletes the records matched by the context without updating any kept model. Only
	 * SystemManagerConnectionException is recorded and wrapped; nothing happens when not
	 * connected.
	 */
	public void delete(ICICSType<?> type, IContext context) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "delete", type, context); //$NON-NLS-1$
		if (isConnected()) {
			synchronized (connection) {
				try {
					connection.delete(type.getResourceTableName(), context);
					setException(null);
				} catch (SystemManagerConnectionException e) {
					com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "delete", type, context, e); //$NON-NLS-1$
					setException(e);
					throw new CICSSystemManagerException(e);
				}
			}
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "delete"); //$NON-NLS-1$
	}

	/**
	 * Deletes one definition by its primary key and then removes it from models of its table.
	 * Every failure is recorded and wrapped.
	 */
	public void delete(IDefinition definition) throws CICSSystemManagerException {
		com.ibm.cics.common.util.Debug.enter(logger, CPSM.class.getName(), "delete", this, definition); //$NON-NLS-1$
		try {
			if (isConnected()) {
				String typeName = definition.getObjectType().getResourceTableName();
				synchronized (connection) {
					IContext context = (IContext) ((ICoreObject) definition).getAdapter(IPrimaryKey.class);
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "delete", typeName, context); //$NON-NLS-1$
					SMConnectionResponse response = connection.delete(typeName, context);
					com.ibm.cics.common.util.Debug.event(logger, CPSM.class.getName(), "delete", response); //$NON-NLS-1$
				}
				removeFromModels(definition, typeName);
				setException(null);
			}
		} catch (SystemManagerConnectionException ex) {
			com.ibm.cics.common.util.Debug.warning(logger, CPSM.class.getName(), "delete", definition, ex); //$NON-NLS-1$
			setException(ex);
			throw new CICSSystemManagerException(ex);
		} catch (final Exception ex) {
			logger.log(Level.SEVERE, ex.toString(), ex);
			setException(ex);
			throw new CICSSystemManagerException(ex);
		}
		com.ibm.cics.common.util.Debug.exit(logger, CPSM.class.getName(), "delete"); //$NON-NLS-1$
	}

	/**
	 * Builds a fresh object from the response's first record and returns its editable adapter. The
	 * object must be a core object that offers IMutableCoreObject.
	 */
	private IMutableCoreObject getMutableObject(SMConnectionResponse response, IContext context, ICICSType<?> objectType) {
		ICICSObject cicsObject = CICSCore.create(this, response.getRecord(0), objectType);
		return (IMutableCoreObject) ((ICoreObject) cicsObject).getAdapter(IMutableCoreObject.class);
	}

	/**
	 * Attribute values are not available on this object; every attribute yields null.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		return null;
	}

	@Override
	public ICICSObjectReference<?> getCICSObjectReference() {
		return null;
	}

	/**
	 * Adapts a plain ISystemManagerConnection to the version-2 interface, adding getRepositories.
	 * That method is computed from CICSplex and region queries made through the wrapped
	 * connection. Its own synchronized blocks lock the wrapped connection, not the decorator the
	 * outer class locks.
	 */
	private class SystemManagerConnection2Decorator extends AbstractSystemManagerConnectionDecorator implements ISystemManagerConnection2 {

		private final ISystemManagerConnection connection;

		public SystemManagerConnection2Decorator(ISystemManagerConnection connection) {
			super(connection);
			this.connection = connection;
		}

		/**
		 * Each CICSplex whose MP status is YES contributes one repository per region, each
		 * targeting that region alone. It then adds one repository for the plex targeting all of
		 * its regions. Example: plex P with regions A and B gives, in order, repositories for A,
		 * for B, then for P targeting A and B.
		 */
		public List<IRepository> getRepositories() {
			List<IRepository> repoList = new ArrayList<IRepository>();
			ICICSplex[] cicsPlexes = getCICSplexes();
			for (ICICSplex cicsplex : cicsPlexes) {
				if (cicsplex.getMPStatus() == ICICSEnums.YesNoValue.YES) {
					List<InstallTarget> regTargets = new ArrayList<InstallTarget>();
					IRegion[] regions = getRegions(cicsplex);
					for (IRegion region : regions) {
						String regionName = region.getRegionName();
						InstallTarget target = new CICSRegionDefinitionInstallTarget(cicsplex.getName(), regionName);
						repoList.add(new CSDRepository(regionName, Arrays.asList(target)));
						regTargets.add(target);
					}
					repoList.add(new DREPRepository(cicsplex.getName(), regTargets));
				}
			}
			return repoList;
		}

		/**
		 * Same query as the outer getCICSplexes, but failures are only traced: no failure is
		 * recorded, no listener is told, and an empty array is returned.
		 */
		private ICICSplex[] getCICSplexes() {
			ICICSplex[] cicsPlexes = new ICICSplex[0];
			try {
				if (isConnected()) {
					synchronized (connection) {
						SMConnectionResponse response = connection.getResources(CICSplexType.getInstance().getResourceTableName(), getDefaultCMASContext());
						cicsPlexes = new ICICSplex[response.getRecordCount()];
						for (int i = 0; i < response.getRecordCount(); i++) {
							cicsPlexes[i] = new CICSplex(CPSM.this, getDefaultCMASContext(), response.getRecord(i));
						}
						return cicsPlexes;
					}
				}
			} catch (final Exception ex) {
				debug.event("getCICSplexes", ex);
			}
			return cicsPlexes;
		}

		/**
		 * Reads the region table scoped to the plex name. Errors are only traced, and the result
		 * is then empty.
		 */
		private IRegion[] getRegions(ICICSplex cicsplex) {
			IRegion[] regions = new IRegion[0];
			try {
				if (isConnected()) {
					synchronized (connection) {
						Context context = new Context(cicsplex.getName());
						SMConnectionResponse response = connection.getResources(RegionType.getInstance().getResourceTableName(), context);
						regions = new IRegion[response.getRecordCount()];
						for (int i = 0; i < response.getRecordCount(); i++) {
							regions[i] = new Region(CPSM.this, context, response.getRecord(i));
						}
						return regions;
					}
				}
			} catch (final Exception ex) {
				debug.event("getRegions", ex);
			}
			return regions;
		}

	}

	public ICICSObjectContainer<? extends ICICSObject> getCICSContainer() {
		// This object has no container; asking for one always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public List<IRepository> getRepositories() {
		// Without a connection, the result is an empty immutable list. Otherwise the list comes
		// from the connection, or from the decorator's computed list.
		if (connection != null) {
			synchronized (connection) {
				if (connection != null) {
					return connection.getRepositories();
				}
			}
		}
		return Collections.emptyList();
	}

	/**
	 * The map shows the definitions of a CICSplex, so a type can be mapped only while connected to
	 * a CMAS (a single region names no CMAS, though it answers with a CICSplex of its own) and the
	 * connection may read the type's table.
	 */
	@Override
	public boolean isMappable(ICICSType<?> type) {
		try {
			// Not being connected gives false without a server call. A failed CMAS-details read
			// also yields false, through the catch below.
			return isConnected() && getDefinitions2((ICICSType<?>) CMASDetailsType.getInstance(), getDefaultCMASContext()).length > 0
					&& checkPermission(ICICSOperation.GET, type);
		} catch (CICSSystemManagerException e) {
			return false;
		}
	}

	@Override
	public ISystemManagerConnection2 getConnection() {
		return connection;
	}

	@Override
	public CICSRelease getVersion() {
		if (isConnected()) {
			ISystemManagerConnection smConn = getConnection();
			String version = smConn.getVersion();
			try {
				return CICSRelease.fromVersion(version);
			} catch (IllegalArgumentException e) {
				return null;
			}
		} else {
			return null;
		}

	}

}
