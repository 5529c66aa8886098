package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.sm.comm.IContext;

import java.util.logging.Logger;

/**
 * Allows CPSM to be used via a CICS plex WUI.
 */
public class CPSMDelegate {

	private static final Logger logger = Logger.getLogger(CPSMDelegate.class
			.getPackage().getName());

	private ICPSM cpsm;
	private final ConnectionConfiguration cdaConnConfiguration;
	private final CICSSubSystem cicsSubSystem;

	/**
	 * @param configuration
	 *            the CDA connection configuration supplying name and credentials
	 * @param wuiSubSystem
	 *            the WUI region to connect to
	 */
	public CPSMDelegate(final ConnectionConfiguration configuration,
			CICSSubSystem wuiSubSystem) {
		this.cdaConnConfiguration = configuration;
		this.cicsSubSystem = wuiSubSystem;
		// The CPSM object is built eagerly, so a missing or non-numeric port fails here in the
		// constructor.
		this.cpsm = getCPSM();
	}

	/**
	 * Connect to the SM server.
	 * 
	 * @throws ConnectionException
	 */
	public void connect() throws ConnectionException {
		cpsm.getConnection().connect();
	}

	/**
	 * Disconnect cpsm connection
	 * 
	 * @throws ConnectionException
	 */
	public void disconnect() throws ConnectionException {
		cpsm.disconnect();
	}

	/**
	 * Get all CICSplexes which are managed by this CICSPlex WUI.
	 * 
	 * @return
	 */
	public ICICSplex[] getCICSplexes() {
		return cpsm.getCICSplexes();
	}

	/**
	 * initialise a CPSM object so that it can be used to discover resources.
	 * Connection Type (CMCI or CPSMData) determined from the WUI subsystem.
	 * 
	 * @return the CPSM object
	 */
	private CPSM getCPSM() {
		String type = cicsSubSystem.getConnectionType();
		// Returns null for an unrecognised type, which makes setConfiguration below fail.
		IConnection cpsmConnection = CPSMHelper.getConnection(type);

		String port = cicsSubSystem.getPreferredPort();
		String host = cicsSubSystem.getHostName();

		// Throws NumberFormatException if neither port is set.
		int portNumber = Integer.parseInt(port);
		ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration(
				cdaConnConfiguration.getName() + portNumber, host, portNumber,
				cdaConnConfiguration.getUserID(), cdaConnConfiguration
						.getPassword());
		cpsmConnection.setConfiguration(connectionConfiguration);

		CPSM cpsm = new CPSM();
		cpsm.setConnection(cpsmConnection);
		return cpsm;
	}

	/**
	 * Get resources of the given type from the CICS plex WUI.
	 * 
	 * @param context -
	 *            typically used to pass in a CICSplex context eg.
	 *            [CICSPLEX('CPLEX')]
	 * @return an iterable containing the resources
	 */
	public Iterable<?> getResources(ICICSType resourceType, IContext context)
			throws Exception {
		Debug.enter(logger, CPSMDelegate.class.getName(), "getResources",
				resourceType, context);
		return CPSMHelper.getResources(cpsm, resourceType, context);
	}
}
