/*
 * CPSMHelper picks an SM connection class from a type string ("cmci" or "smdata"), builds
 * connected CPSMDelegate objects for WUI regions from the stored CDA configuration, and fetches
 * resources of one type through a ResourcesModel. getResources activates the model, asks for every
 * record, then inspects a listener: an invalid model, an unsupported type or two specific
 * response/reason pairs give an empty list, other exceptions are rethrown, and otherwise a lazy
 * iterable over the model is returned. CICSSubSystem compares a connection's TYPE attribute
 * against these type constants.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourcesModel;
import com.ibm.cics.core.model.UnsupportedTypeException;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.cpsm.CPSMConnection;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.Collections;
import java.util.Iterator;
import java.util.logging.Logger;

public class CPSMHelper {

	
	static final String CDA_CONNECTION_ID = "com.ibm.cics.cda.comm.daconnection";

	public static final String SMDATA_CONNECTION_ID = "com.ibm.cics.sm.comm.cpsm.connection";
	public static final String CMCI_CONNECTION_ID = "com.ibm.cics.sm.comm.sm.connection";
	static final String SM_TYPE_KEY = "TYPE";
	static final String SM_TYPE_SMDATA = "smdata";
	static final String SM_TYPE_CMCI = "cmci";

	/**
	 * Supplies the name, user ID and password that CPSMDelegate copies into each per-port WUI
	 * connection configuration.
	 */
	private final ConnectionConfiguration cdaConnConfiguration;

	private static final Logger logger = Logger.getLogger(CPSMHelper.class.getPackage().getName());

	
	/**
	 * @param connectionConfiguration
	 *            the CDA connection configuration used for WUI connections
	 */
	public CPSMHelper(ConnectionConfiguration connectionConfiguration) {
		this.cdaConnConfiguration = connectionConfiguration;		
	}

	/**
	 * Get an {@link IConnection} object so that it can be used to communicate with
	 * the SM data server.
	 * 
	 * @param typeAttribute
	 * @return the connection, or null if the type is not recognised
	 */
	public static IConnection getConnection(Object typeAttribute) {

		IConnection connection = null;
		// The constant is on the left, so a null or non-String typeAttribute reaches the null
		// branch instead of throwing; CPSMDelegate passes CICSSubSystem.getConnectionType(), which
		// favours "cmci" over "smdata".
		if (SM_TYPE_CMCI.equals(typeAttribute)) {
			connection = new SMConnection();
		} else if (SM_TYPE_SMDATA.equals(typeAttribute)) {
			connection = new CPSMConnection();

		} else {
			connection = null;
		}
		return connection;
	}
	
	public CPSMDelegate getCPSMDelegate(CICSSubSystem wuiSubSystem) throws ConnectionException{
		CPSMDelegate cpsmDelegate = new CPSMDelegate(cdaConnConfiguration, wuiSubSystem);
		// Connecting here means a ConnectionException reaches the caller and no unconnected
		// delegate is handed out.
		cpsmDelegate.connect();
		return cpsmDelegate;
	}
	
	public static Iterable getResources(ICPSM cpsm, ICICSType resourceType, IContext context) throws Exception {
		final ResourcesModel model = new ResourcesModel(cpsm, resourceType, context);
		DiscoveryResourceModelListener discoveryResourceModelListener = new DiscoveryResourceModelListener();
		model.addListener(discoveryResourceModelListener);
		model.activate();
		// Range 0 to Integer.MAX_VALUE covers every record; the listener checks below only run
		// after this call returns.
		model.maybeFetch(0, Integer.MAX_VALUE);
			
		// Invalidity is checked first, so an invalid model gives an empty list even if the
		// listener also holds an exception.
		if (discoveryResourceModelListener.isInvalid()) {
			Debug.event(logger, CPSMDelegate.class.getName(), "getResources#isInvalid");
			return Collections.emptyList();
		} else {
			if (discoveryResourceModelListener.hasException()) {
				Exception e = discoveryResourceModelListener.getException();
				if (e instanceof UnsupportedTypeException) {
					Debug.exit(logger, CPSMDelegate.class.getName(), "getResources", e);
					return Collections.emptyList();
				} else if (e instanceof AuthenticationException) {
					throw e;
				} else if (e instanceof SystemManagerConnectionException) {
					SystemManagerConnectionException e2 = (SystemManagerConnectionException) e;
					if ((e2.getResponse() == 1034) && (e2.getReason() == 1294)) {
						// Supress - This just means that the user is not able
						// to "work with" this resource type - but at least got
						// past the authentication stage.
						Debug.exit(logger, CPSMDelegate.class.getName(), "getResources#NotAvail", e2);
						return Collections.emptyList();
					} else if ((e2.getResponse() == 1028) && (e2.getReason() == 1282)) {
						// The resource type is not available... silent fail
						Debug.exit(logger, CPSMDelegate.class.getName(), "getResources#InvalidParm", e2
								);
						return Collections.emptyList();
					} else {
						// Any other pair is rethrown; for example response 1034 with reason 1282
						// matches neither branch and ends up here.
						throw e;
					}
				} else {
					throw e;
				}
			}
		}
		// Read-only view over the fetched model contents
		Iterable iterable = new Iterable() {

			public Iterator iterator() {
				return new Iterator() {

					// Each call to iterator() starts its own counter at 0, and hasNext reads
					// model.size() again on every call rather than caching it.
					int count = 0;

					public boolean hasNext() {
						if (count < model.size()) {
							return true;
						} else {
							return false;
						}
					}

					public Object next() {
						Object result = model.get(count);
						count++;
						return result;
					}

					public void remove() {
						throw new RuntimeException("Not Supported");

					}

				};
			}

		};
		Debug.exit(logger, CPSMHelper.class.getName(), "getResources", iterable);
		return iterable;
	}
}
