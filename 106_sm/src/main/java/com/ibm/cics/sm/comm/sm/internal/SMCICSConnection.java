package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection2;
import com.ibm.cics.sm.comm.RepositoryDiscoverer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.sm.SMRecord;
import com.ibm.cics.sm.comm.sm.SMResponse;

import java.util.List;

/**
 * Single CICS region implementation of {@link ISystemManagerConnection2}.
 * Builds on the CPSM connection and supplies local CICSPLEX, MAS and CSYSDEF
 * records derived from the CICSRGN record of the connected region.
 */
public class SMCICSConnection extends SMCPSMConnection implements ISystemManagerConnection2 {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String CICSRGN_ATTRIBUTE_SYSID = "SYSID";
	private static final String CICSRGN_ATTRIBUTE_CTSLEVEL = "CTSLEVEL";

	public static final String FILE = "/CICSSystemManagement/"; //$NON-NLS-1$
	public static final String DATA_ENCODING_CHARSET = "UTF-8"; //$NON-NLS-1$
	public static final String URLENCODING_CHARSET = "UTF-8"; //$NON-NLS-1$
	public static final String COMMAND_GET = "/DATA/GET"; //$NON-NLS-1$

	/**
	 * The CICSRGN record of the connected region
	 */
	protected SMConnectionRecord regionRecord;

	/**
	 * SYSID of the connected region
	 */
	private String cicsSystemId;

	/**
	 * CTS level of the connected region
	 */
	private String version;

	/**
	 * Trace support
	 */
	private static final Debug debug = new Debug(SMCICSConnection.class);

	public SMCICSConnection() {
		super();
		debug.event("<init>", this); //$NON-NLS-1$
	}

	@Override
	public String getActions(String resourceType, IContext parameters) {
		debug.enter("getActions", this, resourceType, parameters); //$NON-NLS-1$
		// Single region connections always add update to whatever the CPSM connection allows;
		// definition types below replace this list.
		String actions = super.getActions(resourceType, parameters) + "," + "update"; //$NON-NLS-1$ //$NON-NLS-2$

		if (isCICSDefinition(resourceType)) {
			actions = "read"; //$NON-NLS-1$

			// Creation, update etc are only supported for any context or a
			// scoped context.
			if (IContext.ANY_CONTEXT != parameters && !(parameters instanceof IScopedContext)) {
				debug.exit("getActions", actions); //$NON-NLS-1$
				return actions;
			}

			actions += ",create,update,perform,install,delete"; //$NON-NLS-1$
		}
		else if (IResourceTables.Helper.isCPSMDefinition(resourceType)) {
			actions = "read"; //$NON-NLS-1$
		}
		debug.exit("getActions", actions); //$NON-NLS-1$
		return actions;
	}

	@Override
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {
		// PLATFORM operations are never allowed over a single region connection, whatever the
		// parent rules say.
		if ("PLATFORM".equals(resourceType)) { //$NON-NLS-1$
			return false;
		}
		return super.checkOperation(resourceType, context, operation);
	}

	/**
	 * 
	 * @throws ConnectionException
	 *             if connection attempt failed
	 */
	@Override
	public void connect() throws ConnectionException {
		debug.enter("connect", this, getConfiguration().getHost(), //$NON-NLS-1$
				getConfiguration().getPort(), getConfiguration().getUserID());

		// The region record is needed first, because getResources builds the local CICSPLEX, MAS
		// and CSYSDEF records from it.
		regionRecord = getRegionRecord();

		// remember the SYSID of the region
		cicsSystemId = regionRecord.get(CICSRGN_ATTRIBUTE_SYSID);

		// we need to know the CTS level
		version = getVersionFromRegionRecord();	

		// the region record was retrieved, so we are connected
		connected = true;

		// post connection processing
		checkVersion();
		getSupportedResources();

		debug.exit("connect", "connected=" + Boolean.toString(connected) + " version=" + version); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Protected so subclasses can derive the version from a different attribute of the region
	 * record.
	 */
	protected String getVersionFromRegionRecord() {
		return regionRecord.get(CICSRGN_ATTRIBUTE_CTSLEVEL);
	}

	/**
	 * Return the CICSPlex (EYU) representation of the region associated with this
	 * <code>CICSConnection</code>.
	 * 
	 * @return SMConnectionRecord the EYU CICSRGN CPSM record chosen for this.
	 * @throws SystemManagerConnectionException
	 *             if there is no CICSRGN record.
	 */
	private SMConnectionRecord getRegionRecord() throws SystemManagerConnectionException, AuthenticationException {

		// get the EYU CICSRGN record
		SMConnectionResponse response = getResources("CICSRGN", IContext.NULL_CONTEXT); //$NON-NLS-1$
		// Only the first CICSRGN record is used; an empty response means the region cannot be
		// identified and the connection fails.
		if (response.getRecordCount() > 0) {
			return response.getRecord(0);
		}

		throw new SystemManagerConnectionException("Missing regionRecord "); //$NON-NLS-1$
	}

	/**
	 * Return the name by which this CICS connection is known.
	 * <p>
	 * 
	 * @return String the name.
	 */
	@Override
	public String getServerApplID() {
		return cicsSystemId;
	}

	/**
	 * Return the version associated with this <code>CICSConnection</code>.
	 * 
	 * @return String the version.
	 */
	@Override
	public String getVersion() {
		return version;
	}

	/**
	 * @see com.ibm.cics.sm.comm.sm.internal.SMCPSMConnection#getResources(java.lang.String,
	 * com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public SMConnectionResponse getResources(String resourceName, IContext context) throws SystemManagerConnectionException, AuthenticationException {
		// resourceName is the name of the resource to get
		debug.enter("getResources", this, resourceName, context); //$NON-NLS-1$

		// All three local records are built on every call even when the request goes to the
		// parent; they read regionRecord lazily, which is still null during the connect lookup.
		SMRecord cicsPlexRecord = new CICSplexRecord(regionRecord, context);
		SMRecord managedRegionRecord = new ManagedRegionRecord(regionRecord, context);
		SMRecord cicsRegionDefinitionRecord = new CICSRegionDefinitionRecord(regionRecord, context);
		SMConnectionResponse response;
		if (resourceName.equals("CICSPLEX")) { //$NON-NLS-1$
			response = new SMResponse(resourceName, resourceName, new SMRecord[] { cicsPlexRecord }, context);
		}
		else if (resourceName.equals("MAS")) { //$NON-NLS-1$
			response = new SMResponse(resourceName, resourceName, new SMRecord[] { managedRegionRecord }, context);
		}
		else if (resourceName.equals("CSYSDEF")) { //$NON-NLS-1$
			response = new SMResponse(resourceName, resourceName, new SMRecord[] { cicsRegionDefinitionRecord }, context);
		}
		else {
			response = super.getResources(resourceName, context);
		}

		debug.exit("getResources", response); //$NON-NLS-1$
		return response;
	}

	@Override
	public SMConnectionResponse get(String resourceType, IContext context) throws SystemManagerConnectionException, AuthenticationException {
        if ("CMASLIST".equals(resourceType)) { //$NON-NLS-1$
            // A single region has no CMASes, so CMASLIST returns an empty local response without
            // contacting the server.
            return createLocalResponse(resourceType, new SMConnectionRecord[] {}, context);
        }
        else {
            return super.get(resourceType, context);
        }
	}

	@Override
    public List<IRepository> getRepositories() {
	    return RepositoryDiscoverer.getSingleServerRepositories(this);
    }

	private class CICSRegionDefinitionRecord extends SMRecord {
		private final SMConnectionRecord record;

		public CICSRegionDefinitionRecord(SMConnectionRecord record, IContext context) {
			super("CSYSDEF", "", context); //$NON-NLS-1$ //$NON-NLS-2$
			this.record = record;
		}

		@Override
		public String get(String attributeName) {
			if (attributeName.equalsIgnoreCase("name")) { //$NON-NLS-1$
				return record.get("EYU_CICSNAME"); //$NON-NLS-1$
			}
			if (attributeName.equalsIgnoreCase("desc")) { //$NON-NLS-1$
				return record.get("EYU_CICSNAME"); //$NON-NLS-1$
			}

			// Attributes not derived from the region record return this marker string rather than
			// null.
			return "FORCE_ATTRIBUTE_UNSUPPORTED"; //$NON-NLS-1$
		}

		@Override
		public String toExternalForm() {
			return ""; //$NON-NLS-1$
		}

	}

	private class CICSplexRecord extends SMRecord {
		private final SMConnectionRecord record;

		protected CICSplexRecord(SMConnectionRecord regionRecord, IContext context) {
			super("CICSPLEX", "", context); //$NON-NLS-1$ //$NON-NLS-2$
			record = regionRecord;
		}

		@Override
		public String get(String attributeName) {
			if (attributeName.equalsIgnoreCase("plexname")) { //$NON-NLS-1$
				return record.get("EYU_CICSNAME"); //$NON-NLS-1$
			}
			else if (attributeName.equalsIgnoreCase("mpstatus")) { //$NON-NLS-1$
				// A single region is presented as one plex that is always marked active and
				// maintenance point.
				return "YES"; //$NON-NLS-1$
			}
			else if (attributeName.equalsIgnoreCase("status")) { //$NON-NLS-1$
				return "ACTIVE"; //$NON-NLS-1$
			}

			return "FORCE_ATTRIBUTE_UNSUPPORTED"; //$NON-NLS-1$
		}

		@Override
		public String toExternalForm() {
			return ""; //$NON-NLS-1$
		}

	}

	private class ManagedRegionRecord extends SMRecord {
		private final SMConnectionRecord record;

		protected ManagedRegionRecord(SMConnectionRecord regionRecord, IContext context) {
			super("MAS", "", context); //$NON-NLS-1$ //$NON-NLS-2$
			record = regionRecord;
		}

		@Override
		public String get(String attributeName) {
			if (attributeName.equalsIgnoreCase("cicsname")) { //$NON-NLS-1$
				return record.get("EYU_CICSNAME"); //$NON-NLS-1$
			}
			else if (attributeName.equalsIgnoreCase("cicsstate")) { //$NON-NLS-1$
				return "ACTIVE"; //$NON-NLS-1$
			}
			else if (attributeName.equalsIgnoreCase("desc")) { //$NON-NLS-1$
				// The MAS description comes from the region's GMMTEXT attribute.
				return record.get("GMMTEXT"); //$NON-NLS-1$
			}

			return "FORCE_ATTRIBUTE_UNSUPPORTED"; //$NON-NLS-1$
		}

		@Override
		public String toExternalForm() {
			return ""; //$NON-NLS-1$
		}
	}
}
