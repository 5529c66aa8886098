/*
 * Finds the CMCI port of the WUI Server reached through the given connection, by querying that
 * connection for CICSplexes and then TCPIP service records. getCMCIPort runs the steps in a fixed
 * order: getCICSplexes fills cicsplexes, findWUIServerInUse sets tcpipServices and wuiName, and
 * findCMCIPort reads both. The WUI Server is the owner of the EYUWUI service whose port matches
 * the configured port; its EYUCMCIT service in the same response gives the answer. The connection
 * is opened at the start and closed in a finally block.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * Utility class to determine correct CMCI port of the WUI Server to which this connection is connected
 *
 */
public class CMCIConnectionFinder {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String EYUCMCIT = "EYUCMCIT";

	private static final String PLEXNAME = "PLEXNAME";

	private static final String PORT = "PORT";

	private static final String NAME = "NAME";

	private static final String EYUWUI = "EYUWUI";

	private static final String EYU_CICSNAME = "EYU_CICSNAME";

	/** 
	 * Code to indicate that the CMCI port wasn't found
	 */
	public static final int UNKNOWN = -1;

	/** 
	 * Code to indicate that there was something funny with the CMCI port which was found, so no point connecting to it.
	 */
	public static final int UNDETERMINED = -2;

	/**
	 * Filled in by the steps of getCMCIPort; tcpipServices and wuiName are assigned together, and
	 * findCMCIPort needs both.
	 */
	private ISystemManagerConnection connection;
	private Set<String> cicsplexes;
	private SMConnectionResponse tcpipServices;
	private String wuiName;

	private static final Debug DEBUG = new Debug(CMCIConnectionFinder.class);
	
	/**
	 * @param connection the connection used to look up the CMCI port
	 */
	public CMCIConnectionFinder(final ISystemManagerConnection connection) {
		this.connection = connection;
	}
	
	/**
	 * Find the port at which the CMCI Server at the far end to which this connection was opened.
	 * 
	 * @return the port, a number greater than 0, or one of {@link #UNKNOWN} or {@link #UNDETERMINED} which 
	 * indicate that the port wasn't found
	 */
	public int getCMCIPort() {
		try {
			connection.connect();
			getCICSplexes();
			findWUIServerInUse();
			if (wuiName != null) {
				final int cmciPort = findCMCIPort();
				// A found port equal to the configured one means the connection already uses it,
				// so UNDETERMINED is returned: configured 1490 and found 1490 gives UNDETERMINED,
				// while found 1491 gives 1491.
				if (cmciPort != connection.getConfiguration().getPort()) {
					return cmciPort;
				}
				return UNDETERMINED;
			}
			DEBUG.event("getCMCIPort", "Didn't find a WUI Server");
		} catch (ConnectionException ex) {
			DEBUG.warning("getCMCIPort", "Couldn't find a CMCI port as a ConnectionException was thrown trying to use a CPSMConnection to work it out", ex);
		} finally {
			// Runs after the returns inside the try as well, so every path that got connected also
			// disconnects.
			if (connection.isConnected()) {
				try {
					connection.disconnect();
				} catch (ConnectionException ex) {
					DEBUG.warning("getCMCIPort", "An exception was thrown when attempting to disconnect from the CPSMConnection", ex);
				}
			}
		}
		return UNKNOWN;
	}

	private int findCMCIPort() {
		// Only the TCPIPS response of the plex holding the WUI Server is searched, and the first
		// EYUCMCIT record owned by that WUI decides the result; an unparsable PORT ends the search
		// with UNDETERMINED rather than trying later records.
		for (int i = 0; i < tcpipServices.getRecordCount(); i++) {
			final SMConnectionRecord tcpipServiceRecord = tcpipServices.getRecord(i);
			if (isCMCI(tcpipServiceRecord) && isTargetWUI(tcpipServiceRecord)) {

				try {
					final int intValue = Integer.parseInt(tcpipServiceRecord.get(PORT));
					DEBUG.event("findCMCIPort", "Found port: " + intValue);
					return intValue;
				} catch (NumberFormatException e) {
					DEBUG.warning("findCMCIPort", "Couldn't parse port", e);
					return UNDETERMINED;
				}

			}
		}
		return UNDETERMINED;
	}

	private boolean isTargetWUI(final SMConnectionRecord tcpipServiceRecord) {
		return wuiName.equals(tcpipServiceRecord.get(EYU_CICSNAME));
	}

	private boolean isCMCI(final SMConnectionRecord tcpipServiceRecord) {
		return EYUCMCIT.equals(tcpipServiceRecord.get(NAME));
	}

	private void findWUIServerInUse() {
		// The set gives no fixed plex order; the first plex with a matching record stops the
		// search, and a plex whose query fails is logged and skipped.
		for (String cicsplex : cicsplexes) {
			try {
				final SMConnectionResponse tcpipServicesResponse = connection.getResources("TCPIPS", new Context(cicsplex));
				for (int i = 0; i < tcpipServicesResponse.getRecordCount(); i++) {
					final SMConnectionRecord tcpipServiceRecord = tcpipServicesResponse.getRecord(i);
					if (isSMData(tcpipServiceRecord) && isConfigPort(tcpipServiceRecord)) {
						this.tcpipServices = tcpipServicesResponse;
						wuiName = tcpipServiceRecord.get(EYU_CICSNAME);
						DEBUG.event("findWUIServerInUse", "Found WUI Server in use: " + wuiName);
						return;
					}
				}
			} catch (ConnectionException ex) {
				DEBUG.warning("findWUIServerInUse", "Couldn't find any WUI Servers in CICSplex " + cicsplex + ", as an exception was thrown", ex);
			}
		}
	}

	private boolean isConfigPort(final SMConnectionRecord tcpipServiceRecord) {
		// The comparison is on text, so the configured port in decimal must equal the PORT value
		// exactly, for example "1490".
		return String.valueOf(connection.getConfiguration().getPort()).equals(tcpipServiceRecord.get(PORT));
	}

	private boolean isSMData(final SMConnectionRecord tcpipServiceRecord) {
		return EYUWUI.equals(tcpipServiceRecord.get(NAME));
	}

	private void getCICSplexes() throws ConnectionException {
		// A context of null asks for the CICSplex list without naming a plex, whereas
		// findWUIServerInUse passes each plex name.
		final SMConnectionResponse cicsplexResponse = connection.getResources("CICSPLEX", new Context(null));
		cicsplexes = new HashSet<String>();
		for (int i = 0; i < cicsplexResponse.getRecordCount(); i++) {
			final String plexName = cicsplexResponse.getRecord(i).get(PLEXNAME);
			cicsplexes.add(plexName);
			DEBUG.event("getCICSplexes", "Found CICSplex: " + plexName);
		}
	}

	/**
	 * Carries the context string handed to getResources.
	 */
	private static class Context implements IContext {

		private final String context;

		public Context(final String context) {
			this.context = context;
		}

		@Override
		public String getContext() {
			return context;
		}

	}

}
